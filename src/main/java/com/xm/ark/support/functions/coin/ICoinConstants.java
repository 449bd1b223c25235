package com.xm.ark.support.functions.coin;

import com.calvevan.app.StringDecoder;

interface ICoinConstants {

    interface NetPath {

        /**
         * 获取金币比例配置列表
         */
        String GET_COIN_CONFIG_LIST = StringDecoder.decode("");

        /**
         * 获取金币配置
         */
        String GET_COIN_CONFIG = StringDecoder.decode("");

        /**
         * 用户金币模块操作类接口(+)
         */
        String USER_COIN_ADD_COIN = StringDecoder.decode("");

        /**
         * 用户金币模块操作类接口(-)
         */
        String USER_COIN_SUBTRACT_COIN = StringDecoder.decode("");

        /**
         * 用户金币模块操作类接口
         */
        String USER_COIN_GENERATE_COIN = StringDecoder.decode("");

        /**
         * 获取用户积分详情
         */
        String USER_COIN_GET_USER_COIN_INFO = StringDecoder.decode("");

        /**
         * 获取用户积分详情(带明细)
         */
        String USER_COIN_GET_USER_COIN_DETAIL_INFO = StringDecoder.decode("");
    }

}
