package com.xm.ark.common;

import java.io.Serializable;

import lombok.Data;

@Data public class CommonAdDownloadInfo implements Serializable {

    private String downloadUrl;

    private String appName;

    private String packageName;

    private boolean needNotify;

    private boolean isMarketDownload;

    private String marketOption;

    public boolean isJumpMarket() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }
}
