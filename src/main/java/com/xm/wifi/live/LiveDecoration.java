package com.xm.wifi.live;

import androidx.lifecycle.MutableLiveData;

/** The Wi-Fi pages' LiveData. */
public class LiveDecoration<T> extends MutableLiveData<T> {
}
