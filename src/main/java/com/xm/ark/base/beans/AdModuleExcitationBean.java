package com.xm.ark.base.beans;

import java.io.Serializable;

/**
 * 奖励弹窗配置(此处只作类型传递)
 */
public class AdModuleExcitationBean implements Serializable {
}
