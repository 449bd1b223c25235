package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/** Opens what a web page asks for: another app by its URL, or a page by its route. */
public class RouteDispatcher {

    public static void skipToApp(String url) {
        // If no app handles the URL, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because an application context, not an Activity, starts it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public static void forward(Uri uri, NavCallback callback) {
        ARouter.getInstance().build(uri).navigation(Utils.getApp(), callback);
    }
}
