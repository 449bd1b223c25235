package com.xm.ark.base.net;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xm.ark.base.R;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;

/**
 * 用于处理网络请求错误
 */
public class NetErrorHandler {

    /**
     * @param context       Context
     * @param error         Object
     * @return 仅保证处理了是 VolleyError 情况下才会返回true
     */
    public static boolean handleNetError(final Context context, final Object error) {
        boolean handled = false;
        Exception exception = null;
        if (error instanceof Exception) {
            exception = (Exception) error;
        }
        handled = handleNetError(context, exception, null);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return handled;
    }

    /**
     * @param context Context
     * @param error   Exception
     * @return 仅保证处理了是 VolleyError 情况下才会返回true
     */
    public static boolean handleNetError(final Context context, final Exception error) {
        boolean rs = handleNetError(context, error, null);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rs;
    }

    /**
     * @param context  Context
     * @param error    Exception
     * @param tipsHint 自己期待的提示
     * @return 仅保证处理了是 VolleyError 情况下才会返回true
     */
    public static boolean handleNetError(final Context context, final Exception error, final String tipsHint) {
        if (context == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }

        boolean isVolleYError = false;
        String toastTip = tipsHint;
        if (error instanceof VolleyError) {
            isVolleYError = true;
            if (error instanceof StarbabaServerError) {
                toastTip = error.getMessage();
            } else if (error instanceof TimeoutError) {
                toastTip = context.getString(R.string.sceneAdSdk_network_error_timeout_tips); //超时
            } else if (error instanceof ServerError) {
                toastTip = context.getString(R.string.sceneAdSdk_network_error_server_error_tips); //server错误
            } else if (error instanceof ParseError) {
                toastTip = context.getString(R.string.sceneAdSdk_network_error_parse_error_tips); //解析
            } else if (error instanceof NetworkError) {
                toastTip = context.getString(R.string.sceneAdSdk_net_work_error); //网络
            } else if (error instanceof AuthFailureError) {
                toastTip = context.getString(R.string.sceneAdSdk_net_work_error);
            } else {
                toastTip = context.getString(R.string.sceneAdSdk_net_work_error);
            }
        }

        if (toastTip == null || TextUtils.isEmpty(toastTip.trim())) {
            toastTip = context.getString(R.string.sceneAdSdk_net_work_error);
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.makeText(context, toastTip, Toast.LENGTH_SHORT).show();
        } else {
            final String finalToastTip = toastTip;
            ThreadUtils.runInUIThread(new Runnable() {

                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils.makeText(context, finalToastTip, Toast.LENGTH_SHORT).show();
                    }
                    for (int i = 0; i < 10; i++) {}
                }
            });
        }
        for (int i = 0; i < 10; i++) {}
        return isVolleYError;
    }
}
