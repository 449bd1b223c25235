package com.calvevan.major.business.net.bean.account;

/** The signed-in user (no field of it is read in the tree). */
public class UserInfo {
}
