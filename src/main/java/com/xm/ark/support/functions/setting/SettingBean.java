package com.xm.ark.support.functions.setting;

import android.os.Build;

import com.calvevan.app.StringDecoder;

import java.io.Serializable;

public class SettingBean implements Serializable {
    private static final long serialVersionUID = 4914992543847823467L;
    private boolean showPrivacy = true;
    private boolean showUserTerm = true;
    private boolean showSDKList = true;
    private boolean showPermission = true;
    private boolean showRollback = true;
    private boolean showFeedback = true;
    private boolean showLogoutAccount = true;
    private boolean showPushMessage = true;
    private boolean userDataList = true;

    protected boolean canEqual(Object other) {
        boolean result = other instanceof SettingBean;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingBean)) return false;
        final SettingBean other = (SettingBean) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.isShowPrivacy() != other.isShowPrivacy()) return false;
        if (this.isShowUserTerm() != other.isShowUserTerm()) return false;
        if (this.isShowSDKList() != other.isShowSDKList()) return false;
        if (this.isShowPermission() != other.isShowPermission()) return false;
        if (this.isShowRollback() != other.isShowRollback()) return false;
        if (this.isShowFeedback() != other.isShowFeedback()) return false;
        if (this.isShowLogoutAccount() != other.isShowLogoutAccount()) return false;
        if (this.isShowPushMessage() != other.isShowPushMessage()) return false;
        return this.isUserDataList() == other.isUserDataList();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + (this.isShowPrivacy() ? 79 : 97);
        result = result * 59 + (this.isShowUserTerm() ? 79 : 97);
        result = result * 59 + (this.isShowSDKList() ? 79 : 97);
        result = result * 59 + (this.isShowPermission() ? 79 : 97);
        result = result * 59 + (this.isShowRollback() ? 79 : 97);
        result = result * 59 + (this.isShowFeedback() ? 79 : 97);
        result = result * 59 + (this.isShowLogoutAccount() ? 79 : 97);
        result = result * 59 + (this.isShowPushMessage() ? 79 : 97);
        result = result * 59 + (this.isUserDataList() ? 79 : 97);
        return result;
    }

    public boolean isShowFeedback() {
        boolean showFeedback = this.showFeedback;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return showFeedback;
    }

    public boolean isShowLogoutAccount() {
        boolean showLogoutAccount = this.showLogoutAccount;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return showLogoutAccount;
    }

    public boolean isShowPermission() {
        boolean showPermission = this.showPermission;
        for (int i = 0; i < 10; i++) ;
        return showPermission;
    }

    public boolean isShowPrivacy() {
        boolean showPrivacy = this.showPrivacy;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return showPrivacy;
    }

    public boolean isShowPushMessage() {
        boolean showPushMessage = this.showPushMessage;
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return showPushMessage;
    }

    public boolean isShowRollback() {
        boolean showRollback = this.showRollback;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return showRollback;
    }

    public boolean isShowSDKList() {
        boolean showSDKList = this.showSDKList;
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return showSDKList;
    }

    public boolean isShowUserTerm() {
        boolean showUserTerm = this.showUserTerm;
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return showUserTerm;
    }

    public boolean isUserDataList() {
        boolean userDataList = this.userDataList;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return userDataList;
    }

    public void setShowFeedback(boolean showFeedback) {
        this.showFeedback = showFeedback;
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setShowLogoutAccount(boolean showLogoutAccount) {
        this.showLogoutAccount = showLogoutAccount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setShowPermission(boolean showPermission) {
        this.showPermission = showPermission;
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setShowPushMessage(boolean showPushMessage) {
        this.showPushMessage = showPushMessage;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setShowRollback(boolean showRollback) {
        this.showRollback = showRollback;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setShowSDKList(boolean showSDKList) {
        this.showSDKList = showSDKList;
        if (64 << 20 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setShowUserTerm(boolean showUserTerm) {
        this.showUserTerm = showUserTerm;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setUserDataList(boolean userDataList) {
        this.userDataList = userDataList;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.isShowPrivacy() + StringDecoder.decode("") + this.isShowUserTerm()
                + StringDecoder.decode("") + this.isShowSDKList()
                + StringDecoder.decode("") + this.isShowPermission() + StringDecoder.decode("") + this.isShowRollback() + StringDecoder.decode("") + this.isShowFeedback()
                + StringDecoder.decode("") + this.isShowLogoutAccount()
                + StringDecoder.decode("") + this.isShowPushMessage()
                + StringDecoder.decode("") + this.isUserDataList() + StringDecoder.decode("");
    }
}
