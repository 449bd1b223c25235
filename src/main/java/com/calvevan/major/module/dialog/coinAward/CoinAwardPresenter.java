package com.calvevan.major.module.dialog.coinAward;

import android.content.Context;

import com.telravik.tool.network.response.IResponse;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.business.net.bean.coin.CoinResponseData;

import unnamed.Destroyable;
import unnamed.WeakViewPresenter;

public class CoinAwardPresenter extends WeakViewPresenter<CoinAwardView>
        implements Destroyable {

    /**
     * @param appContext 应用上下文
     * @param view       视图
     */
    public CoinAwardPresenter(Context appContext, CoinAwardView view) {
        super(appContext, view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    public void loadCoinAward() {

        CoinApi.fetchCoinAward(new IResponse<CoinResponseData>() {
            @Override
            public void onFailure(String code, String message) {
                CoinAwardView view = CoinAwardPresenter.this.view.get();
                if (view == null || appContext == null) {
                    return;
                }
                view.onAwardError(StringDecoder.decode(""));
            }

            @Override
            public void onSuccess(CoinResponseData coinResponseData) {
                CoinAwardView view = CoinAwardPresenter.this.view.get();
                if (view == null || appContext == null) {
                    return;
                }
                if (coinResponseData != null && coinResponseData.getCoinCount() > 0) {

                    view.onCoinsAwarded(coinResponseData.getCoinCount());
                } else {

                    view.onAwardError(StringDecoder.decode(""));
                }
            }
        });

    }
}
