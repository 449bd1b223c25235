package com.xm.ark.support.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.ali.IAliPayCallBack;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.support.commonsdk.aliapi.AliSdkService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlipayFlowTest {

    /**
     * Clears registered services so the next test starts without these.
     */
    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * Pay: the SDK check loads the hidden (empty) class name, so the callback answers 501. Login: with no bound account
     * the sign request signs its header through EncodeUtils, whose native library is absent: it stops there.
     */
    @Test
    public void payAnswersWithoutTheSdkAndLoginStopsAtTheNativeSigner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
        // EmptyService reports no bound account, which sends login through the sign request.
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        AliSdkService service = new AliSdkService();
        service.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();

        service.pay(activity, "order=1", "o1", new IAliPayCallBack() {
            @Override public void paySuccess() { answers.add("paid"); }
            @Override public void payFail(int code, String msg) { answers.add("pay " + code); }
        });
        // Polls up to 100 × 50 ms = 5 s and runs the main looper each round, because the pay
        // answer may be posted from another thread.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one answer is expected: the failure with code 501 and no success.
        assertEquals("[pay 501]", answers.toString());

        // Login throws on the calling thread, so neither login callback is expected to run.
        assertThrows(LinkageError.class, () -> service.callAliLoginAuthorize(activity, false, new IAliCallback() {
            @Override public void onLoginFailure(String msg) { answers.add("login failed"); }
            @Override public void onLoginSuccessful(AliLoginResult result) { answers.add("logged in"); }
        }));
    }
}
