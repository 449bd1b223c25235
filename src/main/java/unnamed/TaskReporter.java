package unnamed;

/**
 * 网页任务的完成回报: 报过之后任务视图不再出现
 */
public class TaskReporter {
    /**
     * Kept in memory only, so it is false again after the process restarts.
     */
    private static boolean reported;

    public static boolean isReportingEnabled() {
        return reported;
    }

    public static void report() {
        reported = true;
    }
}
