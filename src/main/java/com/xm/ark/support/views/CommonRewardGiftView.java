package com.xm.ark.support.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xm.ark.utils.PxUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.views.others.SimpleAnimationListener;

/**
 * description: 通用的领奖励弹层
 */
public class CommonRewardGiftView extends RelativeLayout {

    public interface IAnimationListener {
        void onEnd();
    }

    public CommonRewardGiftView(Context context) {
        this(context, null);
    }

    public CommonRewardGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setVisibility(View.GONE);
        View open = LayoutInflater.from(context).inflate(R.layout.scenesdk_common_get_gift_layout, this, false);
        LayoutParams rlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlp.width = PxUtils.dip2px(228);
        rlp.height = PxUtils.dip2px(228);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(open, rlp);
        setBackgroundColor(0x88000000);
    }


    public void openGiftAnimation(final IAnimationListener animationListener) {
        ImageView bg = (ImageView) findViewById(R.id.scene_ad_sdk_gift_anim_bg);
        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sceneadsdk_gift_anim_bg));

        ImageView gift = (ImageView) findViewById(R.id.scene_ad_sdk_gift_anim_gift);
        gift.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sceneadsdk_gift_anim_gift));

        ImageView bigCoin = (ImageView) findViewById(R.id.scene_ad_sdk_gift_anim_big_coin);
        bigCoin.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sceneadsdk_gift_anim_big_coin));

        ImageView leftTopCoin = (ImageView) findViewById(R.id.scene_ad_sdk_gift_anim_left_top_coin);
        Animation leftTopCoinAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.sceneadsdk_gift_anim_left_top_coin);
        leftTopCoin.startAnimation(leftTopCoinAnimation);
        leftTopCoinAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (animationListener != null) {
                    animationListener.onEnd();
                }
                CommonRewardGiftView.this.setVisibility(View.GONE);
            }
        });

        ImageView rightTopCoin = (ImageView) findViewById(R.id.scene_ad_sdk_gift_anim_right_top_coin);
        rightTopCoin.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sceneadsdk_gift_anim_right_top_coin));

        setVisibility(View.VISIBLE);
    }
}
