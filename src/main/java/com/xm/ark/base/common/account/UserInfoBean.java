package com.xm.ark.base.common.account;

/**
 * 账户信息
 */
public class UserInfoBean {
}
