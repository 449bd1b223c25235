package com.xm.ark.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 通过移动安全联盟(MSA)的SDK取OAID
 */
public class MiitHelper implements IIdentifierListener {
    private final AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        // The result comes back through OnSupport on this object.
        MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (listener == null) {
            return;
        }
        String oaid = supplier == null ? null : supplier.getOAID();
        // An OAID is passed on only when it is supported and non-null. An empty OAID string still
        // counts as valid.
        if (isSupport && oaid != null) {
            listener.OnOAIDAvalid(oaid);
        } else {
            // Every other outcome reports the fixed code 1008612.
            listener.OnError(1008612);
        }
    }

    public interface AppIdsUpdater {
        void OnOAIDAvalid(@NonNull String oaid);

        void OnError(int error);
    }
}
