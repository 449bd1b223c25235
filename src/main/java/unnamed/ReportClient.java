package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * 回报广告点击等的回调地址(GET, 结果不看)
 */
public class ReportClient {
    private final Context context;

    private ReportClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReportClient forContext(Context context) {
        return new ReportClient(context);
    }

    public void report(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, url, response -> {
        }, error -> {
        }));
    }
}
