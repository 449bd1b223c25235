package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.cache.repository.Stat;
import com.xm.ark.statistics.cache.repository.StatDatabaseProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 缓存数据处理,所有数据库操作都通过 {@link Handler.Callback} 回调在 {@link #handler} 上执行。
 * 数据库被锁时的重试见 {@link #retryMessage(Message, SQLiteDatabaseLockedException)}
 */
final class StatCacheHandler implements Handler.Callback, Callable {
    private final Handler handler;
    private final StatWriter statWriter;

    private final IntCallback scheduler;

    private volatile boolean trackerHooked = false;

    StatCacheHandler(AppContext2 context, IntCallback scheduler) {
        statWriter = new StatWriter(context);
        this.scheduler = scheduler;
        this.handler = StatHelper.createHandler(StringDecoder.decode(""), this);
    }

    /**
     * 对消息内容进行包装,用于 {@link SQLiteDatabaseLockedException} 重试时标记已重试过的消息.
     */
    private static class MessageHolder {
        /**
         * 重试次数
         */
        int attempts;
        /**
         * 存储内容
         */
        Object payload;
    }

    private void dispatchMessage(Message message) {
        Object payload = message.obj;
        switch (message.what) {
            case 101: {
                StatDatabaseProvider.getStatDao().deleteExpired();
                StatDatabaseProvider.getStatDao().clearTemp();
                StatHelper.log(StringDecoder.decode(""));
                break;
            }
            case 102: {
                JSONObject object = payload instanceof MessageHolder
                        ? (JSONObject) ((MessageHolder) payload).payload
                        : (JSONObject) payload;
                List<Stat> sessions = StatHelper.parseSessions(object);
                if (sessions != null && !sessions.isEmpty()) {
                    StatDatabaseProvider.getStatDao().insertAll(sessions);
                    StatHelper.log(StringDecoder.decode("") + sessions);
                }
                break;
            }
            case 103: {
                StatHelper.log(StringDecoder.decode(""));
                int interval = payload instanceof MessageHolder
                        ? (Integer) ((MessageHolder) payload).payload
                        : (Integer) payload;
                int count = 0;
                try {
                    count = StatDatabaseProvider.getStatDao().count();
                } catch (Exception e) {
                    StringDecoder.decode("");
                }
                if (scheduler != null && count != 0) {
                    scheduler.onValue(2);
                }

                if (count == 0 || count < interval) {
                    break;
                }
                boolean disableAndroidId = ModuleService.getService(IModuleSceneAdService.class).isDisableAndroidId();

                if (disableAndroidId) {
                    StatHelper.log(StringDecoder.decode(""));
                    break;
                }
                try {
                    List<Stat> cacheData
                            = (List<Stat>) StatDatabaseProvider.getDatabase().runInTransaction(this);
                    statWriter.write(cacheData);
                    StatHelper.log(StringDecoder.decode("") + cacheData);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 104: {
                Stat stat = payload instanceof MessageHolder
                        ? ((Stat) ((MessageHolder) payload).payload)
                        : (Stat) payload;
                try {
                    StatDatabaseProvider.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.log(StringDecoder.decode("") + stat);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 数据库被锁时延迟重新发送消息:首次包装后3秒重试,已包装的消息结束事务后5秒重试.
     *
     * @param input     复制出的消息
     * @param exception 数据库被锁的异常
     */
    private void retryMessage(Message input, SQLiteDatabaseLockedException exception) {
        Object payload = input.obj;
        if (payload instanceof MessageHolder) {
            int attempts = ((MessageHolder) payload).attempts;
            if (attempts == 1) {
                if (StatDatabaseProvider.getDatabase().inTransaction()) {
                    StatDatabaseProvider.getDatabase().endTransaction();
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                handler.sendMessageDelayed(input, 5000L);
            } else {
                throw exception;
            }
        } else {
            MessageHolder holder = new MessageHolder();
            holder.attempts = 1;
            holder.payload = payload;
            input.obj = holder;
            StringDecoder.decode("");
            StringDecoder.decode("");
            handler.sendMessageDelayed(input, 3000L);
        }
    }

    /**
     * 通过反射包装 Room {@link InvalidationTracker} 中的 Runnable,吞掉其运行时抛出的异常.
     */
    private void hookTracker() {
        if (trackerHooked) {
            return;
        }
        try {
            RoomDatabase database = StatDatabaseProvider.getDatabase();
            InvalidationTracker tracker = database.getInvalidationTracker();
            Field runnableField = tracker.getClass().getDeclaredField(StringDecoder.decode(""));
            runnableField.setAccessible(true);
            Runnable original = (Runnable) runnableField.get(tracker);
            if (original == null) {
                return;
            }
            Runnable wrapper = new Runnable() {
                @Override
                public void run() {
                    try {
                        original.run();
                    } catch (Exception error) {
                        StringDecoder.decode("");
                    }
                }
            };
            runnableField.set(tracker, wrapper);
            trackerHooked = true;
        } catch (Exception error) {
            StringDecoder.decode("");
        }
    }

    @Override
    public Object call() throws Exception {
        return collectStats();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return false;
        }
        hookTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        return false;
    }

    void enqueueStat(String name, JSONObject value) {
        Stat stat = StatHelper.buildStat(name, value);
        Message message = handler.obtainMessage(104, stat);
        handler.sendMessage(message);
    }

    void requestFlush(int interval) {
        Message message = handler.obtainMessage(103, interval);
        handler.sendMessage(message);
    }

    void requestSync() {
        Message message = handler.obtainMessage(101);
        handler.sendMessage(message);
    }

    void requestFlushDefault() {
        requestFlush(0);
    }

    void enqueueParams(JSONObject object) {
        JSONObject wrapper = NetSeverUtils.parseParamJsonObject(object);
        Message message = handler.obtainMessage(102, wrapper);
        handler.sendMessage(message);
    }

    /**
     * 读取缓存的全部数据,并按读到的 session_id 从数据库中删除.
     *
     * @return 读取到的数据,读取失败时为空列表
     */
    public List<Stat> collectStats() throws Exception {
        //优先进行临时数据处理.
        StatDatabaseProvider.getStatDao().clearTemp();
        List<Stat> stats;
        try {
            stats = StatDatabaseProvider.getStatDao().loadAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            StringDecoder.decode("");
        }
        List<String> sessionIds = new ArrayList<>();
        if (stats.isEmpty()) {
            return stats;
        }
        for (Stat stat : stats) {
            sessionIds.add(stat.sessionId);
        }
        StatDatabaseProvider.getStatDao().deleteBySessionIds(sessionIds);
        return stats;
    }
}
