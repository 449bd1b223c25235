package com.xm.ark.support.functions.sign_fuli;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.sign_fuli.fragment.SceneSdkSignFragment;
import com.xm.ark.utils.StatusBarUtil;
import com.xm.ark.widget.CommonActionBar;

public class SceneSdkSignFuliActivity extends BaseActivity {
    private SceneAdPath adPath;
    private static final String title = StringDecoder.decode("");

    private void initViews() {
        StatusBarUtil.setFadeStatusBarHeight(getApplicationContext(),
                findViewById(R.id.sign_fuli_fade_status));
        CommonActionBar actionBar = findViewById(R.id.sign_fuli_actionbar);
        actionBar.setTitle(title);
        actionBar.setBackButtonOnClickListener(v -> closePage(v));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SceneSdkSignFragment fragment = SceneSdkSignFragment.newInstance();
        fragment.setIsHideStatusBar(false);
        String startFrom = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode("")) : "";
        fragment.setStartFrom(startFrom);
        fragment.setAdPath(adPath);
        transaction.add(R.id.sign_fuli_container, fragment);
        transaction.commitAllowingStateLoss();

    }


    private void initAdPath() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            Parcelable data = bundle.getParcelable(StringDecoder.decode(""));
            if (data instanceof SceneAdPath) {
                adPath = (SceneAdPath) data;
            }
        }

        if (null == adPath) {
            adPath = new SceneAdPath();
        }
        adPath.setActivitySource(StringDecoder.decode(""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true, Color.WHITE, Color.parseColor(StringDecoder.decode("")));
        setContentView(R.layout.activity_scene_sdk_sign_fuli);
        initAdPath();
        initViews();
    }

    @SensorsDataInstrumented
    private void closePage(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
