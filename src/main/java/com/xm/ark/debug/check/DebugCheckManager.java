package com.xm.ark.debug.check;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DebugCheckManager extends DebugCheckItem {

    // 检查列表。
    private final List<DebugCheckItem> checks = new ArrayList<>();

    private DebugCheckManager() {
        super(null);
        checks.add(new ReflectionCheck(this));
        checks.add(new ClickTracker(this));
        checks.add(new AdTypeCheck(this));
        checks.add(new EmptyCheck(this));
    }

    public static DebugCheckManager create() {
        DebugCheckManager manager = new DebugCheckManager();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return manager;
    }

    public List<CheckEntry> getEntries() {
        List<CheckEntry> r = entries;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return r;
    }

    // 逐条拼接检查结果文本，拼出的文本不再使用。
    void logEntries() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        for (CheckEntry p : pendingEntries) {
            if (TextUtils.isEmpty(p.key)) {
                StringDecoder.decode("");
                continue;
            }
            StringDecoder.decode("");
            String line = p.key + StringDecoder.decode("") + p.value;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        for (CheckEntry e : entries) {
            if (e.order != Integer.MIN_VALUE) {
                continue;
            }
            if (TextUtils.isEmpty(e.key)) {
                StringDecoder.decode("");
                continue;
            }
            StringDecoder.decode("");
            String line = e.key + StringDecoder.decode("") + e.value;
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        for (CheckEntry e : entries) {
            if (e.order == Integer.MIN_VALUE) {
                continue;
            }
            if (TextUtils.isEmpty(e.key)) {
                StringDecoder.decode("");
                continue;
            }
            StringDecoder.decode("");
            String line = e.key + StringDecoder.decode("") + e.value;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public List<CheckEntry> getPendingEntries() {
        List<CheckEntry> r = pendingEntries;
        for (int i = 0; i < 10; ++i) {
        }
        return r;
    }

    public boolean checkDeviceId(Context context) {
        String deviceId = AdCoreManager.getDeviceId(context);
        String keyId = Machine.getAndroidIdFromDebugApp(context, AdCoreManager.getPrdid());
        if (!TextUtils.isEmpty(keyId) && !deviceId.equals(keyId)) {
            ToastUtils.showSingleToast(context, context.getResources().getString(R.string.debug_deviceId_error, keyId, deviceId), true);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    @Override
    String getResultMessage() {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    @Override
    public void check(Context context) {
        if (!AdCoreManager.isInitialized() && !AdCoreManager.isMainStarted()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (!AdCoreManager.isPackageMatched(context)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        for (DebugCheckItem i : checks) {
            i.check(context);
        }
        logEntries();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
