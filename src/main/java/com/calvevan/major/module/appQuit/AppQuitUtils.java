package com.calvevan.major.module.appQuit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.telravik.tool.utils.DebugUtils;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.R;
import com.calvevan.major.base.utils.ActivityPackageUtils;
import com.calvevan.major.module.aboutus.AboutusActivity;
import com.calvevan.major.module.login.LoginActivity;
import com.calvevan.major.module.login.SelectDeviceActivity;
import com.calvevan.major.module.main.MainActivity;
import com.calvevan.major.module.setting.SettingActivity;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.ark.support.functions.sign_fuli.SceneSdkSignFuliActivity;
import com.xm.wifi.activity.ARouterShellActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SensorsTracker;

public class AppQuitUtils {

    private static ArrayList<AppClassInfo> activityTitles = new ArrayList<AppClassInfo>() {
        {
            add(new AppClassInfo(MainActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(AboutusActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(SceneSdkSignFuliActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(SettingActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(LoginActivity.class, StringDecoder.decode("")));
            add(new AppClassInfo(SelectDeviceActivity.class, StringDecoder.decode("")));
        }
    };
    /**
     * 记录当前页的活动开始时间
     */
    private static long pageStartTime;
    private static String pendingTitle = "";

    /**
     * 是否是我们自身的包下
     */
    private static boolean isOwnPackage(Activity activity) {
        String pageString = ActivityPackageUtils.getPackageOf(activity);
        if (!TextUtils.isEmpty(pageString)
                && pageString.equals(activity.getPackageName())
        ) {
            return true;
        }
        return false;
    }


    /**
     * 针对一些配置的类型，映射到固定的标题上来
     */
    private static String getMappedTitle(Activity activity) {
        if (activityTitles != null) {
            for (AppClassInfo appClassInfo : activityTitles) {
                if (appClassInfo.getClassName().equals(activity.getClass())) {
                    return appClassInfo.getTitle();
                }
            }
        }
        return null;
    }

    /**
     * 解析页面名称
     */
    private static String resolvePageName(Activity activity) {
        if (activity == null) {
            return StringDecoder.decode("");
        }

        //以配置为主
        String pageName = getMappedTitle(activity);
        if (!TextUtils.isEmpty(pageName)) {
            return pageName;
        }
        //如果是web页面，读取web的标题
        if (activity instanceof CommonWebViewActivity) {
            String webTitle = readWebTitle((CommonWebViewActivity) activity);
            if (!TextUtils.isEmpty(webTitle)) {
                return StringDecoder.decode("") + webTitle;
            }
        }

        //读取标题
        String activityTitle = activity.getTitle() == null ? null : activity.getTitle().toString();
        if (!TextUtils.isEmpty(activityTitle)
                && !activityTitle.equals(activity.getString(R.string.app_name))) {
            return activityTitle;
        }

        //以classname为标题
        return activity.getClass().getSimpleName();
    }

    /**
     * 发送页面停留信息
     */
    public static void reportPageDuration(Context context, String activity, String title, int seconds) {
        if (TextUtils.isEmpty(activity) || TextUtils.isEmpty(title)) {
            return;
        }

        //添加额外信息
        if (activity.contains(StringDecoder.decode(""))) {
            SensorsTracker.trackKeyValue(ARouterShellActivity.message, StringDecoder.decode(""));
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), seconds);
            jsonObject.put(StringDecoder.decode(""), activity);
            jsonObject.put(StringDecoder.decode(""), title);
            if (DebugUtils.isDebug()){
                StringDecoder.decode("");
                jsonObject.toString();
            }
            AdStatsReporter.getInstance(context).sendEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 针对特殊页面的忽略
     */
    private static boolean isIgnored(Activity activity) {
        return false;
    }

    /**
     * 记录退出页面时间
     */
    public static void onPageLeave(Activity activity) {
        if (!isOwnPackage(activity) || isIgnored(activity)) {
            return;
        }
        //记录页面退出时间
        try {
            int seconds = (int) ((System.currentTimeMillis() - pageStartTime) / 1000);
            if (seconds < 0) {
                seconds = 0;
            }
            String pageName = resolvePageName(activity);
            reportPageDuration(activity, pendingTitle, pageName, seconds);

            //置空状态
            pendingTitle = "";
            pageStartTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取webactivity的标题
     */
    public static String readWebTitle(CommonWebViewActivity activity) {
        try {
            Field txtTitleField = activity.getClass().getDeclaredField(StringDecoder.decode(""));
            txtTitleField.setAccessible(true);
            String pageTitle = (String) txtTitleField.get(activity);
            if (TextUtils.isEmpty(pageTitle)) {
                txtTitleField = activity.getClass().getDeclaredField(StringDecoder.decode(""));
                txtTitleField.setAccessible(true);
                TextView textView = (TextView) txtTitleField.get(activity);
                pageTitle = (String) textView.getText();
            }
            if (TextUtils.isEmpty(pageTitle)) {
                txtTitleField = activity.getClass().getDeclaredField(StringDecoder.decode(""));
                txtTitleField.setAccessible(true);
                pageTitle = (String) txtTitleField.get(activity);
            }
            return pageTitle;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("");
    }


    /**
     * 记录进入页面时间
     */
    public static void onPageEnter(Activity activity) {
        if (!isOwnPackage(activity) || isIgnored(activity)) {
            return;
        }

        pendingTitle = resolvePageName(activity);
        pageStartTime = System.currentTimeMillis();
    }


}
