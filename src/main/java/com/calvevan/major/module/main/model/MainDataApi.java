package com.calvevan.major.module.main.model;

import com.telravik.tool.network.NetworkClient;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.network.response.IResponse;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.module.main.bean.MainTabBean;
import com.calvevan.major.module.main.bean.TablePlaqueConfigBean;

import java.util.List;

/**
 * 请求接口
 */

public class MainDataApi {

    public static void fetchMainTabs(IResponse<List<MainTabBean>> iResponse) {
        NetworkClient.create(NetworkRequestUtils.getEndpoint(StringDecoder.decode(""))).request(iResponse);
    }

    public static void fetchGuideRewardDetail(IResponse<GuideRewardInfo> iResponse) {
        NetworkClient.create(NetworkRequestUtils.getEndpoint(StringDecoder.decode(""))).request(iResponse);
    }

    public static void fetchTablePlaqueConfig(IResponse<List<TablePlaqueConfigBean>> iResponse) {
        NetworkClient.create(NetworkRequestUtils.getEndpoint(StringDecoder.decode(""))).request(iResponse);
    }

    public static void fetchGuideReward(IResponse<GuideRewardInfo> iResponse) {
        NetworkClient.create(NetworkRequestUtils.getEndpoint(StringDecoder.decode(""))).request(iResponse);
    }

}
