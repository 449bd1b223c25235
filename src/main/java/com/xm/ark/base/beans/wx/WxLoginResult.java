package com.xm.ark.base.beans.wx;

/**
 * 微信授权登录结果
 */
public class WxLoginResult {
    private int resultCode;
    private String errMsg;
    private boolean hasBindBefore;
    private UserInfo userInfo;
    /**
     * The tokens, scope and expireIn have setters but no getters, so they can be written but not
     * read through this class.
     */
    private String accessToken;
    private String unionId;
    private String openId;
    private String refreshToken;
    private String scope;
    private int expireIn;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        // Success means resultCode is exactly 0; since an int field starts at 0, a result never
        // given a code reads as successful.
        return resultCode == 0;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public void setHasBindBefore(boolean hasBindBefore) {
        this.hasBindBefore = hasBindBefore;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public static class UserInfo {
        private String city;
        private String country;
        private String nickName;
        private String province;
        private int sex;
        /**
         * Only nickName and iconUrl can be read back from UserInfo.
         */
        private String iconUrl;
        private String language;

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
