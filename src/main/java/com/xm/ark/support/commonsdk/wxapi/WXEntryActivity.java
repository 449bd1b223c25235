/*
 * Handles the WeChat SDK callbacks for login and sharing, and turns a login authorization code
 * into a WxLoginResult with user details. onCreate and onNewIntent pass the intent to the SDK,
 * which calls onReq or onResp. For a successful auth response, onResp starts an HttpsThread to
 * exchange the code for a token. The thread posts its reply to MyHandler with a message whose what
 * equals the request type. MyHandler parses the token reply, starts a second request for user info
 * when errcode is 0, and finally reports to IWeChatService using the caller type it received
 * earlier in a what-11 message.
 */
package com.xm.ark.support.commonsdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录及分享的回调入口
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String tag = StringDecoder.decode("");

    /**
     * 请求微信接口，结果通过handler返回
     *
     * @param handler
     * @param url
     * @param requestType
     */
    public static void sendWxAPI(Handler handler, String url, int requestType) {
        // Each call starts its own background thread, so concurrent requests run in parallel; the
        // reply reaches handler as a message whose what equals requestType (1 and 4 here).
        new HttpsThread(handler, url, requestType).start();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 猜测请求返回的charset
     *
     * @param str
     * @return
     */
    private static String detectCharset(String str) {
        byte[] tmp = null;
        // Candidate charsets, tried in array order, so earlier entries win when several round-trip
        // cleanly.
        String[] charsets = {StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")
                , StringDecoder.decode("")};
        for (String charset : charsets) {
            try {
                tmp = str.getBytes(charset);
                // A charset is accepted when encoding and then decoding reproduces str exactly;
                // characters it cannot represent get replaced and break the equality.
                if (str.equals(new String(tmp, charset))) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return charset;
                }
            } catch (Exception ex) {
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // No candidate round-tripped, so the caller gets the literal empty string as the charset
        // name.
        return "";
    }

    private IWXAPI wxApi;
    /**
     * Created in onCreate on the main thread, so replies from HttpsThread are handled on that
     * thread's looper.
     */
    private MyHandler handler;
    /**
     * A non-zero value is moved into pendingFrom by onResp for an auth response and then reset to
     * 0, so each value applies to at most one login.
     */
    public static int tempFrom;

    /**
     * Runs the token and user-info steps of login on the main thread, keeping the activity only
     * through a weak reference so a pending reply does not hold a finished activity.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> activityRef;
        /**
         * Created by the token reply (what 1) and completed with user info by the what-4 reply, so
         * a what-4 message relies on an earlier successful what 1.
         */
        private WxLoginResult loginResult;
        /**
         * Set by the what-11 message from sendResultToHandler; it already holds a converted value,
         * and toFrom is applied to it again before notifying.
         */
        private int fromType;

        public MyHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            int msgWhat = msg.what;
            String log = StringDecoder.decode("") + msgWhat;
            Bundle bundle = msg.getData();
            // what 1 carries the token reply, 4 the user-info reply and 11 the caller type; other
            // values are ignored.
            switch (msgWhat) {
                case 1:
                    String result = StringDecoder.decode("");
                    // The activity may already be finished and collected, so the bundle is only
                    // logged while the reference is still live.
                    WXEntryActivity activity = activityRef.get();
                    if (null != activity) {
                        activityRef.get().logBundle(bundle);
                    }
                    try {
                        JSONObject object = new JSONObject(bundle.getString(StringDecoder.decode("")));
                        String res1 = StringDecoder.decode("") + object;
                        // optInt defaults errcode to 0 when the key is absent, so a reply without
                        // an error field counts as success.
                        int errcode = object.optInt(StringDecoder.decode(""), 0);
                        String errMsg = object.optString(StringDecoder.decode(""));
                        String openId = object.optString(StringDecoder.decode(""));
                        String accessToken = object.optString(StringDecoder.decode(""));
                        String refreshToken = object.optString(StringDecoder.decode(""));
                        String scope = object.optString(StringDecoder.decode(""));
                        String unionId = object.optString(StringDecoder.decode(""));
                        // When the reply has no expiry value, 7200 is used.
                        int expiresIn = object.optInt(StringDecoder.decode(""), 7200);
                        String res2 = StringDecoder.decode("") + openId + StringDecoder.decode("") + accessToken + StringDecoder.decode("")
                                + refreshToken + StringDecoder.decode("") + scope;
                        loginResult = new WxLoginResult();
                        loginResult.setResultCode(errcode);
                        loginResult.setErrMsg(errMsg);
                        loginResult.setOpenId(openId);
                        loginResult.setAccessToken(accessToken);
                        loginResult.setRefreshToken(refreshToken);
                        loginResult.setScope(scope);
                        loginResult.setExpireIn(expiresIn);
                        loginResult.setUnionId(unionId);
                        // Only a success code goes on to the user-info request; any other code
                        // reports the partial result right away.
                        if (errcode == 0) {
                            // 发起请求
                            String url = String.format(StringDecoder.decode(""), accessToken, openId);
                            // Passing this handler with type 4 makes the user-info reply come back
                            // to the case below.
                            WXEntryActivity.sendWxAPI(this, url, 4);
                        } else {
                            ModuleService.getService(IWeChatService.class).notifyResult(WeChatService.toFrom(fromType), loginResult);
                        }
                    } catch (JSONException e) {
                    }
                    break;
                case 4: //用户信息返回结果
                    String result4 = StringDecoder.decode("");
                    try {
                        String response = bundle.getString(StringDecoder.decode(""));
                        String nickname = null;
                        String iconUrl = null;
                        String addressString = null;
                        int genderId = 0;
                        String province = null;
                        String country = null;
                        String language = null;
                        // An empty reply skips parsing, so the result is reported without user
                        // info.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject object = new JSONObject(response);
                            iconUrl = object.getString(StringDecoder.decode(""));
                            String charset = detectCharset(object.getString(StringDecoder.decode("")));
                            // The nickname is encoded with the detected charset and decoded with a
                            // fixed one, which reinterprets its bytes.
                            nickname = new String(object.getString(StringDecoder.decode("")).getBytes(charset),
                                    StringDecoder.decode(""));
                            genderId = object.optInt(StringDecoder.decode(""));
                            province = object.getString(StringDecoder.decode(""));
                            // The city value is stored with a prefix added in front of the raw
                            // field.
                            addressString = StringDecoder.decode("") + object.getString(StringDecoder.decode(""));
                            country = object.getString(StringDecoder.decode(""));
                            language = object.getString(StringDecoder.decode(""));
                            WxLoginResult.UserInfo userInfo = new WxLoginResult.UserInfo();
                            userInfo.setCity(addressString);
                            userInfo.setCountry(country);
                            userInfo.setNickName(nickname);
                            userInfo.setProvince(province);
                            userInfo.setSex(genderId);
                            userInfo.setIconUrl(iconUrl);
                            userInfo.setLanguage(language);
                            loginResult.setUserInfo(userInfo);
                        }
                    } catch (JSONException | UnsupportedEncodingException e) {
                    } finally {
                        // The finally block reports the result even when parsing throws
                        // JSONException or UnsupportedEncodingException, in which case userInfo
                        // stays unset.
                        int from = WeChatService.toFrom(fromType);
                        ModuleService.getService(IWeChatService.class).notifyResult(from, loginResult);
                    }
                    break;
                case 11:
                    try {
                        // A failure to read the value is ignored and fromType keeps its previous
                        // value.
                        fromType = bundle.getInt(StringDecoder.decode(""));
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the scene parameters; the same source supplies the secret for the
        // token request in onResp.
        String appId = AdCoreManager.getSceneParams().getWxAppId();
        this.wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        this.handler = new MyHandler(WXEntryActivity.this);
        try {
            Intent intent = getIntent();
            // handleIntent parses the intent and calls back onReq or onResp synchronously; those
            // callbacks use wxApi and handler, so both must be set first.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest callback delivered
        // to this reused instance.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                // A message request from WeChat opens this app's launcher entry.
                relaunchApp();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                // The cast is valid because the request type was checked as
                // COMMAND_SHOWMESSAGE_FROM_WX.
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
                logShowMessage(showReq);
                break;
            default:
                break;
        }
        // The activity finishes after every request, whatever its type.
        finish();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = null;
        // Maps the SDK error code to a result text, which becomes the errMsg of a failed login.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = StringDecoder.decode("");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                result = StringDecoder.decode("");
            }
            break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = StringDecoder.decode("");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT: {
                result = StringDecoder.decode("");
            }
            break;
            default:
                result = StringDecoder.decode("");
                break;
        }
        String tips = result + StringDecoder.decode("") + baseResp.errCode;
        int type = baseResp.getType();
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                String code = ((SendAuth.Resp) baseResp).code;
                // A zero tempFrom leaves pendingFrom as it was, so an earlier caller type carries
                // over.
                if (tempFrom != 0) {
                    pendingFrom = tempFrom;
                }
                tempFrom = 0;
                // 请求token
                if (TextUtils.isEmpty(code) || baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                    // A missing code or non-OK errCode ends the login here with only the result
                    // code and message.
                    String s = StringDecoder.decode("");
                    WxLoginResult loginResult = new WxLoginResult();
                    loginResult.setResultCode(baseResp.errCode);
                    loginResult.setErrMsg(result);
                    // On this failure path the what-11 message is posted twice: once here and
                    // again after the switch.
                    int from = sendResultToHandler();
                    ModuleService.getService(IWeChatService.class).notifyResult(from, loginResult);
                    break;
                }
                String token = StringDecoder.decode("") + code;
                // 拼接url
                String url = String.format(StringDecoder.decode(""),
                        AdCoreManager.getSceneParams().getWxAppId(), AdCoreManager.getSceneParams().getWxSecret(), code);
                // Type 1 routes the token reply to MyHandler's first case; the handler field
                // outlives this activity's finish.
                WXEntryActivity.sendWxAPI(handler, url, 1);
                // 请求信息
                break;
            default:
                // Non-auth responses, such as share results, clear the caller type before it is
                // sent.
                pendingFrom = 0;
                break;
        }
        // For a successful auth this what-11 message is queued after the token thread has started;
        // the handler needs it before the token reply so that fromType is set when the result is
        // reported.
        int from = sendResultToHandler();
        // Every response, auth or not, is also passed through raw to the service.
        ModuleService.getService(IWeChatService.class).notifyOnResp(from, baseResp);
        finish();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The caller type of the current auth flow, converted by sendResultToHandler; onResp sets it
     * to 0 for every response that is not an auth response.
     */
    private int pendingFrom;

    /**
     * 发送回调到Handler
     *
     * @return 由pendingFrom转换得到的from
     */
    private int sendResultToHandler() {
        // The converted value is both posted to the handler and returned, so the direct call in
        // onResp and the later handler callback report the same value.
        int from = WeChatService.toFrom(pendingFrom);
        Message msg = Message.obtain();
        msg.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), from);
        msg.setData(bundle);
        handler.sendMessage(msg);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return from;
    }

    /**
     * Assumes the message's media object is a WXAppExtendObject; any other type makes the cast
     * throw ClassCastException.
     */
    private void logShowMessage(ShowMessageFromWX.Req showReq) {
        StringBuffer msg = new StringBuffer(); // 组织一个待显示的消息内容
        WXMediaMessage wxMsg = showReq.message;
        //获取到消息的额外信息
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        // 消息的摘要信息
        msg.append(StringDecoder.decode("")).append(wxMsg.description).append("\n");
        // extend
        msg.append(StringDecoder.decode("")).append(obj.extInfo).append("\n");
        // app path
        msg.append(StringDecoder.decode("")).append(obj.filePath);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    private void logBundle(Bundle b) {
        String log;
        String tag;
        Object obj;
        // For each key, a line is built from a prefix, the key, a separator and the value.
        for (String key : b.keySet()) {
            StringDecoder.decode("");
            log = StringDecoder.decode("");
            tag = StringDecoder.decode("");
            obj = b.get(key);
            log = log + key + tag + obj;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");

        }

    }

    /**
     * Launches this app's own package and closes the entry activity; onReq then calls finish
     * again.
     */
    private void relaunchApp() {
        AppUtils.launchApp(getApplicationContext(), getPackageName());
        finish();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Does one GET on its own thread and posts the reply to the given handler, using requestType
     * both to choose how to read the body and as the message's what.
     */
    static class HttpsThread extends Thread {
        public HttpsThread(Handler handler, String url, int requestType) {
            this.handler = handler;
            this.url = url;
            this.requestType = requestType;
        }

        private Handler handler;
        private String url;
        private int requestType;

        /**
         * 流转换
         */
        private static byte[] readAll(InputStream input) throws IOException {
            // Each read copies up to 1024 bytes, so a 2500-byte body takes at least three reads.
            byte[] buf = new byte[1024];
            int len = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((len = input.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            // The array is taken before the stream is closed; the input stream is closed here too,
            // so callers must not reuse it.
            byte[] byteArray = baos.toByteArray();
            if (baos != null) {
                baos.close();
                baos = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");

            }
            return byteArray;
        }

        /**
         * 下载数据
         */
        private static byte[] download(String url) throws Exception {
            // Works with any HttpURLConnection and is used only by the type-5 path.
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            if (conn == null) {
                StringDecoder.decode("");
            }
            // Any status of 300 or above, such as 302 or 404, gives null, which is then posted as
            // the byte payload.
            if (conn.getResponseCode() >= 300) {
                conn.disconnect();
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");

                }
                return null;

            }
            InputStream input = conn.getInputStream();
            byte[] buf = readAll(input);
            conn.disconnect();
            conn = null;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return buf;
        }

        @Override
        public void run() {
            try {
                // Type 5 posts raw bytes; every other type posts the body as a string.
                if (requestType == 5) {
                    byte[] buf = download(url);
                    // 返回结果
                    Message msg = Message.obtain();
                    msg.what = requestType;
                    Bundle bundle = new Bundle();
                    bundle.putByteArray(StringDecoder.decode(""), buf);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } else {
                    StringBuilder b = new StringBuilder();
                    URL postUrl = new URL(url);
                    // The cast requires an HTTPS URL; any other scheme throws and is swallowed by
                    // the catch, so no message is posted.
                    HttpsURLConnection connection = (HttpsURLConnection) postUrl.openConnection();
                    connection.setAllowUserInteraction(false);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestMethod(StringDecoder.decode(""));
                    connection.connect();
                    int code = connection.getResponseCode();
                    String responseVal;
                    // Only status 200 posts a message; any other status leaves the handler waiting
                    // with nothing sent.
                    if (code == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode("")), 8);
                        String str;
                        // readLine drops line endings, so a single newline is appended after every
                        // line, including the last.
                        while ((str = br.readLine()) != null) {
                            b.append(str).append("\n");
                        }
                        inputStream.close();
                        responseVal = b.toString();

                        Message msg = Message.obtain();
                        msg.what = requestType;
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(""), responseVal);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

    }

}
