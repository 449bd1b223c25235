package com.xm.ark.adcore.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广告位类型 (int 取值注解)
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdPositionType {
}
