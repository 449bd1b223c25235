/*
 * Creates a high-importance notification channel once, using a channel id decoded in the static
 * initializer. The static block builds the single instance and sets CHANNEL_ID before any call to
 * createChannel can read it. createChannel acts only on API 26+ with a target SDK of 26+, leaves
 * an existing channel untouched, and discards any Throwable thrown during setup.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class NotificationChannelHelper {
    @NotNull
    public static final NotificationChannelHelper instance;
    @NotNull
    public static String CHANNEL_ID;

    public final void createChannel(Context context, NotificationManager nm) {
        // Notification channels exist only from API 26, and both the device and the app's target
        // must reach that level.
        if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26) {
            try {
                NotificationChannel notificationChannel = nm.getNotificationChannel(CHANNEL_ID);
                // A channel is built only when the lookup finds none, so repeated calls do not
                // recreate or reconfigure it.
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel(CHANNEL_ID, "", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    String tmp = StringDecoder.decode(new byte[]{}, new byte[]{});
                    notificationChannel.setDescription(tmp);

                    // The channel has no lights, vibration, badge or sound, but is allowed to
                    // bypass Do Not Disturb.
                    notificationChannel.enableLights(false);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setShowBadge(false);
                    notificationChannel.setSound(null, null);
                    notificationChannel.setBypassDnd(true);
                    nm.createNotificationChannel(notificationChannel);
                }
            } catch (Throwable th) {

            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    static {
        NotificationChannelHelper notificationChannelHelper = new NotificationChannelHelper();
        instance = notificationChannelHelper;

        String tmp = StringDecoder.decode(new byte[]{}, new byte[]{});

        CHANNEL_ID = tmp;
    }
}
