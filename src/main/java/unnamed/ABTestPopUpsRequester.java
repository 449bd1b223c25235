package unnamed;

import com.telravik.tool.network.NetworkClient;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.network.response.IResponse;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.business.net.bean.abtest.ABTestMyViewPopUpsInfo;

/**
 * ab测弹窗请求
 */

public class ABTestPopUpsRequester {

    public static void requestABTestPopUps(IResponse<ABTestMyViewPopUpsInfo> response) {
        NetworkClient.post(NetworkRequestUtils.buildUrl(StringDecoder.decode(""))).request(response);
    }
}
