package unnamed;

import android.content.Context;

import com.telravik.tool.network.NetworkClient;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.DebugUtils;

/**
 * 推送 API
 */
public class PushIdApi {

    private static volatile PushIdApi mInstance;
    private final String TAG = PushIdApi.class.getSimpleName();
    private final boolean DEBUG = DebugUtils.isDebug();

    public static PushIdApi getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PushIdApi.class) {
                if (mInstance == null) {
                    mInstance = new PushIdApi(context);
                }
            }
        }
        return mInstance;
    }

    private PushIdApi(Context context) {
    }

    /**
     * 上报pushId
     *
     * @param type     pushId的类型
     * @param pushId   pushId
     * @param callback 接口响应
     */
    public void postPushId(int type, String pushId,
                           IResponse<Object> callback) {
        NetworkClient.newRequest(NetworkRequestUtils.createRequest("push-service-api/api/pushId/post"))
                .addParam("pushId", pushId)
                .addParam("type", type)
                .request(callback);
    }

    /**
     * 调用 checkCS 接口
     *
     * @param type     pushid的类型
     * @param callback 接口响应
     */
    public void checkCs(int type, IResponse<String> callback) {
        NetworkClient.newRequest(NetworkRequestUtils.createRequest("push-service-api/api/pushId/checkCS"))
                .addParam("type", type)
                .execute(callback);
    }
}
