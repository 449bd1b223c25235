package com.xm.ark.support.commonsdk;

import com.xm.ark.ArkTestService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.support.commonsdk.wxapi.WXEntryActivity;
import com.xm.ark.support.commonsdk.wxapi.WeChatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatFlowTest {

    private final List<WxLoginResult> results = new ArrayList<>();

    private final IWxCallback callback = new IWxCallback() {
        @Override public void onWxLoginAuthorizeResult(WxLoginResult result) { results.add(result); }
        @Override public void loginCallback(WxUserLoginResult result) { }
        @Override public void onResp(BaseResp resp) { }
    };

    @Test
    public void loginAndPayAnswerWithoutWeChatAndTheEntryActivityPassesACancel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // wxAppId is set so the service can be initialised; Robolectric has no WeChat app
        // installed.
        AdCoreManager.init(app, SceneAdParams.builder().wxAppId("wx0000000000000000").build());
        WeChatService service = new WeChatService();
        service.init(app);
        ArkTestService.put(IWeChatService.class, service);
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());

        // Without WeChat, login answers on the calling thread, so the failed result is already
        // there.
        service.callWxLoginAuthorize(app, 1, callback);
        assertEquals(1, results.size());
        assertEquals(false, results.get(0).isSuccess());

        // A one-element array lets the anonymous callback hand back the code.
        int[] payFail = new int[1];
        service.pay(app, "{\"appid\":\"wx0000000000000000\",\"prepayId\":\"p1\"}", new IWXPayCallBack() {
            @Override public void paySuccess() { }
            @Override public void payFail(int code, String msg) { payFail[0] = code; }
        });
        // The pay failure arrives on the calling thread with code 2.
        assertEquals(2, payFail[0]);

        service.setWebWxLoginCallback(callback);
        // This static field is set before the activity that handles the response is built.
        WXEntryActivity.tempFrom = 2;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        // Runs posted work so the finish and the callback have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        // A second, failed result shows the cancel is passed on to the web callback, not dropped.
        assertEquals(2, results.size());
        assertEquals(false, results.get(1).isSuccess());
    }
}
