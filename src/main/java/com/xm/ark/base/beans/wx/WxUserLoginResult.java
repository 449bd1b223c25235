package com.xm.ark.base.beans.wx;

import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;

/**
 * 功能作用：服务器返回用户信息
 */
@Keep
public class WxUserLoginResult {
    private String userId;
    private boolean bindWeixinFlag;
    private String weixinName;
    private String headImgUrl;
    private String winningIdea;
    private String userName;
    private String accessToken;//微信登录凭证
    private String deviceId;
    private String prdId;
    private String phoneNumber;
    private int sex;
    private long ctime;
    private String weixinOpenId;

    private String weixinUnionId;//微信登录凭证unionID
    private long currentTimeStamp;
    private String aliUserId;//阿里登录凭证

    // 是否绑定支付宝标记：true->已绑定 false->未绑定
    private boolean bindAliFlag;

    private int mustangUserNum;

    @JSONField(name = "currentIp")
    private String currentIp;

    @JSONField(name = "currentCity")
    private String currentCity;

    protected boolean canEqual(Object other) {
        boolean result = other instanceof WxUserLoginResult;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WxUserLoginResult)) return false;
        WxUserLoginResult other = (WxUserLoginResult)o;
        if (!other.canEqual((Object)this)) return false;
        if (this.isBindWeixinFlag() != other.isBindWeixinFlag()) return false;
        if (this.getSex() != other.getSex()) return false;
        if (this.getCtime() != other.getCtime()) return false;
        if (this.getCurrentTimeStamp() != other.getCurrentTimeStamp()) return false;
        if (this.isBindAliFlag() != other.isBindAliFlag()) return false;
        if (this.getMustangUserNum() != other.getMustangUserNum()) return false;
        String this$userId = this.getUserId();
        String other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        String this$weixinName = this.getWeixinName();
        String other$weixinName = other.getWeixinName();
        if (this$weixinName == null ? other$weixinName != null : !this$weixinName.equals(other$weixinName)) return false;
        String this$headImgUrl = this.getHeadImgUrl();
        String other$headImgUrl = other.getHeadImgUrl();
        if (this$headImgUrl == null ? other$headImgUrl != null : !this$headImgUrl.equals(other$headImgUrl)) return false;
        String this$winningIdea = this.getWinningIdea();
        String other$winningIdea = other.getWinningIdea();
        if (this$winningIdea == null ? other$winningIdea != null : !this$winningIdea.equals(other$winningIdea)) return false;
        String this$userName = this.getUserName();
        String other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        String this$accessToken = this.getAccessToken();
        String other$accessToken = other.getAccessToken();
        if (this$accessToken == null ? other$accessToken != null : !this$accessToken.equals(other$accessToken))
            return false;
        String this$deviceId = this.getDeviceId();
        String other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        String this$prdId = this.getPrdId();
        String other$prdId = other.getPrdId();
        if (this$prdId == null ? other$prdId != null : !this$prdId.equals(other$prdId)) return false;
        String this$phoneNumber = this.getPhoneNumber();
        String other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber))
            return false;
        String this$weixinOpenId = this.getWeixinOpenId();
        String other$weixinOpenId = other.getWeixinOpenId();
        if (this$weixinOpenId == null ? other$weixinOpenId != null : !this$weixinOpenId.equals(other$weixinOpenId))
            return false;
        String this$weixinUnionId = this.getWeixinUnionId();
        String other$weixinUnionId = other.getWeixinUnionId();
        if (this$weixinUnionId == null ? other$weixinUnionId != null : !this$weixinUnionId.equals(other$weixinUnionId))
            return false;
        String this$aliUserId = this.getAliUserId();
        String other$aliUserId = other.getAliUserId();
        if (this$aliUserId == null ? other$aliUserId != null : !this$aliUserId.equals(other$aliUserId)) return false;
        String this$currentIp = this.getCurrentIp();
        String other$currentIp = other.getCurrentIp();
        if (this$currentIp == null ? other$currentIp != null : !this$currentIp.equals(other$currentIp)) return false;
        String this$currentCity = this.getCurrentCity();
        String other$currentCity = other.getCurrentCity();
        if (this$currentCity == null ? other$currentCity != null : !this$currentCity.equals(other$currentCity))
            return false;
        return true;
    }


    public String getAccessToken() {
        String result = this.accessToken;
        
        for (int i = 0;i <10;i++) {
            
        }
        return result;
    }

    public String getAliUserId() {
        String result = this.aliUserId;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public long getCtime() {
        long result = this.ctime;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getCurrentCity() {
        String result = this.currentCity;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public String getCurrentIp() {
        String result = this.currentIp;
        
        for (int i = 0;i <10;i++) {
            
        }
        return result;
    }

    public long getCurrentTimeStamp() {
        long result = this.currentTimeStamp;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getDeviceId() {
        String result = this.deviceId;
        
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public String getHeadImgUrl() {
        String result = this.headImgUrl;
        
        for (int i = 0;i <10;i++) {
            
        }
        return result;
    }

    public int getMustangUserNum() {
        int result = this.mustangUserNum;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public String getPhoneNumber() {
        String result = this.phoneNumber;
        
        for (int i = 0;i <10;i++) {
            
        }
        return result;
    }

    public String getPrdId() {
        String result = this.prdId;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public int getSex() {
        int result = this.sex;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public String getUserId() {
        String result = this.userId;
        
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public String getUserName() {
        String result = this.userName;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public String getWeixinName() {
        String result = this.weixinName;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getWeixinOpenId() {
        String result = this.weixinOpenId;
        
        for (int i = 0;i <10;i++) {
            
        }
        return result;
    }

    public String getWeixinUnionId() {
        String result = this.weixinUnionId;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public String getWinningIdea() {
        String result = this.winningIdea;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isBindWeixinFlag() ? 79 : 97);
        result = result * PRIME + this.getSex();
        long $ctime = this.getCtime();
        result = result * PRIME + (int)($ctime >>> 32 ^ $ctime);
        long $currentTimeStamp = this.getCurrentTimeStamp();
        result = result * PRIME + (int)($currentTimeStamp >>> 32 ^ $currentTimeStamp);
        result = result * PRIME + (this.isBindAliFlag() ? 79 : 97);
        result = result * PRIME + this.getMustangUserNum();
        String $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        String $weixinName = this.getWeixinName();
        result = result * PRIME + ($weixinName == null ? 43 : $weixinName.hashCode());
        String $headImgUrl = this.getHeadImgUrl();
        result = result * PRIME + ($headImgUrl == null ? 43 : $headImgUrl.hashCode());
        String $winningIdea = this.getWinningIdea();
        result = result * PRIME + ($winningIdea == null ? 43 : $winningIdea.hashCode());
        String $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        String $accessToken = this.getAccessToken();
        result = result * PRIME + ($accessToken == null ? 43 : $accessToken.hashCode());
        String $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        String $prdId = this.getPrdId();
        result = result * PRIME + ($prdId == null ? 43 : $prdId.hashCode());
        String $phoneNumber = this.getPhoneNumber();
        result = result * PRIME + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        String $weixinOpenId = this.getWeixinOpenId();
        result = result * PRIME + ($weixinOpenId == null ? 43 : $weixinOpenId.hashCode());
        String $weixinUnionId = this.getWeixinUnionId();
        result = result * PRIME + ($weixinUnionId == null ? 43 : $weixinUnionId.hashCode());
        String $aliUserId = this.getAliUserId();
        result = result * PRIME + ($aliUserId == null ? 43 : $aliUserId.hashCode());
        String $currentIp = this.getCurrentIp();
        result = result * PRIME + ($currentIp == null ? 43 : $currentIp.hashCode());
        String $currentCity = this.getCurrentCity();
        result = result * PRIME + ($currentCity == null ? 43 : $currentCity.hashCode());
        return result;
    }

    public boolean isBindAliFlag() {
        boolean result = this.bindAliFlag;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public boolean isBindWeixinFlag() {
        boolean result = this.bindWeixinFlag;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        
        for (int i = 0;i <10;i++) {
            
        }
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
        
        for (int i = 0;i <10;i++) {
            
        }
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
        
        for (int i = 0;i <10;i++) {
            
        }
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
        
        for (int i = 0;i <10;i++) {
            
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setMustangUserNum(int mustangUserNum) {
        this.mustangUserNum = mustangUserNum;
        
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
        
        for (int i = 0;i <10;i++) {
            
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
        
        for (int i = 0;i <10;i++) {
            
        }
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
        
        if (Math.floorDiv(12, 10)<0)
        {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setWinningIdea(String winningIdea) {
        this.winningIdea = winningIdea;
        
        if (67108864 > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                this.getUserId() + StringDecoder.decode("") +
                this.isBindWeixinFlag() + StringDecoder.decode("") +
                this.getWeixinName() + StringDecoder.decode("") +
                this.getHeadImgUrl() + StringDecoder.decode("") +
                this.getWinningIdea() + StringDecoder.decode("") +
                this.getUserName() + StringDecoder.decode("") +
                this.getAccessToken() + StringDecoder.decode("") +
                this.getDeviceId() + StringDecoder.decode("") +
                this.getPrdId() + StringDecoder.decode("") +
                this.getPhoneNumber() + StringDecoder.decode("") +
                this.getSex() + StringDecoder.decode("") +
                this.getCtime() + StringDecoder.decode("") +
                this.getWeixinOpenId() + StringDecoder.decode("") +
                this.getWeixinUnionId() + StringDecoder.decode("") +
                this.getCurrentTimeStamp() + StringDecoder.decode("") +
                this.getAliUserId() + StringDecoder.decode("") +
                this.isBindAliFlag() + StringDecoder.decode("") +
                this.getMustangUserNum() + StringDecoder.decode("") +
                this.getCurrentIp() + StringDecoder.decode("") +
                this.getCurrentCity() + StringDecoder.decode("");
    }
}
