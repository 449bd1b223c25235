package unnamed;

/**
 * 互动广告 (推啊) 页面的奖励状态: 页面的 JS 接口 TuiAHdWebInterface.reward 置位
 */
public class PositionAdLoader {
    public static volatile boolean rewarded;
}
