package com.xm.ark.base.net;

import com.xm.ark.base.utils.thread.ThreadUtils;

public class NetRequestNotify {

    public static void error(ICommonRequestListener iCommonRequestListener, String reason) {
        if (iCommonRequestListener != null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    iCommonRequestListener.onFail(reason);
                }
            });
        }
    }

    public static <T> void success(ICommonRequestListener<T> iCommonRequestListener, T data) {
        if (iCommonRequestListener != null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    iCommonRequestListener.onSuccess(data);
                }
            });
        }
    }

}
