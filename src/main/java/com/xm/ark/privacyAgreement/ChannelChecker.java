package com.xm.ark.privacyAgreement;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.AdCoreManager;

/**
 * 渠道校验工具类
 */
public class ChannelChecker {

    /** 判断是否为小米渠道。*/
    public static boolean isXiaomiChannel() {
        if (AdCoreManager.getChannelName().equals(AdCoreManager.getSceneParams().getXiaomiChannel())) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return true;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public static boolean isSpecialChannel() {
        if (AdCoreManager.getChannelName().equals(StringDecoder.decode("BwQ="))) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    public static class ChannelVerifier {

        /** 小米渠道或渠道号不在61到72之间时返回true。*/
        public static boolean isChannelInRange() {
            String channelName = AdCoreManager.getChannelName();
            AdCoreManager.getSceneParams();
            int xiaomiID = 0;
            try {
                xiaomiID = Integer.parseInt(channelName);
            } catch (Exception ignored) {
            }
            // 判断是否是小米渠道
            if (ChannelChecker.isXiaomiChannel()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
            // 判断channelName在61-72之间
            if (xiaomiID >= 61 && xiaomiID <= 72) {
                for (int i = 0; i < 10; i++) {}
                return false;
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }


//        判断是否为小米渠道或指定渠道.
        public static boolean isNotXiaomiChannel() {
            String channelName = AdCoreManager.getChannelName();
            SceneAdParams sceneParams = AdCoreManager.getSceneParams();
            if (channelName.equals(sceneParams.getXiaomiChannel()) ||
                    channelName.equals(StringDecoder.decode("BwM="))) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return true;
            }
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        /** 判断渠道号是否为xiaomi和yingyongbao。*/
        public static boolean isYingyongbaoOrXiaomi() {
            String channelName = AdCoreManager.getChannelName();
            SceneAdParams sceneParams = AdCoreManager.getSceneParams();
            if (channelName.equals(sceneParams.getYingyongbaoChannel()) || channelName.equals(sceneParams.getXiaomiChannel())) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return true;
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }

        /** 始终返回true。*/
        public static boolean isJavaRuntime() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return true;
        }
    }
}
