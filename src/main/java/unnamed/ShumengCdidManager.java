/*
 * Singleton that obtains a device ID (cdid) from the cn.shuzilm Main SDK and passes it to
 * AdCoreManager and the user service. init requires an app key from SceneAdParams; it stores the
 * context, applies any cached ID from shared preferences, configures Main and starts queryId,
 * whose callback handleQueryId checks the result. An empty or all-zero result triggers one retry,
 * and a valid one goes to applyCdid. applyCdid uploads a changed ID when getWxUserInfo returns
 * non-null and otherwise keeps it in pendingCdid for retryPendingUpload. A successful upload
 * stores the ID through saveCdid.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.toast.ToastUtils;

import org.json.JSONObject;

public class ShumengCdidManager {
    private static volatile ShumengCdidManager instance;
    /**
     * Counts failed queries and is never reset, so the object retries at most once in its
     * lifetime.
     */
    private int retryCount = 0;

    private Context context;

    private String pendingCdid;

    private void handleQueryId(String cdid) {
        // an ID made only of zeros counts as a failed query
        boolean flag = false;
        // The flag becomes true at the first non-'0' character after trimming; null, empty or
        // "0000" leave it false, while " 00a" sets it.
        if(!TextUtils.isEmpty(cdid)){
            char[] charray = cdid.trim().toCharArray();
            for (char ch : charray) {
                if(ch != '0'){
                    flag = true;
                    break;
                }
            }
        }
        StringDecoder.decode("");
        String msg = StringDecoder.decode("") + cdid;
        if(!flag){
            String hint = StringDecoder.decode("");
            StringDecoder.decode("");

            if (AdCoreManager.isDebug() && Machine.isNetworkOK(context)) {
                ToastUtils.showSingleToast(context, hint, true);
            }

            // First failure: retryCount becomes 1, so the query reruns and the method returns
            // early; second failure: 2 > 1, so the listener gets false.
            if(++retryCount <= 1){
                queryId();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("");
                }
                return;
            }
        }else{
            StringDecoder.decode("");
            StringDecoder.decode("");
            applyCdid(cdid);
        }

        // Reached on success or once the retry is used up; the listener gets the ID AdCoreManager
        // currently holds, which on failure may be the cached one applied in init.
        ShuMengInitListener listener = AdCoreManager.getSceneParams().getShumengInitListener();
        if (null != listener) {
            listener.onResult(flag, AdCoreManager.getDeviceIdInfo().getCdid());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("");
        }
    }

    private void uploadCdid(String cdid) {
        // The success callback saves the ID; the error callback only builds a message, so nothing
        // is stored.
        ModuleService.getService(IUserService.class).updateUserCdid(cdid, response -> saveCdid(cdid, response),
                error -> {
                    StringDecoder.decode("");
                    String msg = StringDecoder.decode("") + error.networkResponse;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("");
                    }
                });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("");
        }
    }

    private void saveCdid(String cdid, JSONObject response) {
        SharePrefenceUtils pres = new SharePrefenceUtils(context,StringDecoder.decode(""));
        pres.putString(StringDecoder.decode(""), cdid);

        String msg = StringDecoder.decode("");
        msg = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("");
        }
    }

    private void applyCdid(String cdid) {
        // An ID equal to the current one skips both apply and upload; cdid is non-empty here
        // because handleQueryId passes only IDs that passed its check.
        if (!cdid.equals(AdCoreManager.getDeviceIdInfo().getCdid())) {
            AdCoreManager.applyCdid(cdid);

            IUserService userService = ModuleService.getService(IUserService.class);

            Object userInfo = userService.getWxUserInfo();

            if (userInfo == null) {
                // Upload is deferred until user info exists; retryPendingUpload sends it later.
                this.pendingCdid = cdid;
                String msg = StringDecoder.decode("");
                msg = StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("");
                }
                return;
            }

            uploadCdid(cdid);
        }else{
            String msg = StringDecoder.decode("");
            msg = StringDecoder.decode("");

        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("");
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static ShumengCdidManager getInstance() {
        if (instance == null) {
            synchronized (ShumengCdidManager.class) {
                if (instance == null) {
                    instance = new ShumengCdidManager();
                }
            }
        }

        ShumengCdidManager result = instance;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("");
        }
        return result;
    }

    private void queryId() {
        // The callback hands the result to handleQueryId; context must already be set by init.
        Main.getQueryID(context, AdCoreManager.getActivityChannel(), null, 1, id -> handleQueryId(id));
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * pendingCdid is cleared right after the upload starts, so a failed upload is not repeated by
     * a later call.
     */
    public void retryPendingUpload() {
        if (!TextUtils.isEmpty(pendingCdid)) {
            uploadCdid(pendingCdid);
            pendingCdid = null;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public void init(Application application, SceneAdParams sceneParams) {
        String sdKey = sceneParams.getShuMengAppKey();
        // Without a key, failure is reported and context stays unset.
        if (TextUtils.isEmpty(sdKey)) {
            ShuMengInitListener listener = sceneParams.getShumengInitListener();
            if (null != listener) {
                listener.onResult(false, null);
            }

            String msg = StringDecoder.decode("");

            return;
        }

        this.context = application;

        SharePrefenceUtils utils = new SharePrefenceUtils(application,StringDecoder.decode(""));

        String cacheCdid = utils.getString(StringDecoder.decode(""));
        // The cached ID is applied before the query starts, so an ID is available while the query
        // runs.
        if (!TextUtils.isEmpty(cacheCdid)) {
            AdCoreManager.applyCdid(cacheCdid);
        }

        Main.init(application, sdKey);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));

        queryId();
    }
}
