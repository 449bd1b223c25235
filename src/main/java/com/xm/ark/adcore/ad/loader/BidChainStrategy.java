package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;

public class BidChainStrategy extends CascadeAdLoader {

    public BidChainStrategy(final AdLoaderConfig AdLoaderConfig) {
        super(AdLoaderConfig);
        String lifeCallback = StringDecoder.decode("");
        String allowedSource = "";
        if (AdConfig2.dispatchResult()) {
            allowedSource = StringDecoder.decode("");
        } else if (AdConfig2.isAltTagEnabled()) {
            allowedSource = StringDecoder.decode("");
        } else if (AdConfig2.isExtraTagEnabled()) {
            allowedSource = StringDecoder.decode("");
        } else if (AdConfig2.reportFailed()) {
            allowedSource = StringDecoder.decode("");
            lifeCallback = StringDecoder.decode("");
        }
        this.logTag = lifeCallback + StringDecoder.decode("")
                + scene + StringDecoder.decode("")
                + AdLoaderConfig.getTag() + StringDecoder.decode("")
                + weight + StringDecoder.decode("")
                + allowedSource + StringDecoder.decode("");
    }

    @Override
    protected void dispatchWinner(AdLoader bidLoader) {
        String string181 = logTag + StringDecoder.decode("");
        if (observable == null) {
            onLoaderEvent(routeKey, bidLoader);
        } else {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(bidLoader, false);
            onLoaderEvent(routeKey, bidLoader);
            insertLoaderHead(bidLoader);
        }
        super.dispatchWinner(bidLoader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected boolean selectBestLoader(AdLoader CurrentAdLoader) {
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader AdLoader) {
        if (!AdLoader.isSupportCache()) {
            String msg2 = logTag + AdLoader + StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        super.addLoader(AdLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean canLoadMore() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int position) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
