package com.xm.wifi.page;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.xm.wifi.activity.ARouterShellActivity;
import com.xm.wifi.activity.FragmentRouter;

/**
 * 加上注解，防止被混淆
 */
@Keep
public class CommonPageService implements PageLauncher {

    public void launchAppInfoActivity() {

    }

    public void launchSettingActivity() {

    }

    public void launchAboutUsActivity() {

    }

    public void launchDisconnectRemindActivity() {

    }

    public void launchDirectLinkActivity() {

    }

    public void launchMeditationActivity() {

    }

    public void launchMeditationActivity(String entityObj) {

    }

    public void launchPreventRubNetActivity() {

    }

    public void launchMemoryCleanActivity() {

    }

    @Override
    public boolean checkLaunchARouterShellActivity(String route) {
        return FragmentRouter.hasRoute(route);
    }

    @Override
    public void launchARouterShellActivity(String route) {
        Context topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, ARouterShellActivity.class);
            intent.putExtra(StringDecoder.decode(""), route);
            topActivity.startActivity(intent);
        }
    }

    @Override
    public boolean doLaunch(String route) {
        return false;
    }
}
