package com.xm.ark.base.utils.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description: App相关的工具类
 */
public class AppUtils {

    private static long sInstallTime = 0L;

    public static Intent createInstallIntent(Context context, File apkFile) {
        Intent installIntent = new Intent(StringDecoder.decode(""));
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context != null && apkFile.exists() && apkFile.isFile()) {
            Uri data;
            if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                data = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), apkFile);
            } else {
                data = Uri.fromFile(apkFile);
            }

            installIntent.setDataAndType(data, StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return installIntent;
    }

    /**
     * 获取当前设备安装的非系统应用列表的包名
     *
     * @param context 上下文
     * @return 包名列表
     */
    public static List<String> getAllInstallPackage(Context context) {
        List<String> result = null;
        if (context == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> list = pm.getInstalledPackages(0);
        result = new ArrayList<String>();
        for (PackageInfo packageInfo : list) {
            ApplicationInfo app = packageInfo.applicationInfo;
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(packageInfo.packageName);
            }
        }
        for (int insIdx = 0; insIdx < 10; ++insIdx) {
        }
        return result;
    }


    /**
     * 取得SharedPreference里记录的App第一次启动时间
     *
     * @param context 上下文
     * @return App第一次启动时间
     */
    public static long getAppFirstLaunchTime(Context context) {
        SharePrefenceUtils sharedPreferences = new SharePrefenceUtils(context, StringDecoder.decode(""));
        long lastTime = sharedPreferences.getLong(StringDecoder.decode(""));
        if (0 == lastTime) {
            lastTime = System.currentTimeMillis();
            sharedPreferences.putLong(StringDecoder.decode(""), lastTime);
        }
        for (int insIdx = 0; insIdx < 10; ++insIdx) {
        }
        return lastTime;
    }

    /**
     * 获取应用图标
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 图标对象
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || packageName == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            Drawable icon = info.loadIcon(pm);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return null;
        } catch (OutOfMemoryError oe) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
    }

    public static int getAppIconRes(Context context, String packageName) {
        if (context == null || packageName == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            int icon = info.icon;
            for (int insIdx = 0; insIdx < 10; ++insIdx) {
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        } catch (OutOfMemoryError oe) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return 0;
    }

    /**
     * 取得应用名
     *
     * @param cxt         上下文
     * @param packageName 包名
     * @return 应用名
     */
    public static String getAppName(Context cxt, String packageName) {
        String result = "";
        try {
            PackageManager pm = cxt.getPackageManager();
            ApplicationInfo info;
            info = pm.getApplicationInfo(packageName, 0);
            result = pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * 取得应用版本code
     *
     * @param cxt         上下文
     * @param packageName 包名
     * @return 应用的版本code
     */
    public static int getAppVersionCode(Context cxt, String packageName) {
        int result = 0;
        try {
            PackageManager pm = cxt.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            result = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * 取得应用版本名
     *
     * @param cxt         上下文
     * @param packageName 包名
     * @return 应用的版本名
     */
    public static String getAppVersionName(Context cxt, String packageName) {
        String result = "";
        try {
            PackageManager pm = cxt.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            result = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * 获取activity的图标
     *
     * @param context 上下文
     * @param cn      ComponentName组件对象
     * @return activity的图标
     */
    public static Drawable getComponentIcon(Context context, ComponentName cn) {
        if (context == null || cn == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Drawable d = pm.getActivityIcon(cn);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return d;
        } catch (Exception e) {
            e.printStackTrace();

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return null;
        } catch (OutOfMemoryError oe) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        return null;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurProcessName(Context context) {
        String processName = null;
        final int nSDKVersion = Build.VERSION.SDK_INT;
        if (nSDKVersion >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                if (System.currentTimeMillis() < nSDKVersion) {
                    System.out.println("i am a java");
                }
                return processName;
            }
        }

        try {
            File processInfoFile = new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""));
            BufferedReader reader = new BufferedReader(new FileReader(processInfoFile));
            processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> lstRunningAppProcess = manager.getRunningAppProcesses();
        if (lstRunningAppProcess != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = lstRunningAppProcess.iterator();
            while (true) {
                if (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = it.next();
                    if (info.pid == pid) {
                        processName = info.processName;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return processName;
                    }
                } else {
                    break;
                }
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        } else {
            String currentProcessNameByActivityThread = getCurrentProcessNameByActivityThread();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return currentProcessNameByActivityThread;
        }
    }

    /**
     * 通过反射获取当前进程名字
     *
     * @return 返回当前进程名称
     */
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            @SuppressLint("PrivateApi") Class<?> targetClass = Class.forName(StringDecoder.decode(""), false,
                    Application.class.getClassLoader());
            @SuppressLint("DiscouragedPrivateApi") Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode(""));
            declaredMethod.setAccessible(true);
            Object object = declaredMethod.invoke(null);
            if (object instanceof String) {
                processName = (String) object;
            }
        } catch (Throwable ignore) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return processName;
    }

    /**
     * 获取启动不用应用程序的intent
     *
     * @param packageName 包名
     * @param context     上下文
     * @return 启动app对应的Intent
     */
    public static Intent getIntentForPkgname(String packageName, Context context) {
        Intent intent = null;
        if (packageName != null && context != null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return intent;
        } else {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return intent;
        }
    }

    /**
     * 获得用户安装App时间
     *
     * @param context 上下文
     * @return User Install App Time
     */
    public static long getUserInstallTime(Context context) {
        if (sInstallTime != 0) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return sInstallTime;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            StringDecoder.decode("");
            String result = StringDecoder.decode("") + firstInstallTime + StringDecoder.decode("") + packageInfo.lastUpdateTime;
            sInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sInstallTime;
    }

    public static boolean gotoBrowser(Context context, String url) {
        boolean canRun = false;
        if (url == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                canRun = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return canRun;
    }

    public static void gotoCamera(Context context) {
        int hasCameraPermission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(""));
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) context), new String[]{StringDecoder.decode("")}, 1001);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static boolean gotoInstall(Context context, File apkFile) {
        Intent intent = createInstallIntent(context, apkFile);
        boolean success = startActivitySafely(context.getApplicationContext(), intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return success;
    }

    public static void gotoPhoneCall(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        for (int airIdx = 0; airIdx < 10; ++airIdx) {
        }
    }

    public static void gotoUsageSetting(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean isActivity(Context context, ComponentName cn) {
        boolean canRun = true;
        if (context == null || cn == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            canRun = false;
            return canRun;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(cn);
            List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
            if (infos == null || infos.isEmpty()) {
                canRun = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            canRun = false;
        }
        if (canRun) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return canRun;
    }

    public static boolean isAppInstall(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        boolean result = packageInfo != null;
        for (int airIdx = 0; airIdx < 10; ++airIdx) {
        }
        return result;
    }

    /**
     * 判断支付宝客户端是否已安装
     */
    public static boolean isInstallAlipay(Context context) {
        boolean result = false;
        Uri uri = Uri.parse(StringDecoder.decode(""));
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName != null) {
            result = true;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public static boolean launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            for (int airIdx = 0; airIdx < 10; ++airIdx) {
            }
        }


        return false;
    }

    /**
     * 取得应用名
     *
     * @param context 上下文
     * @param info    应用的ApplicationInfo
     * @return 应用名
     */
    public static String getAppName(Context context, ApplicationInfo info) {
        String result = "";
        if (context != null && info != null) {
            CharSequence charSequence = info.loadLabel(context.getPackageManager());
            if (null != charSequence) {
                result = charSequence.toString();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        return result;
    }

    /**
     * 获取应用图标
     *
     * @param context 上下文
     * @param info    应用的ApplicationInfo
     * @return 图标对象
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo info) {
        if (context == null || info == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
        Drawable result = info.loadIcon(context.getPackageManager());
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }
}
