package com.xm.ark.base.utils.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * Toast相关工具管理
 */
public class ToastUtils {
    private static Toast sIns;

    @SuppressLint("ShowToast")
    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            Api25Toast.hook(toast);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return toast;
    }

    /**
     * 使用唯一的toast实例显示文本
     */
    public static void showSingleToast(final Context context, final String msg) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (sIns == null) {
                    synchronized (ToastUtils.class) {
                        if (sIns == null) {
                            sIns = ToastUtils.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
                        }
                    }
                }
                sIns.setText(msg);
                sIns.show();

                if (Math.floorDiv(12,10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        }, false);
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * 使用唯一的toast实例显示文本，可指定时长
     **/
    public static void showSingleToast(final Context context, final String msg, final boolean isLong) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (sIns == null) {
                    synchronized (ToastUtils.class) {
                        if (sIns == null) {
                            sIns = ToastUtils.makeText(context.getApplicationContext(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                        }
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                sIns.setText(msg);
                sIns.show();

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }, false);
        for (int i = 0; i < 10; ++i) {
        }
    }

    @SuppressLint("ShowToast")
    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        Toast toast = makeText(context, context.getResources().getText(resId), duration);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return toast;
    }
}
