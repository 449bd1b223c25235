package com.calvevan.major.module.dialog.coinAward;

import unnamed.Callback2;

public final class VideoRewardCallback implements Callback2 {

    public final CoinAwardDialogActivity activity;


    public VideoRewardCallback(CoinAwardDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        return this.activity.onVideoAdRewarded();
    }

}
