package com.calvevan.major.business.net.bean.guide;

/** A server bean of MainDataApi (no field of it is read in the tree). */
public class GuideRewardInfo {
}
