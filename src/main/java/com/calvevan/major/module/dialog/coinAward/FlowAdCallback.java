package com.calvevan.major.module.dialog.coinAward;

import unnamed.Callback2;

public final class FlowAdCallback implements Callback2 {

    public final CoinAwardDialogActivity activity;


    public FlowAdCallback(CoinAwardDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        return this.activity.onFlowAdLoaded();
    }

}
