package com.xm.wifi.permission;

import java.util.List;

/**
 * 权限请求回调
 */
public interface PermissionCallback2 {

    /**
     * 请求权限
     *
     * @param permissionList 权限请求列表
     */
    void onRequest(List<String> permissionList);

    /**
     * 已拥有权限列表
     *
     * @param grantedList 已拥有权限列表
     */
    void onGranted(List<String> grantedList);

    /**
     * 缺失权限列表
     *
     * @param deniedList 缺失权限列表
     */
    void onDenied(List<String> deniedList);

    /**
     * 权限请求结果
     *
     * @param allGranted        是否全部拥有权限
     * @param grantedList       拥有的权限列表
     * @param deniedList        缺失的权限列表
     * @param foreverDeniedList 永久拒绝的权限列表
     */
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList, List<String> foreverDeniedList);
}
