package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK's (not served) identifier bean: the setters the code calls. */
public class ZXID {
    private String aids;
    private String tags;
    private String value;
    private String version;
    private long expiredTime;
    private String openid;

    public void setAids(String aids) { this.aids = aids; }
    public void setTags(String tags) { this.tags = tags; }
    public void setValue(String value) { this.value = value; }
    public void setVersion(String version) { this.version = version; }
    public void setExpiredTime(long expiredTime) { this.expiredTime = expiredTime; }
    public void setOpenid(String openid) { this.openid = openid; }
}
