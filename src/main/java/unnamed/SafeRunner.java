package unnamed;

/**
 * 跑一段代码, 出错时报告失败而不抛出
 */
public class SafeRunner {

    /**
     * Catches Exception only, so an Error still propagates.
     */
    public static boolean runSafely(Runnable runnable) {
        try {
            runnable.run();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
