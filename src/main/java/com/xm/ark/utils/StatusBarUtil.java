package com.xm.ark.utils;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;

public class StatusBarUtil {
    private static int cachedStatusBarHeight;

    public StatusBarUtil() {
    }

    public static void enableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 8192);
        }

        for(int i = 0; i < 10; ++i) {
        }

    }

    public static int getStatusBarHeight(Resources res) {
        int height;
        if (res == null) {
            int defaultHeight = getDefaultStatusBarHeight();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return defaultHeight;
        } else {
            if (cachedStatusBarHeight <= 0) {
                try {
                    Class clazz = Class.forName(StringDecoder.decode(""));
                    Object obj = clazz.newInstance();
                    String heightStr = clazz.getField(StringDecoder.decode("")).get(obj).toString();
                    cachedStatusBarHeight = res.getDimensionPixelSize(Integer.parseInt(heightStr));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (cachedStatusBarHeight <= 0) {
                cachedStatusBarHeight = getStatusBarHeightFromResources(res);
            }

            if (cachedStatusBarHeight <= 0) {
                cachedStatusBarHeight = getDefaultStatusBarHeight();
            }

            height = cachedStatusBarHeight;

            for(int j = 0; j < 10; ++j) {
            }

            return height;
        }
    }

    public static int getStatusBarHeightFit(Resources res) {
        int sdkInt = Build.VERSION.SDK_INT;
        int result = sdkInt >= 19 ? getStatusBarHeight(res) : 0;
        if (System.currentTimeMillis() < (long)sdkInt) {
            System.out.println("i am a java");
        }

        return result;
    }

    private static int getStatusBarHeightFromResources(Resources res) {
        int result = -1;
        int resId = res.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resId > 0) {
            result = res.getDimensionPixelSize(resId);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    private static int getDefaultStatusBarHeight() {
        int result = PxUtils.dip2px(36.0F);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    public static void setFadeStatusBarHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int statusHeight = getStatusBarHeight(context.getResources());
            if (params != null) {
                params.height = statusHeight;
                view.setLayoutParams(params);
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public static void setTranslate(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    window.clearFlags(67108864);
                    window.getDecorView().setSystemUiVisibility(1280);
                    window.addFlags(-2147483648);
                    window.setStatusBarColor(0);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    window.addFlags(67108864);
                }
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public static void translateDialog(Window window) {
        if (Build.VERSION.SDK_INT < 19) {
            window.setFlags(1024, 1024);
        } else {
            window.setFlags(67108864, 67108864);
        }

        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public static void setTranslate(Activity activity, boolean topStatusbarTranslate) {
        if (activity == null) {
            if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        } else {
            boolean modeLightWithTransparent = !topStatusbarTranslate;
            setStatusBar(activity, modeLightWithTransparent, 0, modeLightWithTransparent ? 855638016 : 0);

            for(int i = 0; i < 10; ++i) {
            }

        }
    }

    public static void setStatusBar(@NonNull Activity activity, boolean light, int colortransparent, int colorLightMtrans) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            int vis = 1280;
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(vis);
            window.addFlags(-2147483648);
            if (Build.VERSION.SDK_INT >= 23) {
                window.setStatusBarColor(colortransparent);
                if (light) {
                    enableLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(colorLightMtrans);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(67108864);

            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(colorLightMtrans);
            } catch (Exception e) {
            }
        }

        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
