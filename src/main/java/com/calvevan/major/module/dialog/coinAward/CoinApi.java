package com.calvevan.major.module.dialog.coinAward;

import com.telravik.tool.network.NetworkClient;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.network.response.IResponse;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.business.net.bean.coin.CoinResponseData;

public class CoinApi {
    public static void fetchCoinAward(IResponse<CoinResponseData> response) {

        String url = NetworkRequestUtils.createRequest(StringDecoder.decode(""));

        NetworkClient.post(url).request(response);

    }

}
