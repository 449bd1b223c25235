package com.xm.ark.adcore.installReminder.data;

/**
 * 等待安装的下载类广告应用
 */
public class InstallAppData {
    /**
     * Only filePath and installState have setters; the ad fields and packageName cannot be changed
     * through this class.
     */
    private String adPlacement;
    private String adResourceId;
    private String adSource;
    private String adType;
    private String filePath;
    private String installState;
    private String packageName;

    public String getAdPlacement() {
        return adPlacement;
    }

    public String getAdResourceId() {
        return adResourceId;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdType() {
        return adType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInstallState() {
        return installState;
    }

    public void setInstallState(String installState) {
        this.installState = installState;
    }

    public String getPackageName() {
        return packageName;
    }
}
