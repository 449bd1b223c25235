package com.xm.ark.debug.check;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdVersionRegistry;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

/**
 * @Deacription 检查 ISupportService 模块是否已接入。
 */
final class ClickTracker extends DebugCheckItem {

    ClickTracker(DebugCheckItem parent) {
        super(parent);
    }

    String getDetailText() {
        String r = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return r;
    }

    @Override
    String getResultMessage() {
        String r = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return r;
    }

    @Override
    public void check(Context context) {
        ISupportService service = ModuleService.getService(ISupportService.class);
        if (service instanceof ISupportService.EmptyService) {
            addError(getResultMessage());
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return;
        }
        AdVersionRegistry.VersionTarget target = findTarget(StringDecoder.decode(""));
        if (target != null) {
            addItem(getResultMessage(),target.targetName);
        }
        addDetail(getDetailText());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
