package com.xm.ark.support.functions.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.FunctionEntrance;
import com.xm.ark.utils.StatusBarUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public static final String SETTING_CONFIG = StringDecoder.decode("");
    private SettingBean settingBean;
    private RelativeLayout userDataPanel;
    private RelativeLayout notificationPanel;
    private RelativeLayout privacyPanel;
    private RelativeLayout userTermPanel;
    private RelativeLayout sdkListPanel;
    private RelativeLayout permissionPanel;
    private RelativeLayout rollbackPanel;
    private RelativeLayout feedbackPanel;
    private TextView logoutAccountText;
    private ImageView backButton;
    private ImageView notificationSwitch;

    private SharePrefenceUtils sharedPrefs;

    private static int[] switchImages = new int[]{
            R.mipmap.scenesdk_setting_switch_on,
            R.mipmap.scenesdk_setting_switch_off
    };

    private boolean notificationEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslate(this, false);
        setContentView(R.layout.sceneadsdk_support_activity_setting);

        sharedPrefs = new SharePrefenceUtils(MustangUtils.getApplication(), StringDecoder.decode(""));
        notificationEnabled = sharedPrefs.getBoolean(StringDecoder.decode(""), false);

        loadSettings();
        initViews();
        applyVisibility();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void loadSettings() {
        settingBean = (SettingBean) getIntent().getSerializableExtra(SETTING_CONFIG);
        if (settingBean == null) {
            settingBean = new SettingBean();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.setting_back);
        notificationPanel = findViewById(R.id.notification_panel);
        privacyPanel = findViewById(R.id.privacy_panel);
        userTermPanel = findViewById(R.id.user_term_panel);
        sdkListPanel = findViewById(R.id.sdk_list_panel);
        permissionPanel = findViewById(R.id.permission_panel);
        rollbackPanel = findViewById(R.id.rollback_panel);
        feedbackPanel = findViewById(R.id.feedback_panel);
        logoutAccountText = findViewById(R.id.setting_logout_account);
        if (MustangUtils.getLogoutUiStyle() == LogoutUiStyle.InfoClear) {
            logoutAccountText.setText(StringDecoder.decode(""));
        }
        notificationSwitch = findViewById(R.id.setting_open_notification);
        userDataPanel = findViewById(R.id.user_data_panel);

        backButton.setOnClickListener(this);
        privacyPanel.setOnClickListener(this);
        userTermPanel.setOnClickListener(this);
        sdkListPanel.setOnClickListener(this);
        permissionPanel.setOnClickListener(this);
        rollbackPanel.setOnClickListener(this);
        feedbackPanel.setOnClickListener(this);
        logoutAccountText.setOnClickListener(this);
        notificationSwitch.setOnClickListener(this);
        userDataPanel.setOnClickListener(this);
    }

    private void applyVisibility() {
        notificationPanel.setVisibility(settingBean.isShowPushMessage() ? View.VISIBLE : View.GONE);
        privacyPanel.setVisibility(settingBean.isShowPrivacy() ? View.VISIBLE : View.GONE);
        userTermPanel.setVisibility(settingBean.isShowUserTerm() ? View.VISIBLE : View.GONE);
        sdkListPanel.setVisibility(settingBean.isShowSDKList() ? View.VISIBLE : View.GONE);
        permissionPanel.setVisibility(settingBean.isShowPermission() ? View.VISIBLE : View.GONE);
        rollbackPanel.setVisibility(settingBean.isShowRollback() ? View.VISIBLE : View.GONE);
        feedbackPanel.setVisibility(settingBean.isShowFeedback() ? View.VISIBLE : View.GONE);
        logoutAccountText.setVisibility(settingBean.isShowLogoutAccount() ? View.VISIBLE : View.GONE);
        userDataPanel.setVisibility(settingBean.isUserDataList() ? View.VISIBLE : View.GONE);
        if (settingBean.isShowPushMessage()) {
            updateNotificationSwitch();
        }
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_back) {
            finish();
        } else if (id == R.id.privacy_panel) {
            FunctionEntrance.launchPolicyPage(this);
        } else if (id == R.id.user_term_panel) {
            FunctionEntrance.launchAgreementPage(this);
        } else if (id == R.id.sdk_list_panel) {
            FunctionEntrance.relyThirdSDKPage(this);
        } else if (id == R.id.permission_panel) {
            FunctionEntrance.appPermissionsPage(this);
        } else if (id == R.id.rollback_panel) {
            MustangUtils.preloadSplash(this);
        } else if (id == R.id.feedback_panel) {
            FunctionEntrance.launchUserFeedBackActivity(this);
        } else if (id == R.id.setting_logout_account) {
            MustangUtils.showSplashDialog(this);
        } else if (id == R.id.setting_open_notification) {
            notificationEnabled = !notificationEnabled;
            updateNotificationSwitch();
            sharedPrefs.putBoolean(StringDecoder.decode(""), notificationEnabled);
        } else if (id == R.id.user_data_panel) {
            FunctionEntrance.launchUserDataList(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void updateNotificationSwitch() {
        notificationSwitch.setImageResource(notificationEnabled ? switchImages[0] : switchImages[1]);
        for (int i = 0; i < 10; i++) ;
    }
}
