package com.xm.ark.support.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.SupportService;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog;
import com.xm.ark.support.functions.setting.SettingActivity;
import com.xm.ark.support.functions.setting.SettingBean;
import com.xm.ark.support.functions.sign_fuli.SceneSdkSignFuliActivity;
import com.xm.ark.support.views.others.AddCoinDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SupportPagesJobTest {
    private Application app;

    /**
     * Services and core params are set fresh for each test, since pages look them up while they
     * are created.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
    }

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /** The settings page shows the rows its SettingBean extra asks for; back closes it. */
    @Test
    public void settingPageShowsTheRowsOfItsBean() {
        SettingBean bean = new SettingBean();
        bean.setShowPrivacy(true);
        bean.setShowFeedback(false);
        // The bean goes in as an extra; the page reads its row flags from it in onCreate.
        Intent intent = new Intent(app, SettingActivity.class).putExtra(SettingActivity.SETTING_CONFIG, bean);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.feedback_panel).getVisibility());
        // The back control must finish the page.
        activity.findViewById(R.id.setting_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The sign-in page's onCreate parses its hidden status-bar colour, empty at run time: it stops there. */
    @Test
    public void signPageStopsOnTheHiddenStatusBarColour() {
        ActivityController<SceneSdkSignFuliActivity> controller = Robolectric.buildActivity(SceneSdkSignFuliActivity.class);

        // Only create() runs, and the page's onCreate throws on the colour parse.
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class, controller::create);

        // Checking for parseColor ties the failure to the colour parse and not to some other index
        // error.
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getMethodName().equals("parseColor")));
    }

    /** With its config string extra the winning dialog parses the bean and shows the reward and the "more" button. */
    @Test
    public void winningDialogShowsTheRewardOfItsConfig() {
        // The reward 30 and isShowMoreBtn 1 should show as the text "30" and a visible "More"
        // button.
        Intent intent = new Intent(app, GeneralWinningDialog.class)
                .putExtra(GeneralWinningDialog.CONFIG_STRING, "{\"reward\":30,\"isShowMoreBtn\":1,\"moreBtnText\":\"More\"}");

        GeneralWinningDialog dialog = Robolectric.buildActivity(GeneralWinningDialog.class, intent).setup().get();

        assertEquals("30", ((TextView) dialog.findViewById(R.id.sceneAdSdk_ticker_view)).getText().toString());
        assertEquals("More", ((TextView) dialog.findViewById(R.id.sceneAdSd_more_btn)).getText().toString());
        // The page stays open when the config parses.
        assertTrue(!dialog.isFinishing());
    }

    /** Through SupportService the bean and the path go under the same hidden (empty) extra key: the path wins, the dialog finds no bean and closes. */
    @Test
    public void winningDialogFromTheServiceClosesOnTheCollapsedExtraKeys() {
        // The service starts the dialog on the application, where the shadow records the intent.
        new SupportService().showGeneralWinningDialog(new GeneralWinningDialogBean(), new SceneAdPath());
        Intent started = shadowOf(app).getNextStartedActivity();

        GeneralWinningDialog dialog = Robolectric.buildActivity(GeneralWinningDialog.class, started).setup().get();

        // There is one extra, though both the bean and the path were put, because they share one
        // key.
        assertEquals(1, started.getExtras().size());
        // Without a bean the dialog finishes itself during setup.
        assertTrue(dialog.isFinishing());
    }

    /** AddCoinDialog.open starts the dialog; it shows the coin layout, then its ad load stops at MMKV's native library. */
    @Test
    public void addCoinDialogShowsTheCoinLayoutAndStopsAtTheAdLoad() {
        AddCoinDialog.open(app, new JSONObject());
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<AddCoinDialog> controller = Robolectric.buildActivity(AddCoinDialog.class, started);

        // Throwable is used because the first failed static init throws
        // ExceptionInInitializerError, and later loads of that class throw NoClassDefFoundError.
        Throwable stop = assertThrows(Throwable.class, controller::create);

        assertTrue(String.valueOf(stop), stop instanceof ExceptionInInitializerError || stop instanceof NoClassDefFoundError);
        // The layout is set before the ad load, so its views can be read after the failure; the
        // coin text is "0".
        assertEquals("0", ((TextView) controller.get().findViewById(R.id.tv_add_coin_cash)).getText().toString());
        assertNotNull(controller.get().findViewById(R.id.dialog_gold_coin_change_xmSceneAdContainer));
    }
}
