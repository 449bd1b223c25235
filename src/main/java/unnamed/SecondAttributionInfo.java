package unnamed;

/**
 * 二次归因信息
 */
public class SecondAttributionInfo {
    /**
     * Time of the second attribution; 0 until it is set.
     */
    public long secondAttributionTime;
}
