package com.calvevan.major.module.dialog.coinAward;

import com.calvevan.major.base.activity.ActivityBase;

public interface CoinAwardView extends ActivityBase {


    void onCoinsAwarded(int coinCount);


    void onAwardError(String errorMessage);
}
