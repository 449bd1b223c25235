package com.calvevan.major.business.net.bean.account;

/**
 * 登录账号的用户信息
 */
public class UserInfo {
}
