package com.xm.ark.base.logout;

/**
 * 注销页样式，MustangUtils.getLogoutUiStyle() 的取值（0 为默认的注销账号）。
 */
public final class LogoutUiStyle {
    // 清除信息样式
    public static final int InfoClear = 1;
}
