package com.xm.ark.support.functions.utils;

import static com.calvevan.app.StringDecoder.decode;

public class StatisticsConstant {

    /**
     * 转盘抽奖
     */
    public static final String WheelFragment_Activity = decode("AA==");

    /**
     * 成语答题
     */
    public static final String IdiomAnswerFragment_Activity = decode("Aw==");

    /**
     * 签到福利界面
     */
    public static final String SdkSignFuliActivity_Activity = decode("BA==");
}
