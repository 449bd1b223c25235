package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * 回报广告点击等的回调地址(GET, 结果不看)
 */
public class ReportClient {
    private static RequestQueue sQueue;

    private final Context context;

    /**
     * One Volley queue for the process, created on first use under the class lock.
     */
    private static synchronized RequestQueue queue(Context appContext) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(appContext);
        }
        return sQueue;
    }

    private ReportClient(Context context) {
        // The application context lets the shared queue outlive any Activity.
        this.context = context.getApplicationContext();
    }

    public static ReportClient forContext(Context context) {
        return new ReportClient(context);
    }

    /**
     * Null or empty URLs send nothing; the response and any error are both ignored.
     */
    public void report(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        queue(context).add(new StringRequest(Request.Method.GET, url, response -> {
        }, error -> {
        }));
    }
}
