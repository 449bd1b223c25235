package com.xm.ark.adcore.utils.common;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.xm.ark.adcore.core.AdCoreManager;

/**
 * 奖励文案
 */
public class RewardTextHelper {

    public final static String placeholderPattern = com.calvevan.app.StringDecoder.decode("");
    public final static String altPlaceholderPattern = com.calvevan.app.StringDecoder.decode("");

    public static String rewardKey = com.calvevan.app.StringDecoder.decode("");
    public static String fallbackKey = com.calvevan.app.StringDecoder.decode("");

    public static String altKey = com.calvevan.app.StringDecoder.decode("");
    public static String separatorKey = com.calvevan.app.StringDecoder.decode("");
    public static String defaultUnitKey = com.calvevan.app.StringDecoder.decode("");

    public static String cachedRewardUnit;

    public static String replaceRewardPlaceholder(String text) {
        if (TextUtils.isEmpty(text)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            //避免空指针
            return text;
        }
        String retVal = text.replaceAll(placeholderPattern, resolveRewardUnit());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return retVal;
    }

    public static void replaceRewardInView(TextView textView) {
        if (textView == null) {
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            //避免空指针
            return;
        }
        CharSequence currentText = textView.getText();
        if (currentText instanceof String) {
            String replacedText = ((String) currentText).replaceAll(placeholderPattern, resolveRewardUnit());
            textView.setText(replacedText);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static boolean isValidCode() {
        String adid = AdCoreManager.getPrdid();
        boolean retVal = false;
        try {
            int adCode = Integer.valueOf(adid);
            retVal = 14000 <= adCode && adCode <= 14499;
        } catch (NumberFormatException e) {
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return false;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return retVal;
    }

    public static String resolveRewardUnit() {
        String retVal;

        if (!TextUtils.isEmpty(cachedRewardUnit)) {
            retVal = cachedRewardUnit;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return retVal;
        }

        String adid = AdCoreManager.getPrdid();
        retVal = com.calvevan.app.StringDecoder.decode("");
        String currentRewardUnit;
        if (AdCoreManager.getRewardConfig() != null) {
            currentRewardUnit = AdCoreManager.getRewardConfig().getRewardUnit();
        } else {
            currentRewardUnit = "";
        }

        if (!TextUtils.isEmpty(currentRewardUnit)) {
            retVal = currentRewardUnit;
        } else if (com.calvevan.app.StringDecoder.decode("").equals(adid)) {
            retVal = com.calvevan.app.StringDecoder.decode("");
        }

        cachedRewardUnit = retVal;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return retVal;
    }

}
