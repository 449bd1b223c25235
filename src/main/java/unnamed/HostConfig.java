package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.web.CommonWebViewActivity;

/**
 * 宿主对网页页面的设置: 退出监听、额外的 JS 接口类(名字与类), 以及打开页面
 */
public class HostConfig {
    private static final HostConfig INSTANCE = new HostConfig();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CloseCallback exitListener;
    /**
     * Set only by startPage, so it is null until the first page opens. Each startPage replaces it.
     */
    private Pair<String, Class<?>> webInterfaceClass;

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public CloseCallback getExitListener() {
        return exitListener;
    }

    public void setExitListener(CloseCallback exitListener) {
        this.exitListener = exitListener;
    }

    public Pair<String, Class<?>> getWebInterfaceClass() {
        return webInterfaceClass;
    }

    /**
     * The runnable runs later on the main thread, whatever thread calls this.
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** opens the url in CommonWebViewActivity with the given JS interface class added under its name */
    public void startPage(String url, Class<?> interfaceClass) {
        // The interface is registered under the class's simple name.
        webInterfaceClass = new Pair<>(interfaceClass.getSimpleName(), interfaceClass);
        Context context = AdCoreManager.getApplication();
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(com.calvevan.app.StringDecoder.decode(""), url);
        // Needed because the intent starts from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
