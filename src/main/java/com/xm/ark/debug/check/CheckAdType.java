package com.xm.ark.debug.check;

import com.calvevan.app.StringDecoder;

/**
 * 检查接入的广告类型: 名称与广告平台SDK关键字
 */
enum CheckAdType {
    /**
     * Each constant pairs a display name with a fileName that identifies that platform's SDK.
     */
    CSJ(StringDecoder.decode(""), StringDecoder.decode("")),
    GDT(StringDecoder.decode(""), StringDecoder.decode("")),
    KUAISHOU(StringDecoder.decode(""), StringDecoder.decode("")),
    BAIDU(StringDecoder.decode(""), StringDecoder.decode(""));

    private final String name;
    private final String fileName;

    CheckAdType(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

    String getName() {
        return name;
    }

    String getFileName() {
        return fileName;
    }
}
