package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 请求频控: 同一广告源在 freqTime 秒内失败满 freqAdIdCeil 次后不再请求(返回 1);
 * fillAudience 人群按 fillSkipRate% 跳过请求(返回 2); 放行返回 0
 */
public class LoadReporter {
    private static int freqTime;
    private static int freqAdIdCeil;
    private static int fillSkipRate;
    private static List<String> fillAudience;
    private static final Map<String, LinkedList<Long>> failTimes = new HashMap<>();
    private static final Map<String, Long> startTimes = new HashMap<>();
    private static final Random random = new Random();

    /**
     * Replaces all limits at once. time is in seconds, adIdCeil a failure count and skipRate a
     * percentage. A time or ceiling of 0 turns the failure cap off.
     */
    public static synchronized void report(int time, int adIdCeil, int skipRate, ArrayList<String> audience) {
        freqTime = time;
        freqAdIdCeil = adIdCeil;
        fillSkipRate = skipRate;
        fillAudience = audience;
    }

    public static synchronized int reportRequest(String positionId, String sourceType, String crowdId, boolean bidding, boolean noEcpm) {
        // nextInt(100) gives 0-99, so skipRate 30 skips about 30% of requests from a listed crowd.
        // 0 never skips and 100 always does.
        if (fillAudience != null && crowdId != null && fillAudience.contains(crowdId) && random.nextInt(100) < fillSkipRate) {
            return 2;
        }
        if (freqTime > 0 && freqAdIdCeil > 0) {
            LinkedList<Long> times = failTimes.get(key(positionId, sourceType));
            // Window start: with freqTime 60, failures older than now minus 60000 ms no longer
            // count.
            long since = System.currentTimeMillis() - freqTime * 1000L;
            if (times != null) {
                // Failures are appended in time order, so the stale ones sit at the head.
                while (!times.isEmpty() && times.getFirst() < since) {
                    times.removeFirst();
                }
                if (times.size() >= freqAdIdCeil) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public static synchronized void reportLoadStart(String sessionId, String positionId, String sourceType) {
        startTimes.put(key(positionId, sourceType), System.currentTimeMillis());
    }

    /**
     * Any result clears the source's failures, so the cap counts only failures since the last
     * result.
     */
    public static synchronized void reportLoadResult(String sessionId, String positionId, String sourceType, int code, String msg) {
        failTimes.remove(key(positionId, sourceType));
        startTimes.remove(key(positionId, sourceType));
    }

    /**
     * Records one failure time. The list is trimmed only in reportRequest and cleared only by a
     * result.
     */
    public static synchronized void reportFail(String sessionId, String positionId, String sourceType, int code, String msg) {
        String key = key(positionId, sourceType);
        LinkedList<Long> times = failTimes.get(key);
        if (times == null) {
            times = new LinkedList<>();
            failTimes.put(key, times);
        }
        times.add(System.currentTimeMillis());
        startTimes.remove(key);
    }

    /**
     * A timeout counts as one failure.
     */
    public static void reportTimeout(String sessionId, String positionId, String sourceType, int code, String msg) {
        reportFail(sessionId, positionId, sourceType, code, msg);
    }

    /**
     * Key is sourceType_positionId; a null part becomes "null".
     */
    private static String key(String positionId, String sourceType) {
        return sourceType + "_" + positionId;
    }
}
