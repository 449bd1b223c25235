package com.xm.ark.support.functions.jindou_pendant.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.common.CustomDialog;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import java.math.BigDecimal;

public class WatchAdDelegateDialog extends CustomDialog {
    private TextView coinInfoView;
    private TextView tipsView;
    private View lightView;
    private VideoAdTransitionBean adBean;

    public WatchAdDelegateDialog(Context context) {
        super(context, R.layout.scenesdk_watch_ad_delegae_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void loadUserInfo() {
        ModuleService.getService(IUserService.class).getUserInfoFromNet(new ICommonRequestListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null && coinInfoView != null) {
                    CoinBean coin = userInfoBean.getUserCoin();
                    int coinCount = coin != null ? coin.getCoin() : 0;
                    BigDecimal balance = userInfoBean.getBalance();
                    String coinText = String.format(StringDecoder.decode(""), coinCount, balance);
                    coinInfoView.setText(coinText);
                    coinInfoView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (coinInfoView != null) {
                    coinInfoView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * 将Dialog设置全屏
     */
    private void setFullScreenLayout() {
        final Window dialogWindow = getWindow();
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreenLayout();
        lightView = findViewById(R.id.fo_light);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(25 * 100);
        rotateAnimation.setRepeatCount(-1);
        lightView.setAnimation(rotateAnimation);
        rotateAnimation.start();

        coinInfoView = findViewById(R.id.user_coin_info);
        tipsView = findViewById(R.id.watch_tips);
        TextView coinTip = findViewById(R.id.reward_coin_tip);
        String tip = String.format(StringDecoder.decode(""), adBean.getCoin());
        coinTip.setText(tip);

        loadUserInfo();
        if (!TextUtils.isEmpty(adBean.getTips())) {
            tipsView.setText(adBean.getTips());
        } else {
            String string = StringDecoder.decode("");
            tipsView.setText(string);

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lightView != null) {
            lightView.clearAnimation();
        }
    }


    public void show(VideoAdTransitionBean adTransitionBean) {
        if (adTransitionBean == null) return;
        adBean = adTransitionBean;
        super.show();
    }
}
