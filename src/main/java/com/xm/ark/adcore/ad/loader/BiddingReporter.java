package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;

public class BiddingReporter {
    private static final String TAG_PRIMARY = StringDecoder.decode("");
    private static final String TAG_SECONDARY = StringDecoder.decode("");

    static void reportBiddingWin(AdLoader tempLoader, AdLoader directLoader, AdLoader loser) {
        StringDecoder.decode("");
        if (tempLoader == null) {
            StringDecoder.decode("");

            if ((0x04000000L) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        AdLoader directSecond = directLoader;
        if (loser != null) {
            directSecond = loser;
        }

        String logInfo;
        if (tempLoader.isBiddingMode()) {
            tempLoader.biddingECPMWin(directSecond);

            logInfo = StringDecoder.decode("") + tempLoader.getSource().getSourceType()
                    + StringDecoder.decode("") + tempLoader.getSceneAdId()
                    + StringDecoder.decode("") + tempLoader.getPositionId() + StringDecoder.decode("");
        } else {
            logInfo = StringDecoder.decode("") + tempLoader.getSource().getSourceType()
                    + StringDecoder.decode("") + tempLoader.getSceneAdId()
                    + StringDecoder.decode("") + tempLoader.getPositionId() + StringDecoder.decode("");
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    public static void reportBiddingLoss(AdLoader tempLoader, AdLoader directLoader) {
        StringDecoder.decode("");

        if (tempLoader == null) {
            for (int i = 0; i < 10; i++) {

            }

            return;
        }

        AdLoader backupLoader = directLoader;
        if (backupLoader == null) {
            backupLoader = tempLoader;
        }

        if (tempLoader.isBiddingMode()) {
            tempLoader.biddingECPMLoss(backupLoader);

            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
        }

        if (((12)/(Math.floorDiv(12, 10))) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
