package com.xm.ark.support.functions;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.support.functions.innerbuy.InnerBuyPresenter;
import com.xm.ark.support.functions.withdraw.controller.WithdrawOutsideController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportServerFlowsTest {

    /** The withdraw request is signed by the absent native library before it could reach the (hidden) commerce host. */
    @Test
    public void withdrawStopsOnTheAbsentNativeSigner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Core params and services come first, so the request reaches signing.
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app);
        WithdrawOutsideController controller = new WithdrawOutsideController(app);
        // The callbacks never run; the error comes out of withdraw() itself.
        assertThrows(LinkageError.class, () -> controller.newRequest()
                .success(result -> { })
                .fail(error -> { })
                .withdraw());
    }

    /** The inner-buy presenter reads its cached global user from MMKV, whose native store is absent on the JVM. */
    @Test
    public void innerBuyStopsOnTheMmkvStore() {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        // Construction alone throws, because the constructor reads the store.
        assertThrows(IllegalStateException.class, () -> new InnerBuyPresenter(app));
    }
}
