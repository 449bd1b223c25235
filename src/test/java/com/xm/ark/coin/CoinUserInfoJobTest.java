package com.xm.ark.coin;

import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.common.UserService;
import com.xm.ark.support.functions.jindou_pendant.view.WatchAdDelegateDialog;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class CoinUserInfoJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The watch-ad dialog asks the user service for the coin account; UserService hands it to CoinController, whose
     * signed request stops at the absent native signer before the (hidden) commerce host.
     */
    @Test
    public void dialogCoinRequestStopsOnTheNativeSigner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app).disableAndroidId = true;
        UserService userService = new UserService();
        // init throws from its MMKV-backed bind manager, yet the instance is still registered and
        // used as the user service below.
        assertThrows(IllegalStateException.class, () -> userService.init(app));
        ArkTestService.put(IUserService.class, userService);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WatchAdDelegateDialog dialog = new WatchAdDelegateDialog(activity);
        // show starts the coin request; the native signer ends it with a LinkageError before any
        // network call.
        assertThrows(LinkageError.class, () -> dialog.show(new VideoAdTransitionBean()));
    }
}
