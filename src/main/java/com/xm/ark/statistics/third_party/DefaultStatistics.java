package com.xm.ark.statistics.third_party;

import android.content.Context;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;

import org.json.JSONObject;

/**
 * 未配置第三方上报时使用: 不上报
 */
public class DefaultStatistics implements IThirdPartyStatistics {
    /**
     * Empty: every upload is dropped.
     */
    @Override
    public void execUpload(Context context, String uploadData, JSONObject realParam) {
    }
}
