package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.calvevan.app.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationSettingsUtil {

    private static final String opMethodName = StringDecoder.decode("");
    private static final String opFieldName = StringDecoder.decode("");

    /**
     * 根据机型和系统版本构造 Intent 并启动
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isSpecificModel()) {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""),
                    context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""),
                    context.getPackageName());
            intent.putExtra(StringDecoder.decode(""),
                    context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // android 5.1-7.1
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""),
                    context.getPackageName());
            intent.putExtra(StringDecoder.decode(""),
                    context.getApplicationInfo().uid);
        } else {
            // 其他版本
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""),
                    context.getPackageName(), null));

        }
        context.startActivity(intent);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 判断是否开启通知权限
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // 尝试使用反射来判断是否开启。
            AppOpsManager mAppOps = (AppOpsManager) context
                    .getSystemService(StringDecoder.decode(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            //使用反射获取mAppOps的方法
            Class<AppOpsManager> appOpsClass = null;
            try {
                appOpsClass = (Class<AppOpsManager>) Class
                        .forName(AppOpsManager.class.getName());
                Method opMethod = appOpsClass.getMethod(
                        opMethodName, int.class, int.class,
                        String.class);
                //获取静态字段的值
                Field opField = appOpsClass
                        .getDeclaredField(opFieldName);
                int value = (int) opField
                        .get(Integer.class);
                boolean enabled = (int) opMethod.invoke(mAppOps,
                        value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
                for (int i = 0; i < 10; i++) {
                }
                return enabled;
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
        } else {
            NotificationManagerCompat manage = NotificationManagerCompat
                    .from(context);
            boolean areNotificationEnable = manage.areNotificationsEnabled();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return areNotificationEnable;
        }
    }

    /**
     * 判断是否是特定手机型号
     */
    public static boolean isSpecificModel() {
        boolean matches = StringDecoder.decode("").equals(Build.MODEL);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return matches;
    }
}
