package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.calvevan.major.module.fragment.EmptyFragment;
import com.calvevan.major.module.main.bean.MainTabBean;
import com.calvevan.major.module.main.model.MainCacheDataModel;
import com.calvevan.major.module.main.view.MainTabView;
import com.dalvebex.traffichuojian.HuojianMineFragment;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.PrefsUtils;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnnamedJobsTest {

    private Application app;

    @Before
    public void useThisApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    /** A first use more than 24 hours ago ends the counting window: reportUsage stores no count. */
    @Test
    public void dailyUsageCounterCountsNothingAfterTheFirstDay() {
        long firstUse = System.currentTimeMillis() - 25 * 60 * 60 * 1000L;
        PrefsUtils.putLong("", firstUse);
        DailyUsageCounter.recordUse();
        DailyUsageCounter.reportUsage();
        // date and count keys are both hidden (empty): the stored value is still the first use
        assertEquals(firstUse, PrefsUtils.getLong(""));
    }

    /** The push server's address is hidden, so the request fails before it is sent. */
    @Test
    public void pushIdApiStopsOnTheHiddenHost() {
        String[] failure = new String[1];
        PushIdApi.getInstance(app).postPushId(1, "id", new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String code, String msg) {
                failure[0] = String.valueOf(msg);
            }
        });
        assertNotNull(failure[0]);
    }

    /** The ShuMeng stand-in answers no id: one retry, then the init listener hears of the failure. */
    @Test
    public void shumengCdidManagerReportsNoIdFromTheStandIn() {
        boolean[] result = {true};
        int[] calls = {0};
        SceneAdParams params = SceneAdParams.builder().shuMengAppKey("key")
                .shumengInitListener((success, message) -> {
                    calls[0]++;
                    result[0] = success;
                }).build();
        AdCoreManager.init(app, params);
        ShumengCdidManager.getInstance().init(app, params);
        assertEquals(1, calls[0]);
        assertFalse(result[0]);
    }

    /** On a vivo phone the helper creates the (hidden-id) channel at high importance. */
    @Test
    public void notificationChannelIsCreatedOnVivo() {
        ShadowBuild.setManufacturer("vivo");
        NotificationChannelHelper2.createNotificationChannel(app);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = nm.getNotificationChannel(NotificationChannelHelper.CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertFalse(channel.canShowBadge());
    }

    /** The tab request stops on the hidden host, so the presenter shows the cached tabs and makes their pages. */
    @Test
    public void mainTabPresenterFallsBackToTheCachedTabs() throws Exception {
        new MainCacheDataModel(app).setCachedValue("[{\"id\":3,\"index\":1,\"type\":1},{\"id\":7,\"index\":0,\"type\":4}]");
        List<List<MainTabBean>> shown = new ArrayList<>();
        MainTabView view = new MainTabView() {
            @Override
            public void setTabs(List<MainTabBean> tabs, boolean fromCache) {
                shown.add(tabs);
            }

            @Override
            public void setFloatTimes(int times) {
            }

            @Override
            public void setFloatVisible(boolean visible) {
            }

            @Override
            public void showGuideHint() {
            }
        };
        MainTabPresenter presenter = new MainTabPresenter(app, view);
        presenter.start();
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, shown.get(0).size());
        List<Fragment> pages = presenter.createFragments(shown.get(0));
        assertTrue(pages.get(0) instanceof EmptyFragment);
        assertTrue(pages.get(1) instanceof HuojianMineFragment);
    }

    /** A version compares with a lower and a higher one in both directions. */
    @Test
    public void binaryVersionComparesUpAndDown() {
        BinaryVersion version = new BinaryVersion(1, 2, 3) {};
        assertTrue(version.isAtLeast(1, 1, 9));
        assertFalse(version.isAtLeast(1, 3, 0));
        assertTrue(version.isAtMostVersion(new BinaryVersion(2, 0, 0) {}));
        assertFalse(version.isAtMost(1, 2, 2));
    }

    /** Every action name is hidden, so a page's call matches no route and nothing opens. */
    @Test
    public void webRouterOpensNothingForAHiddenAction() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebRouter.dispatch(activity, new JSONObject("{\"action\":\"newWindow\",\"data\":{\"type\":1,\"url\":\"http://127.0.0.1/\"}}"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Alipay is not installed here: the auth answers -1, which the load callback hears as a cancel. */
    @Test
    public void alipayAuthWithoutAlipayCancels() {
        String[] heard = new String[1];
        new AuthHelper().requestAuth(new LoadCallback<JSONObject>() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onSuccess(JSONObject result) {
                heard[0] = "success";
            }

            @Override
            public void onFailed() {
                heard[0] = "failed";
            }

            @Override
            public void onCancel() {
                heard[0] = "cancel";
            }
        });
        assertEquals("cancel", heard[0]);
    }

    /** A download started with a callback reports its share while it runs, then 100 once done, and stops asking. */
    @Test
    public void apkDownloadReportsProgressUntilDone() {
        List<Integer> heard = new ArrayList<>();
        long id = ApkDownloader.getInstance(app).download("http://localhost/app.apk", "app.apk", heard::add, true);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setTotalSize(200);
        request.setBytesSoFar(50);
        ShadowLooper.idleMainLooper();
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(25, 100), heard);
    }
}
