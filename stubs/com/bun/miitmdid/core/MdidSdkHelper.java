/*
 * Stand-in for the MSA OAID SDK's entry (com.bun.miitmdid, not served by a registry). It reads no
 * id: every start answers that the device is not supported and the listener is never called.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
