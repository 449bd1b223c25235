package com.xm.ark.adcore.logout;

/**
 * 接入方在注销提示前要做的事(SceneAdParams.beforeLogoutHint 的类, 无参构造后 run)
 */
public interface IBeforeLogoutHint {
    /**
     * Implementations need a public no-argument constructor, since an instance is built before
     * this runs.
     */
    void run();
}
