package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.deviceActivate.operation.OperationController;
import com.xm.ark.deviceActivate.operation.OperationListener;
import com.xm.ark.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.xm.ark.privacyAgreement.PrivacyAgreementDialog;
import com.xm.ark.privacyAgreement.PrivacyController;
import com.xm.ark.privacyAgreement.PrivacyResultListener;
import com.xm.ark.sensorsdata.EventTracker;
import com.xm.ark.statistics.AdStatsReporter;

public class PrivacyManager {
    private static volatile PrivacyManager instance;
    private boolean agreed = false;
    private boolean shown;
    private SharePrefenceUtils prefs;
    private String storedChannel;
    private String sessionId;
    private AttributionManager sceneController = AttributionManager.getInstance();

    private PrivacyManager() {
        Application application = AdCoreManager.getApplication();
        prefs = new SharePrefenceUtils(application, StringDecoder.decode(""));
        shown = prefs.getBoolean(StringDecoder.decode(""),false);
        storedChannel = prefs.getString(StringDecoder.decode(""));
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    private void markShown() {
        this.shown = true;
        prefs.putBoolean(StringDecoder.decode(""),true);
    }

    public boolean shouldShowDialog(PrivacyState state) {
        if (this.shown) return false;
        if (!isPrivacyRequired()) {
            return true;
        }
        return state.isConsented();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isPrivacyRequired(){
        SceneAdParams params = AdCoreManager.getSceneParams();
        if (params != null) {
            // Channels listed as privacy activity channels skip the privacy flow
            if (params.getPrivacyActivityChannel() != null &&!TextUtils.isEmpty(sceneController.getActivityChannel())) {
                for (String ch : params.getPrivacyActivityChannel()) {
                    if (sceneController.getActivityChannel().equals(ch)) {
                        return false;
                    }
                }
            }
            return params.getPrivacyMode() == 0;
        }
        return true;
    }


    public void updateAgreed(boolean agreed, boolean isSpecialRegion) {
        boolean wasDenied = this.agreed && !agreed;
        this.agreed = agreed;
        if(wasDenied){
            EventTracker.getInstance().initialize(agreed);
            AdStatsReporter.getInstance(AdCoreManager.getApplication()).flush(agreed);
            if(isSpecialRegion && !AttributionManager.getInstance().hasAnyActivate()){
                AttributionManager.getInstance().requestIfNeeded(new ResultCallback() {
                    @Override
                    public void onResult(PrivacyState state) {

                    }
                }, true);
            }
        }
    }

    public void showBackPrivacyDialog(Activity activity){
        BackPrivacyAgreementAuthorizeDialog.showPrivacyAuthorize(activity, new Runnable() {
            @Override
            public void run() {
                // Nothing to do when the user agrees
            }
        }, new Runnable() {
            @Override
            public void run() {
                SceneAdParams params = AdCoreManager.getSceneParams();
                if (params != null && params.getPrivacyPolicyListener() != null) {
                    params.getPrivacyPolicyListener().onDisagree();
                }
                logoutAndExit(activity);
            }
        });
    }

    private void logoutAndExit(Activity activity) {
        prefs.putBoolean(StringDecoder.decode(""), false);
        prefs.putString(StringDecoder.decode(""), null);
        LogoutHintActivity.prepareLogout(activity);
        OperationController.getInstance().setOperationShown(false);
        OperationController.getInstance().dispatchResult(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils.runInUIThreadDelayed(() -> System.exit(0), 100L);
    }

    public String getSessionId(){
        sessionId = prefs.getString(StringDecoder.decode(""));
        if(sessionId == null || TextUtils.isEmpty(sessionId)){
            sessionId = SceneUtil.newSessionId();
            prefs.putString(StringDecoder.decode(""),sessionId);
        }
        return sessionId;
    }

    public void requestPrivacyAgreement(Activity activity, PrivacyController controller){
        if(OperationController.getInstance().getOperationShown()){
            OperationController.getInstance().register(activity, controller);
            return;
        }

        if (isShown()) {
            controller.showDialog();
            return;
        }
        if(!TextUtils.isEmpty(sceneController.getActivityChannel())){
            if(isPrivacyRequired()){
                if(sceneController.isChannelAttributed()){
                    showPrivacyDialog(activity, controller);
                }else{
                    markShown();
                    controller.showDialog();
                }
            }else {
                showPrivacyDialog(activity, controller);
            }
        }else{
            // Channel not known yet: resolve attribution first
            sceneController.requestIfNeeded(new ResultCallback() {
                @Override
                public void onResult(PrivacyState privacyState) {
                    if(isPrivacyRequired()){
                        if(privacyState.isConsented()){
                            showPrivacyDialog(activity, controller);
                        }else{
                            markShown();
                            controller.showDialog();
                        }
                    }else {
                        showPrivacyDialog(activity, controller);
                    }
                }
            }, false);

        }
    }

    private void showPrivacyDialog(Activity activity, PrivacyController controller){
        OperationController.getInstance().requestOperation(new OperationListener(){
            @Override
            public void onResult(boolean success) {
                if(success){
                    OperationController.getInstance().register(activity, controller);
                }else{
                    if (controller.isAgreementRequired()){
                        controller.setPrivacyStatus(0);
                        controller.requestPrivacy(new PrivacyResultListener() {
                            @Override
                            public void onResult(boolean ok) {
                                if(ok){
                                    markShown();
                                    updateAgreed(false,true);
                                    controller.setPrivacyStatus(1);
                                    controller.showDialog();
                                }else{
                                    controller.setPrivacyStatus(2);
                                    ActivityUtils.finishAllActivities();
                                }
                            }
                        });

                    }else{
                        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                        controller.setPrivacyStatus(0);
                        dialog.showWithCallbacks(new Runnable(){
                            @Override
                            public void run() {
                                markShown();
                                updateAgreed(false,true);
                                controller.setPrivacyStatus(1);
                                controller.showDialog();
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                controller.setPrivacyStatus(2);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    public int getDialogStyle() {
        return AdCoreManager.getSceneParams() != null ? AdCoreManager.getSceneParams().getPrivacyDialogStyle() : 0;
    }

    public boolean isAgreed(){
        return agreed;
    }

}
