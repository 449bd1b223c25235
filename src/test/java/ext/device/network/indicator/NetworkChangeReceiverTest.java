package ext.device.network.indicator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

  /**
   * The SDK's init registers the receiver; a network change with a new address is uploaded. A changed
   * indicator is stored only once its upload succeeds, so a failed upload sends it again next time.
   */
  @Test
  public void changedAddressGoesToTheIndicatorUploadWhichStopsAtTheNativeSigner() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AdCoreManager.init(app, SceneAdParams.builder().build());
    ArkTestService.register(app);
    NetworkChangeReceiver receiver = null;
    for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
      BroadcastReceiver r = w.getBroadcastReceiver();
      if (r instanceof NetworkChangeReceiver) receiver = (NetworkChangeReceiver) r;
    }
    assertNotNull("registered by AdCoreManager.init", receiver);
    // No address stored yet: whatever address the device has now counts as a change.
    app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE).edit().clear().apply();
    receiver.lastCheckTime = 0;  // the last check is longer ago than the 30 s throttle
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);  // a changed indicator

    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    Throwable stop = null;
    for (int i = 0; i < 500 && stop == null; i++) {
      try {
        shadowOf(Looper.getMainLooper()).idle();
      } catch (Throwable t) {
        stop = t;
      }
      Thread.sleep(10);
    }
    assertNotNull("the upload ran", stop);
    while (stop.getCause() != null && !(stop instanceof LinkageError)) stop = stop.getCause();
    assertTrue(stop instanceof LinkageError);
    assertTrue(app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE).contains("ext_ip_address"));
    assertFalse(app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE).contains("ext_is_usb_debug_setting"));
  }
}
