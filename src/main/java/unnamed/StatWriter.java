package unnamed;

import com.xm.ark.statistics.cache.repository.Stat;

import org.json.JSONException;

import java.util.List;

/**
 * 把从缓存取出的一批事件交给上传端
 */
final class StatWriter {
    private final AppContext2 context;

    StatWriter(AppContext2 context) {
        this.context = context;
    }

    /**
     * Null or empty batches send nothing. On a JSON error the trace is printed and the batch is
     * not sent.
     */
    void write(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        try {
            context.uploadStat(StatHelper.toJson(stats));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
