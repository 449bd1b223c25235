package com.xm.ark.adcore.ad.loader;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.source.AlwaysReadyAdSource;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeResolver {

    public static AdSourceType resolveSourceType(AdLoader adLoader) {
        AdSourceType sourceType = null;
        AdSource source = adLoader.getSource();
        if (source != null && !(source instanceof AlwaysReadyAdSource)) {
            Map<Integer, AdSourceType> positionTypeMap = sourceTypeMap.get(adLoader.getSource().getSourceType());
            if (positionTypeMap != null) {
                sourceType = positionTypeMap.get(adLoader.getAdType());
            }
        }
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return sourceType;
    }


    // 广告源类型 -> (广告类型 -> 广告分类)
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();


    static {
        Map<Integer, AdSourceType> posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(3, AdSourceType.FEED);
        posTypeMap.put(5, AdSourceType.FEED);
        posTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(7, AdSourceType.FEED);
        posTypeMap.put(8, AdSourceType.SPLASH);
        posTypeMap.put(9, AdSourceType.INTERACTION);
        posTypeMap.put(10, AdSourceType.BANNER);
        posTypeMap.put(11, AdSourceType.INTERACTION);
        posTypeMap.put(12, AdSourceType.FULL_VIDEO);
        posTypeMap.put(24, AdSourceType.STREAM);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.INTERACTION);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(4, AdSourceType.FEED);
        posTypeMap.put(5, AdSourceType.FULL_VIDEO);
        posTypeMap.put(6, AdSourceType.INTERACTION);
        posTypeMap.put(7, AdSourceType.SPLASH);
        posTypeMap.put(8, AdSourceType.FEED);
        posTypeMap.put(12, AdSourceType.INTERACTION);
        posTypeMap.put(15, AdSourceType.INTERACTION);
        posTypeMap.put(16, AdSourceType.FEED);
        posTypeMap.put(17, AdSourceType.FEED);
        posTypeMap.put(20, AdSourceType.BANNER);
        posTypeMap.put(21, AdSourceType.BANNER);
        posTypeMap.put(23, AdSourceType.BANNER);
        posTypeMap.put(28, AdSourceType.STREAM);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(2, AdSourceType.SPLASH);
        posTypeMap.put(3, AdSourceType.FEED);
        posTypeMap.put(9, AdSourceType.FEED);
        posTypeMap.put(4, AdSourceType.FEED);
        posTypeMap.put(5, AdSourceType.FEED);
        posTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(7, AdSourceType.BANNER);
        posTypeMap.put(8, AdSourceType.INTERACTION);
        posTypeMap.put(10, AdSourceType.INTERACTION);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(2, AdSourceType.FEED);
        posTypeMap.put(3, AdSourceType.INTERACTION);
        posTypeMap.put(4, AdSourceType.BANNER);
        posTypeMap.put(5, AdSourceType.FULL_VIDEO);
        posTypeMap.put(6, AdSourceType.SPLASH);
        posTypeMap.put(7, AdSourceType.INTERACTION);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.FEED);
        posTypeMap.put(3, AdSourceType.INTERACTION);
        posTypeMap.put(4, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(5, AdSourceType.FULL_VIDEO);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.BANNER);
        posTypeMap.put(2, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(2, AdSourceType.OTHER);
        posTypeMap.put(3, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(2, AdSourceType.OTHER);
        posTypeMap.put(3, AdSourceType.FEED);
        posTypeMap.put(4, AdSourceType.INTERACTION);
        posTypeMap.put(5, AdSourceType.OTHER);
        posTypeMap.put(6, AdSourceType.REWARD_VIDEO);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.FEED);
        posTypeMap.put(2, AdSourceType.INTERACTION);
        posTypeMap.put(3, AdSourceType.FEED);
        posTypeMap.put(4, AdSourceType.SPLASH);
        posTypeMap.put(5, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(6, AdSourceType.FULL_VIDEO);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(2, AdSourceType.FEED);
        posTypeMap.put(3, AdSourceType.INTERACTION);
        posTypeMap.put(4, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(5, AdSourceType.FEED);
        posTypeMap.put(7, AdSourceType.BANNER);
        posTypeMap.put(6, AdSourceType.SPLASH);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(2, AdSourceType.FULL_VIDEO);
        posTypeMap.put(3, AdSourceType.FEED);
        posTypeMap.put(4, AdSourceType.FEED);
        posTypeMap.put(5, AdSourceType.FEED);
        posTypeMap.put(6, AdSourceType.OTHER);
        posTypeMap.put(7, AdSourceType.SPLASH);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(2, AdSourceType.INTERACTION);
        posTypeMap.put(3, AdSourceType.FEED);
        posTypeMap.put(4, AdSourceType.INTERACTION);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.BANNER);
        posTypeMap.put(2, AdSourceType.SPLASH);
        posTypeMap.put(3, AdSourceType.INTERACTION);
        posTypeMap.put(4, AdSourceType.FEED);
        posTypeMap.put(5, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(6, AdSourceType.FULL_VIDEO);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(4, AdSourceType.INTERACTION);
        posTypeMap.put(3, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(3, AdSourceType.FULL_VIDEO);
        posTypeMap.put(5, AdSourceType.INTERACTION);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.FEED);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(3, AdSourceType.INTERACTION);
        posTypeMap.put(4, AdSourceType.SPLASH);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(3, AdSourceType.FULL_VIDEO);
        posTypeMap.put(4, AdSourceType.INTERACTION);
        posTypeMap.put(5, AdSourceType.BANNER);
        posTypeMap.put(6, AdSourceType.FEED);
        posTypeMap.put(7, AdSourceType.INTERACTION);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(8, AdSourceType.FEED);
        posTypeMap.put(6, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(4, AdSourceType.INTERACTION);
        posTypeMap.put(5, AdSourceType.BANNER);
        posTypeMap.put(8, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(4, AdSourceType.INTERACTION);
        posTypeMap.put(8, AdSourceType.FEED);
        posTypeMap.put(9, AdSourceType.FEED);
        posTypeMap.put(12, AdSourceType.INTERACTION);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        posTypeMap.put(4, AdSourceType.INTERACTION);
        posTypeMap.put(1, AdSourceType.SPLASH);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
        posTypeMap.put(1, AdSourceType.SPLASH);
        posTypeMap.put(2, AdSourceType.FEED);

        posTypeMap = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), posTypeMap);
    }


}
