package com.zx.a.device;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.zx.sdk.api.ZXIDChangedListener;

import java.util.LinkedList;

public class IdChangeListenerTask implements Runnable {
    public final String key;
    public final ZXIDChangedListener listener;

    public IdChangeListenerTask(SdkCore context, String idKey, ZXIDChangedListener idListener) {
        key = idKey;
        listener = idListener;
    }

    @Override
    public void run() {
        try {
            ConfigComponent cfg = SdkCore.getState();
            ListenerNotifier notifier = cfg.listenerNotifier;
            if (!TextUtils.isEmpty(key)) {
                LinkedList<ZXIDChangedListener> list = notifier.listeners.get(key);
                if (list == null) {
                    list = new LinkedList<>();
                }
                list.add(listener);
                notifier.listeners.put(key, list);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, Strings.builder(StringDecoder.decode(""))
            );
        }
    }
}
