package com.xm.ark.debug.check;

import android.content.Context;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdVersionRegistry;

import java.util.Arrays;
import java.util.List;

/**
 * @Deacription 检测各广告类型是否接入。
 */
class AdTypeCheck extends DebugCheckItem {

    // 用到的广告类型
    private final List<CheckAdType> adTypes = Arrays.asList(CheckAdType.values());

    AdTypeCheck(DebugCheckItem parent) {
        super(parent);
    }

    @Override
    String getResultMessage() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    @Override
    public void check(Context context) {
        StringBuilder sb = new StringBuilder();
        for (CheckAdType adType : adTypes) {
            AdVersionRegistry.VersionTarget target = findTarget(adType.getFileName());
            String tag = adType.getName() + StringDecoder.decode("");
            if (target == null) {
                addError(tag);
                sb.append(StringDecoder.decode("")).append(tag).append(',');
            } else {
                addItem(tag, target.getTargetName());
            }
        }
        if (TextUtils.isEmpty(sb)) {
            report(StringDecoder.decode(""), 100, StringDecoder.decode(""));
        } else {
            report(StringDecoder.decode(""), -1, sb.substring(0, sb.length() - 1));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
