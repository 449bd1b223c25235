package unnamed;

import com.calvevan.app.StringDecoder;
import com.telravik.tool.network.NetworkClient;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.Logger;

/**
 * Reports a device event (the launch referrer's host) to the server. The API path and parameter
 * name are hidden strings; the request runs off the calling thread.
 */
public class DeviceReportApi {

    private static volatile DeviceReportApi mInstance;

    /**
     * Lazy, with double-checked locking on the volatile field, so only one instance is made.
     */
    public static DeviceReportApi getInstance() {
        if (mInstance == null) {
            synchronized (DeviceReportApi.class) {
                if (mInstance == null) {
                    mInstance = new DeviceReportApi();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call starts a new thread, keeping the request off the caller's thread. Success is
     * ignored and a failure is only logged with its code and message, so the caller never learns
     * the result.
     */
    public void reportEvent(String event) {
        new Thread(() -> NetworkClient.post(NetworkRequestUtils.createRequest(StringDecoder.decode("")))
                .addParam(StringDecoder.decode(""), event)
                .execute(new IResponse<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Logger.e("DeviceReportApi", code + " " + msg);
                    }
                })).start();
    }
}
