package com.xm.ark.model;

import com.calvevan.app.StringDecoder;

/**
 * 业务内组件通信的key
 */
public interface IBusinessConsts {


    /**
     * 返回路由的页面 key
     */
    final String KEY_BACK_ROUTE = StringDecoder.decode("U1FWXG1LXUZBVA==");

}
