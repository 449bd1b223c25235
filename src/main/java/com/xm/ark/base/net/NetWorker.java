package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * 全局的 Volley 请求队列
 */
public class NetWorker {
    private static volatile RequestQueue sRequestQueue;

    public static RequestQueue getRequestQueue(Context context) {
        // Double-checked: the lock is taken only while no queue exists. Because the field is
        // volatile, the assigned reference is visible to other threads.
        if (sRequestQueue == null) {
            synchronized (NetWorker.class) {
                if (sRequestQueue == null) {
                    // Only the first caller's context matters. The cache lives in a volley folder
                    // under the app cache dir.
                    File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
                    sRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
                    sRequestQueue.start();
                }
            }
        }
        return sRequestQueue;
    }
}
