package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

/**
 * 用系统下载管理器下载安装包
 */
public class ApkDownloader {
    private static volatile ApkDownloader instance;
    private final Context context;

    private ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ApkDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader(context);
                }
            }
        }
        return instance;
    }

    public long download(String url, String fileName, ProgressCallback callback, boolean silent) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || url == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(silent ? DownloadManager.Request.VISIBILITY_HIDDEN
                : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = manager.enqueue(request);
        if (callback != null) {
            reportProgress(manager, id, callback);
        }
        return id;
    }

    /**
     * 每500ms回调一次下载百分比，下载成功回调100，失败或被移除回调-1，之后不再回调
     */
    private void reportProgress(DownloadManager manager, long id, ProgressCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
                    if (cursor == null || !cursor.moveToFirst()) {
                        callback.onProgress(-1);
                        return;
                    }
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long soFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        callback.onProgress(100);
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        callback.onProgress(-1);
                    } else {
                        callback.onProgress(total > 0 ? (int) (soFar * 100 / total) : 0);
                        handler.postDelayed(this, 500);
                    }
                }
            }
        });
    }
}
