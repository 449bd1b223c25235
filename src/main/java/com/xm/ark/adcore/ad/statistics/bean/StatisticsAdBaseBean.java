package com.xm.ark.adcore.ad.statistics.bean;

import java.io.Serializable;

/**
 * 广告统计数据的广告位部分: 广告位 id/名称/类型、请求与会话 id、加载方式
 */
public class StatisticsAdBaseBean implements Serializable {
    /**
     * With no serialVersionUID, adding, removing or retyping a field changes the computed id, so
     * instances serialized with the old shape fail to deserialize.
     */
    private String adPosId;
    private String adPosDbId;
    private String adPosName;
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from an unset type.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vAdPosName;
    private String reqSessionId;
    private String sessionId;
    /**
     * Defaults to 0 when never set.
     */
    private int loadMode;
    private String positionId;

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getAdPosDbId() {
        return adPosDbId;
    }

    public void setAdPosDbId(String adPosDbId) {
        this.adPosDbId = adPosDbId;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    /**
     * The lowercase v after get keeps the JavaBeans property name as vAdPosId. getVAdPosId would
     * give the property VAdPosId, because a name starting with two capitals is not decapitalized.
     */
    public String getvAdPosId() {
        return vAdPosId;
    }

    public void setvAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getvAdPosName() {
        return vAdPosName;
    }

    public void setvAdPosName(String vAdPosName) {
        this.vAdPosName = vAdPosName;
    }

    public String getReqSessionId() {
        return reqSessionId;
    }

    public void setReqSessionId(String reqSessionId) {
        this.reqSessionId = reqSessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
