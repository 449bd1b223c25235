package com.calvevan.major.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvevan.major.business.net.bean.coin.CoinResponseData;
import com.calvevan.major.module.dialog.coinAward.CoinAwardPresenter;
import com.calvevan.major.module.dialog.coinAward.CoinAwardView;
import com.calvevan.major.module.dialog.video_transition.VideoTransitionDialog;
import com.calvevan.major.module.logout.BeforeLogoutHandler;
import com.calvevan.major.module.main.bean.MainTabBean;
import com.calvevan.major.module.main.model.MainDataApi;
import com.sun.net.httpserver.HttpServer;
import com.telravik.tool.network.NetworkClient;
import com.telravik.tool.network.response.IResponse;
import com.xm.wifi.web.inter.WebBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Rest2ModulesTest {

    /** The Lottie animation's asset name is a hidden string: its load fails (Lottie throws on the main looper). */
    @Test
    public void videoTransitionDialogDismissesItselfAfterFiveSeconds() {
        // The dialog needs an activity context to show.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoTransitionDialog dialog = new VideoTransitionDialog(activity);
        dialog.show();
        // 4900 ms, then 100 more: the dialog must still show just before 5 s and be gone at 5 s.
        idle(4900);
        assertTrue(dialog.isShowing());
        idle(100);
        assertFalse(dialog.isShowing());
    }

    /**
     * Moves the clock in 100 ms steps, so one failed animation load costs only one step.
     * idle(4900) runs 49 steps; any ms from 1 to 100 runs one step; 0 runs none.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                // Each step runs every task due in that 100 ms.
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (IllegalStateException lottieFailure) {
                // "Unable to parse composition": the hidden animation name
            }
        }
    }

    /** The event name is a hidden string, so AnalyticsTracker drops the report after the log line. */
    @Test
    public void beforeLogoutHandlerLogs() {
        // Cleared first, so entry 0 is this handler's line and not one left by an earlier test.
        ShadowLog.clear();
        new BeforeLogoutHandler().run();
        assertEquals(": ", ShadowLog.getLogsForTag("Logger").get(0).msg);
    }

    /** The endpoint is a hidden string, so the request stops before it is sent. */
    @Test
    public void mainDataApiStopsOnTheHiddenHost() {
        // One-slot arrays let the anonymous callbacks hand back a result. The callback must run
        // before fetchMainTabs returns, since the assert follows at once.
        String[] failure = new String[1];
        MainDataApi.fetchMainTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> data) {
            }

            @Override
            public void onFailure(String code, String msg) {
                failure[0] = msg;
            }
        });
        assertTrue(failure[0].contains("no scheme"));
    }

    @Test
    public void coinAwardPresenterReportsTheFailedRequest() {
        String[] error = new String[1];
        new CoinAwardPresenter(RuntimeEnvironment.getApplication(), new CoinAwardView() {
            @Override
            public void onCoinsAwarded(int coinCount) {
            }

            @Override
            public void onAwardError(String errorMessage) {
                error[0] = errorMessage;
            }
        }).loadCoinAward();
        assertEquals("", error[0]);
    }

    @Test
    public void requestParsesTheAnswerIntoTheDeclaredType() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"coinCount\":30}".getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        int[] coins = new int[1];
        try {
            // request must deliver before it returns, because coins is read right after. The
            // server is stopped in finally even if the request throws.
            NetworkClient.newRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .request(new IResponse<CoinResponseData>() {
                        @Override
                        public void onSuccess(CoinResponseData data) {
                            coins[0] = data.getCoinCount();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                        }
                    });
        } finally {
            server.stop(0);
        }
        // 30 shows the "coinCount" field reached CoinResponseData.
        assertEquals(30, coins[0]);
    }

    /** saveStatus/getCache go to MMKV, whose native library is absent on the JVM. */
    @Test
    public void webBridgeStoreStopsOnMmkvNativeLibrary() throws Exception {
        // getNetworkType answers without touching the store.
        assertEquals("{\"\":\"\"}", WebBridge.getNetworkType());
        // Throwable rather than Exception, so a native link error also counts.
        assertThrows(Throwable.class, () -> WebBridge.saveStatus(new JSONObject().put("key", "a").put("value", "1")));
    }
}
