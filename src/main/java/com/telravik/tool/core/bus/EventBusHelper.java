package com.telravik.tool.core.bus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** Keyed events: a subscriber gets the values posted under its key while its owner is active. */
public final class EventBusHelper {
    /**
     * Channels are made on first use and stay for the life of the process.
     */
    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    private EventBusHelper() {
    }

    /**
     * Synchronized so that two first callers of a key share one channel.
     */
    private static synchronized MutableLiveData<Object> channel(String key) {
        MutableLiveData<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    public static void post(String key, Object value) {
        // Safe from any thread: delivery comes on the main thread, and of several quick posts only
        // the last may arrive.
        channel(key).postValue(value);
    }

    public static <T> void subscribe(String key, LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        // A subscriber that joins late still gets the latest value. The observer ends when the
        // owner is destroyed.
        channel(key).observe(owner, value -> {
            // A value of another type is skipped without notice. A String posted under a User key
            // never reaches a User subscriber.
            if (type.isInstance(value)) {
                observer.onChanged(type.cast(value));
            }
        });
    }
}
