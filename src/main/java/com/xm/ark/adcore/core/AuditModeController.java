package com.xm.ark.adcore.core;

import android.os.Build;

import com.calvevan.app.StringDecoder;

/**
 * 审核模式控制器，维护是否为审核模式的状态
 */
public class AuditModeController {
    private int flags = 0;

    private boolean auditEnabled = false;//是否为审核模式
    private boolean callbackPending = true;


    private void applyAuditEnabled(boolean auditEnabled) {
        boolean auditStateChanged = !auditEnabled && this.auditEnabled;
        this.auditEnabled = auditEnabled;

        if (auditStateChanged){
            MustangUtils.legacyInit();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private AuditModeController() {
    }

    private static class SingletonHolder {
        private static final AuditModeController instance = new AuditModeController();
    }

    public static AuditModeController getInstance() {
        AuditModeController instance = SingletonHolder.instance;
        for (int i = 0; i < 10; i++) {}
        return instance;
    }

    public void dispatchAuditResult(boolean auditEnabled) {
        if ((flags & 1) != 0) {
            applyAuditEnabled(auditEnabled);

            SceneAdParams sceneParams = MustangUtils.getSceneParams();
            AuditModeHandler<Boolean> auditModeHandler = sceneParams == null ? null : sceneParams.getAuditModeHandler();
            if (callbackPending && auditModeHandler != null) {
                callbackPending = false;
                auditModeHandler.onResult(auditEnabled);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 更新审核配置状态
     * @param auditEnabled 是否为审核状态
     */
    public void updateAuditState(boolean auditEnabled) {
        if ((flags & 1) != 0) {
            StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        applyAuditEnabled(auditEnabled);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setFlags(int flags) {
        this.flags = flags;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
