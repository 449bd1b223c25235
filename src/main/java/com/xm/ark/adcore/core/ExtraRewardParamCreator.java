package com.xm.ark.adcore.core;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 额外奖励参数拼接接口
 */
public interface ExtraRewardParamCreator {

    /**
     * 拼接参数
     *
     * @param extraRewardList 额外奖励参数
     * @return 拼接结果
     */
    String encode(@NonNull Map<String, String> extraRewardList);
}
