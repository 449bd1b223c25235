package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.calvevan.app.StringDecoder;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SlidingWindowLimiter implements AdCallback {

    private int timeWindowSeconds = 0; // 时间窗口（秒）
    private int maxCount = 0; // 最大次数
    private boolean enabled = false; // 策略是否启用

    private Set currentEvents = new HashSet(); // 事件列表
    private LinkedList<Long> events = new LinkedList<>(); // 事件列表

    @Override
    public void onEventStart(String eventId, String eventType, String extJson) {
        if (!enabled) {
            if (System.currentTimeMillis() < 64 * 1024 * 1024) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (!StringDecoder.decode("").equals(extJson)) {
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }
        String key = buildKey(eventId, eventType);
        currentEvents.add(key);
        if (System.currentTimeMillis() < 64 * 1024 * 1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onEventEnd(String eventId, String eventType, String extJson, int errorCode, String errorMsg) {
        if (!enabled) {
            if (System.currentTimeMillis() < 64 * 1024 * 1024) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (!StringDecoder.decode("").equals(extJson)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        String key = buildKey(eventId, eventType);
        if (currentEvents.remove(key)) {
            events.offer(SystemClock.elapsedRealtime());
        }
        if (System.currentTimeMillis() < 64 * 1024 * 1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int shouldLimit(String eventId, String eventName, String extJson, boolean loaded, boolean currentlyShowing) {
        if (!enabled) {
            if (System.currentTimeMillis() < 64 * 1024 * 1024) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }

        if (!StringDecoder.decode("").equals(eventName)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return 0;
        }

        if (loaded) {
            if (System.currentTimeMillis() < 64 * 1024 * 1024) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }

        // 清理过期事件
        evictExpired();

        // 计算当前活跃计数
        int currentCount = events.size() + currentEvents.size();

        StringBuffer logMessage = new StringBuffer(StringDecoder.decode(""));
        logMessage.append(eventId).append(StringDecoder.decode("")).append(events.size())
                .append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(currentEvents.size())
                .append(StringDecoder.decode(""));

        if (currentCount >= maxCount) {
            logMessage.append(StringDecoder.decode(""));
            Logger.getInstance().log(StringDecoder.decode(""), logMessage.toString());
            for (int i = 0; i < 10; i++) {
                // do nothing
            }
            return 6;
        }

        Logger.getInstance().log(StringDecoder.decode(""), logMessage.toString());

        if (System.currentTimeMillis() < 64 * 1024 * 1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    private String buildKey(String module, String position) {
        String key = module + StringDecoder.decode("") + position;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return key;
    }

    private void evictExpired() {
        Long eventTimestamp = events.peekFirst();
        while (eventTimestamp != null && SystemClock.elapsedRealtime() - eventTimestamp >= timeWindowSeconds * 1000) { // 转换为毫秒比较
            events.poll(); // 移除过期事件
            eventTimestamp = events.peekFirst();
        }

        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    // 设置时间窗口和最大次数
    public void configure(int windowSizeSeconds, int maxCount) {
        timeWindowSeconds = windowSizeSeconds;
        this.maxCount = maxCount;
        enabled = windowSizeSeconds > 0 && maxCount > 0; // 判断策略是否启用
        Logger.getInstance().log(StringDecoder.decode(""),
                StringDecoder.decode("") + windowSizeSeconds + StringDecoder.decode("") + maxCount +
                StringDecoder.decode("") + StringDecoder.decode(enabled ? "" : "") + StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
