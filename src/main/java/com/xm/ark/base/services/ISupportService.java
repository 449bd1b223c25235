package com.xm.ark.base.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;

import org.json.JSONObject;

/**
 * 这个类里定义了流程中的弹框和页面跳转
 */
@Keep
public interface ISupportService extends IModuleService {

    void launchPolicyPage(Context context);

    void launchAgreementPage(Context target);

    /**
     * Jdd 统一弹框
     */
    void openJddDialog(Context context, int source, long dialogValue, SceneAdPath path);

    /**
     * 签到弹框
     */
    void showSignInDialog(String scene, SceneAdPath path);

    /**
     * Qzx 签到弹框
     */
    void showQzxSignInDialog(QzxSignInDialogBean dialogBean, SceneAdPath path);

    /**
     * 签到弹框
     */
    void showSignInDialog(SignInDialogBean dialogBean,  SceneAdPath path);

    /**
     * 添加金币弹框
     */
    void openAddCoinDialog(Context context, JSONObject addCoinModel);

    /**
     * 签到福利页面
     */
    void openSignFuliActivity(Context context, Intent intent);

    /**
     * 官方领取弹框
     */
    void showGeneralWinningDialog(String scene, @NonNull SceneAdPath path);

    /**
     * 官方领取弹框
     */
    void showGeneralWinningDialog(GeneralWinningDialogBean bean, @NonNull SceneAdPath path);

    /**
     * 新用户弹框
     */
    void showZjtxNewUserDialog(String source);

    /**
     * 官方领取弹框2
     */
    void showGeneralWinningDialog2(GeneralWinningDialogBean bean, @NonNull SceneAdPath path);

    /**
     * 跳转提现页面
     */
    void launchWithdrawActivity(Context context);

    /**
     * 是否可以弹放视频后的弹框
     */
    boolean needShowPlayEndDialog(AdModuleExcitationBean adModuleConfig);

    /**
     * 记录奖励弹窗提示时间
     */
    void recordLastAutoShowRewardDialogTime(String adUnitId);

    void LaunchGeneralDialog(Context context,int type,String msg, SceneAdPath path);

    @Keep
    final class EmptyService extends BaseModuleService implements ISupportService {

        public static final String ERROR_MSG = StringDecoder.decode("");

        @Override
        public void launchPolicyPage(Context context) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void launchAgreementPage(Context target) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void openJddDialog(Context context, int source, long dialogValue, SceneAdPath path) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void showSignInDialog(String scene, SceneAdPath path) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void showQzxSignInDialog(QzxSignInDialogBean dialogBean, SceneAdPath path) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void openAddCoinDialog(Context context, JSONObject addCoinModel) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void showGeneralWinningDialog(String source, @NonNull SceneAdPath path) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void showZjtxNewUserDialog(String source) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void showSignInDialog(SignInDialogBean dialogBean, SceneAdPath path) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void showGeneralWinningDialog2(GeneralWinningDialogBean dialogBean, @NonNull SceneAdPath path) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void launchWithdrawActivity(Context context) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public boolean needShowPlayEndDialog(AdModuleExcitationBean adModuleConfig) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }

        @Override
        public void openSignFuliActivity(Context context, Intent intent) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void recordLastAutoShowRewardDialogTime(String adUnitId) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        

        @Override
        public void LaunchGeneralDialog(Context appContext, int type, String condition, SceneAdPath sceneAdPath) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void showGeneralWinningDialog(GeneralWinningDialogBean bean, @NonNull SceneAdPath path) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

}
