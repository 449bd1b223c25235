package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.ad.loader.PreLoader;
import com.xm.ark.adcore.core.AdSourceManager;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.common.ConfigParser;
import com.xm.ark.deviceActivate.controller.DeviceActivateNetController;
import com.xm.ark.deviceActivate.controller.DevicePrejudgeNetController;
import com.xm.ark.deviceActivate.operation.OperationController;
import com.xm.ark.privacyAgreement.ChannelChecker;
import com.xm.ark.statistics.AdStatsReporter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AttributionManager {
    private static volatile AttributionManager instance;
    private boolean prejudgeRunning;
    public Boolean enabledOverride;
    private boolean dailyRequestSent;
    private boolean denied;
    private String activityChannel;
    private boolean channelAttributed;
    private boolean activateRunning;
    private ActivateCallback pendingCallback;
    private boolean midnightPending;
    public boolean innerAttribution;
    private boolean reportingInProgress;
    private int delayMinutes;
    public int channelType;
    private OperationResponse activateResult;
    private boolean requestPending;
    private long lastRequestTime;
    private int prejudgeRetryCount = 0;
    private int activateRetryCount = 0;
    private int attributionRetryCount = 0;
    private boolean cacheLoaded = false;
    private boolean configRefreshPending = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean privacyAgreed = false;
    private boolean permissionGranted = false;
    private boolean resumed = false;
    private SharePrefenceUtils prefs;
    private List<ResultCallback> pendingCallbacks;

    private AttributionManager() {
        if (ContextCompat.checkSelfPermission(AdCoreManager.getApplication(), StringDecoder.decode(""))
                == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        this.prefs = new SharePrefenceUtils(AdCoreManager.getApplication(), StringDecoder.decode(""));
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
        restoreState();
    }

    private void reportEvent(String step, String msg) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), step);
            String code = msg != null ? msg : StringDecoder.decode("");
            data.put(StringDecoder.decode(""), code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The log text is still built, but no longer written out.
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + data.toString();
        AdStatsReporter.getInstance(AdCoreManager.getApplication())
                .sendEvent(StringDecoder.decode(""), data);
    }

    private void addCallback(ResultCallback cb) {
        boolean full = (cb == null);
        if (full) return;
        boolean empty = (pendingCallbacks == null);
        if (empty) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(cb);
    }

    private void reportActivateResult(String scene, String channel, boolean attributed, int type, boolean enabled) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), scene);
            data.put(StringDecoder.decode(""), StringDecoder.decode(""));
            data.put(StringDecoder.decode(""), channel);
            data.put(StringDecoder.decode(""), attributed);
            data.put(StringDecoder.decode(""), type);
            data.put(StringDecoder.decode(""), enabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("") + data.toString();
        AdStatsReporter.getInstance(AdCoreManager.getApplication())
                .sendEvent(StringDecoder.decode(""), data);
    }

    private void prejudgeDevice() {
        if (prejudgeRunning) {
            return;
        }
        prejudgeRunning = true;
        new DevicePrejudgeNetController(AdCoreManager.getApplication().getApplicationContext())
                .requestPrejudge(new Response.Listener<JSONObject>() {
                    private void onBlackPkgResult(PrivacyState result, String packageList) {
                        if (!TextUtils.isEmpty(packageList)) {
                            result.accepted = true;
                        }
                        notifyAttribution(result);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        parseResponse(json);
                    }

                    public void parseResponse(JSONObject json) {
                        StringDecoder.decode("");
                        String logMessage = StringDecoder.decode("") + json;
                        PrivacyState result = ConfigParser.parseBaseConfig(json);
                        result.style = 200;
                        String prejudgeChannel = result.label;
                        boolean prejudgeAttributed = result.accepted;
                        reportActivateResult(StringDecoder.decode(""),
                                prejudgeChannel, prejudgeAttributed, result.mode, result.enabled);
                        if (ChannelChecker.ChannelVerifier.isYingyongbaoOrXiaomi()) {
                            notifyAttribution(result);
                        } else {
                            BlackPkgManager.getInstance().requestBlackPkgs(
                                    AdCoreManager.getApplication().getApplicationContext(),
                                    packageList -> onBlackPkgResult(result, packageList));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringDecoder.decode("");
                        String logMessage = StringDecoder.decode("") + error.getMessage();
                        reportEvent(StringDecoder.decode(""), error.getMessage());
                        boolean firstFail = (prejudgeRetryCount == 0);
                        if (firstFail) {
                            prejudgeRetryCount++;
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            prejudgeRunning = false;
                            prejudgeDevice();
                        } else {
                            PrivacyState result = new PrivacyState();
                            result.style = 500;
                            dispatchCallbacks(result);
                            prejudgeRunning = false;
                        }
                    }
                });
    }

    private void onActivateSuccess(OperationResponse result, Boolean override) {
        OperationController.getInstance().loadOperation(result);
        markActivated();
        String activateChannel = result.label;
        boolean activateAttributed = result.accepted;
        saveActivateState(activateChannel, activateAttributed, result.mode,
                result.enabled, !activateAttributed, override);
        IUserService userSvc = ModuleService.getService(IUserService.class);
        if (userSvc != null) {
            SecondAttributionInfo consentFlag = result.consentFlag;
            if (consentFlag != null) {
                userSvc.saveUserSecondAttributionTime(consentFlag.secondAttributionTime);
            }
        }
        dispatchCallbacks(result);
        activateRunning = false;
    }

    // Events 1 and 2 report the permission, events 3 and 4 that the app is ready.
    private void onLifecycleEvent(int event) {
        if (event != 1 && event != 2) {
            if ((event == 3 || event == 4) && !resumed) {
                resumed = true;
                if (requestPending) {
                    if (AttributionConfig.getInstance().isPrejudgeEnabled()) {
                        prejudgeDevice();
                    } else if (privacyAgreed) {
                        doActivate();
                    }
                }
                doDailyRequestNow();
            }
        } else if (!permissionGranted) {
            permissionGranted = true;
            doDailyRequestNow();
        }
    }

    private void onDailyActivateSuccess(OperationResponse result, Boolean override) {
        getInstance().markDailyRequestSent();
        OperationController.getInstance().loadOperation(result);
        saveActivateState(result.label, result.accepted, result.mode, result.enabled, true, override);
        markActivated();
        IUserService userSvc = ModuleService.getService(IUserService.class);
        if (userSvc != null) {
            SecondAttributionInfo consentFlag = result.consentFlag;
            if (consentFlag != null) {
                userSvc.saveUserSecondAttributionTime(consentFlag.secondAttributionTime);
            }
        }
        ActivateCallback cb = pendingCallback;
        if (cb != null) {
            cb.onResult(result);
            pendingCallback = null;
        }
        reportingInProgress = false;
        if (override != null) {
            if (!override) {
                AdCoreManager.handleNonAttributed();
            }
        } else if (!result.accepted) {
            AdCoreManager.handleNonAttributed();
        }
        AdSourceManager.getInstance().updateConfig(result.adSourceConfig);
        checkMainProcess();
        preloadForNonAttributed();
    }

    private void preloadForNonAttributed() {
        if (isChannelAttributed()) {
            return;
        }
        if (AdCoreManager.getParams() != null) {
            PreLoader.getInstance().requestConfig(false);
        }
    }

    private boolean isSameDay(long first, long second) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        return format.format(first).equals(format.format(second));
    }

    private void markActivated() {
        prefs.putBoolean(StringDecoder.decode(""), true);
    }

    private void checkMainProcess() {
        if (isChannelAttributed()) {
            return;
        }
        AdCoreManager.isMainProcess(AdCoreManager.getApplication());
    }

    private void applyPrejudgeResult(PrivacyState result, Boolean override) {
        String channel = result.label;
        boolean attributed = result.accepted;
        saveActivateState(channel, attributed, result.mode, result.enabled, !attributed, override);
        PrejudgeStore.save(result.payload);
        dispatchCallbacks(result);
        prejudgeRunning = false;
    }

    private void dispatchCallbacks(PrivacyState result) {
        requestPending = false;
        if (AttributionConfig.getInstance().isAutoSwitchEnabled()
                && result.style == 200
                && !result.isBlocked()) {
            AttributionConfig.getInstance().setFlags(false, true);
        }
        List<ResultCallback> list = pendingCallbacks;
        if (list != null) {
            for (ResultCallback cb : list) {
                cb.onResult(result);
            }
            pendingCallbacks.clear();
        }
    }

    // A custom attribution controller, when set, takes over the result.
    private void notifyAttribution(PrivacyState result) {
        if (AdCoreManager.getParams().getCustomAttributionController() != null) {
            AdCoreManager.getParams().getCustomAttributionController()
                    .attribute(result, attributed -> applyPrejudgeResult(result, attributed));
        } else {
            applyPrejudgeResult(result, null);
        }
    }

    public static AttributionManager getInstance() {
        if (instance == null) {
            synchronized (AttributionManager.class) {
                if (instance == null) {
                    instance = new AttributionManager();
                }
            }
        }
        return instance;
    }

    private void doActivate() {
        if (activateRunning) {
            return;
        }
        activateRunning = true;
        new DeviceActivateNetController(AdCoreManager.getApplication().getApplicationContext())
                .requestActivate(new Response.Listener<JSONObject>() {
                    private void onBlackPkgResult(OperationResponse result, String packageList) {
                        if (!TextUtils.isEmpty(packageList)) {
                            result.accepted = true;
                        }
                        if (AdCoreManager.getParams().getCustomAttributionController() != null) {
                            AdCoreManager.getParams().getCustomAttributionController()
                                    .attribute(result, attributed -> onActivateSuccess(result, attributed));
                        } else {
                            onActivateSuccess(result, null);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        parseResponse(json);
                    }

                    public void parseResponse(JSONObject json) {
                        StringDecoder.decode("");
                        String logMessage = StringDecoder.decode("") + json;
                        OperationResponse result = ConfigParser.parseActivateResult(json);
                        result.statusCode = 200;
                        String activateChannel = result.label;
                        boolean activateAttributed = result.accepted;
                        reportActivateResult(StringDecoder.decode(""),
                                activateChannel, activateAttributed, result.mode, result.enabled);
                        BlackPkgManager.getInstance().requestBlackPkgs(
                                AdCoreManager.getApplication().getApplicationContext(),
                                packageList -> onBlackPkgResult(result, packageList));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringDecoder.decode("");
                        String logMessage = StringDecoder.decode("") + error.getMessage();
                        reportEvent(StringDecoder.decode(""), error.getMessage());
                        if (activateRetryCount == 0) {
                            activateRetryCount++;
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            activateRunning = false;
                            doActivate();
                        } else {
                            PrivacyState result = new PrivacyState();
                            result.style = 500;
                            dispatchCallbacks(result);
                            activateRunning = false;
                        }
                    }
                });
    }

    private void runDelayedDailyRequest() {
        midnightPending = false;
        doDailyRequestNow();
    }

    private void saveActivateState(String channel, boolean attributed, int type, boolean enabled,
            boolean persist, Boolean override) {
        this.activityChannel = channel;
        this.channelAttributed = attributed;
        this.channelType = type;
        if (enabled && (!innerAttribution || configRefreshPending)) {
            if (!AdCoreManager.isAdShowing()) {
                AdConfigManager.getInstance().requestConfig();
                configRefreshPending = false;
            } else {
                configRefreshPending = true;
            }
        }
        this.innerAttribution = enabled;
        this.enabledOverride = override;
        if (!TextUtils.isEmpty(channel) && AdCoreManager.getParams() != null) {
            AdCoreManager.getParams().setActivityChannel(channel);
        }
        if (persist) {
            if (!TextUtils.isEmpty(channel)) {
                prefs.putString(StringDecoder.decode(""), channel);
            }
            prefs.putBoolean(StringDecoder.decode(""), attributed);
            prefs.putInt(StringDecoder.decode(""), type);
            prefs.putBoolean(StringDecoder.decode(""), enabled);
            if (override != null) {
                prefs.putBoolean(StringDecoder.decode(""), override);
            }
        }
    }

    public void notifyPrivacyGiven(boolean agreed) {
        if (agreed) {
            privacyAgreed = true;
            if (requestPending && resumed) {
                doActivate();
            }
            doDailyRequestNow();
        } else {
            denied = true;
            PrivacyState result = new PrivacyState();
            result.style = -2;
            dispatchCallbacks(result);
            OperationResponse response = new OperationResponse();
            response.statusCode = -2;
            ActivateCallback cb = pendingCallback;
            if (cb != null) {
                cb.onResult(response);
                pendingCallback = null;
            }
        }
    }

    public void restoreState() {
        if (!cacheLoaded) {
            String channel = prefs.getString(StringDecoder.decode(""));
            boolean attributed = prefs.getBoolean(StringDecoder.decode(""), true);
            this.activityChannel = channel;
            this.channelAttributed = attributed;
            this.channelType = prefs.getInt(StringDecoder.decode(""));
            this.innerAttribution = prefs.getBoolean(StringDecoder.decode(""));
            if (prefs.contains(StringDecoder.decode(""))) {
                this.enabledOverride = prefs.getBoolean(StringDecoder.decode(""));
            }
            this.cacheLoaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel) && AdCoreManager.getParams() != null) {
            AdCoreManager.getParams().setActivityChannel(activityChannel);
        }
    }

    public void doDailyRequestNow() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (AdCoreManager.getParams() != null && !AdCoreManager.getParams().isEnableInnerAttribution()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        if (reportingInProgress) {
            return;
        }
        if (dailyRequestSent) {
            if (isSameDay(System.currentTimeMillis(), lastRequestTime)) {
                return;
            }
            dailyRequestSent = false;
        }
        if (privacyAgreed && permissionGranted && resumed) {
            reportingInProgress = true;
            new DeviceActivateNetController(AdCoreManager.getApplication().getApplicationContext())
                    .requestActivate(new Response.Listener<JSONObject>() {
                        private void onBlackPkgResult(String packageList) {
                            if (!TextUtils.isEmpty(packageList)) {
                                activateResult.accepted = true;
                            }
                            if (AdCoreManager.getParams().getCustomAttributionController() != null) {
                                AdCoreManager.getParams().getCustomAttributionController()
                                        .attribute(activateResult, attributed -> onDailyActivateSuccess(activateResult, attributed));
                            } else {
                                onDailyActivateSuccess(activateResult, null);
                            }
                        }

                        @Override
                        public void onResponse(JSONObject json) {
                            parseResponse(json);
                        }

                        public void parseResponse(JSONObject json) {
                            StringDecoder.decode("");
                            String logMessage = StringDecoder.decode("") + json;
                            activateResult = ConfigParser.parseActivateResult(json);
                            activateResult.statusCode = 200;
                            reportActivateResult(StringDecoder.decode(""),
                                    activateResult.label,
                                    activateResult.accepted,
                                    activateResult.mode,
                                    activateResult.enabled);
                            BlackPkgManager.getInstance().requestBlackPkgs(
                                    AdCoreManager.getApplication().getApplicationContext(),
                                    packageList -> onBlackPkgResult(packageList));
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            StringDecoder.decode("");
                            String logMessage = StringDecoder.decode("") + error.getMessage();
                            reportEvent(StringDecoder.decode(""), error.getMessage());
                            reportingInProgress = false;
                            if (attributionRetryCount == 0) {
                                attributionRetryCount++;
                                StringDecoder.decode("");
                                StringDecoder.decode("");
                                AttributionManager.this.doDailyRequestNow();
                            } else if (pendingCallback != null) {
                                OperationResponse result = new OperationResponse();
                                result.statusCode = 500;
                                pendingCallback.onResult(result);
                                pendingCallback = null;
                            }
                        }
                    });
        }
    }

    public boolean hasAnyActivate() {
        return prefs.getBoolean(StringDecoder.decode(""), false);
    }

    // Shortly after midnight the request is spread over the first minutes by the device id.
    public void scheduleDailyRequest() {
        if (dailyRequestSent && isSameDay(System.currentTimeMillis(), lastRequestTime)) {
            return;
        }
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                if (midnightPending) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    return;
                }
                if (delayMinutes == 0) {
                    delayMinutes = Math.abs(Machine.getAndroidId(AdCoreManager.getApplication())
                            .hashCode() % 10);
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                int targetMinute = delayMinutes;
                long delay = 0L;
                long computed;
                if (targetMinute < minute) {
                    computed = 0L;
                } else {
                    computed = (targetMinute - minute) * 60L * 1000L;
                }
                if (computed >= 0L) {
                    delay = computed;
                }
                StringDecoder.decode("");
                String timeMessage = StringDecoder.decode("") + minute + StringDecoder.decode("") + second;
                StringDecoder.decode("");
                String delayMessage = StringDecoder.decode("") + delay;
                mainHandler.postDelayed(() -> runDelayedDailyRequest(), delay);
                midnightPending = true;
                return;
            }
        }
        doDailyRequestNow();
    }

    public void activateNow(int event, ActivateCallback cb) {
        if (dailyRequestSent) {
            cb.onResult(activateResult);
        } else {
            if (!Machine.isNetworkOK(AdCoreManager.getApplication().getApplicationContext())) {
                OperationResponse result = new OperationResponse();
                result.statusCode = -1;
                cb.onResult(result);
                return;
            }
            if (denied) {
                OperationResponse result = new OperationResponse();
                result.statusCode = -2;
                cb.onResult(result);
                return;
            }
            pendingCallback = cb;
            postEvent(event);
        }
    }

    public boolean isChannelAttributed() {
        Boolean override = enabledOverride;
        if (override != null) {
            return override;
        }
        return channelAttributed;
    }

    public void postEvent(int event) {
        ThreadUtils.runInUIThread(() -> onLifecycleEvent(event));
    }

    public void requestIfNeeded(ResultCallback cb, boolean force) {
        if (AdCoreManager.getParams() != null && !AdCoreManager.getParams().isEnableInnerAttribution()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        if (!force && !TextUtils.isEmpty(activityChannel)) {
            PrivacyState cached = new PrivacyState();
            cached.style = 200;
            cached.label = activityChannel;
            cached.accepted = channelAttributed;
            cached.mode = channelType;
            cached.enabled = innerAttribution;
            cb.onResult(cached);
            return;
        }
        if (!Machine.isNetworkOK(AdCoreManager.getApplication().getApplicationContext())) {
            PrivacyState result = new PrivacyState();
            result.style = -1;
            cb.onResult(result);
            return;
        }
        if (AttributionConfig.getInstance().isPrejudgeEnabled()) {
            addCallback(cb);
            if (!resumed && !ChannelChecker.ChannelVerifier.isChannelInRange()) {
                requestPending = true;
            } else {
                prejudgeDevice();
            }
        } else {
            if (denied) {
                PrivacyState result = new PrivacyState();
                result.style = -2;
                cb.onResult(result);
                return;
            }
            addCallback(cb);
            boolean agreed = privacyAgreed;
            if (agreed && resumed) {
                doActivate();
            } else {
                requestPending = true;
                if (!agreed) {
                    // Only triggers the login; the result is not used here.
                    ModuleService.getService(IUserService.class).loginByAdHead(
                            new Response.Listener<WxUserLoginResult>() {
                                @Override
                                public void onResponse(WxUserLoginResult result) {
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                }
                            });
                }
            }
        }
    }

    /** the device-header login answered: a pending activation goes on once consent and the first page are there */
    public void onPrejudgeResult(boolean loggedIn) {
        if (loggedIn && requestPending && privacyAgreed && resumed) {
            doActivate();
        }
    }

    public OperationResponse getActivateResult() {
        return activateResult;
    }

    public void prejudgeScene(int scene, String extra) {
        Application application = AdCoreManager.getApplication();
        if (application == null) {
            return;
        }
        OperationResponse result = activateResult;
        if (result != null) {
            List<String> list = result.allowedScenes;
            if (list != null && !list.isEmpty()
                    && !activateResult.allowedScenes.contains(String.valueOf(scene))) {
                StringDecoder.decode("");
                String logMessage = StringDecoder.decode("") + scene + StringDecoder.decode("");
                return;
            }
        }
        new DevicePrejudgeNetController(application).requestScenePrejudge(scene, extra);
    }

    public void markDailyRequestSent() {
        dailyRequestSent = true;
        lastRequestTime = System.currentTimeMillis();
    }

    public String getActivityChannel() {
        return activityChannel;
    }
}
