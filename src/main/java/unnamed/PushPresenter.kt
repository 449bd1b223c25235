package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.xm.push.bean.PushBehaviorCache
import com.xm.push.bean.PushConfig

/** Shows a push as a notification and remembers the one shown last. */
object PushPresenter {

    private const val CHANNEL_ID = "push"

    /**
     * The config shown last, null before any push is shown.
     */
    private var current: PushConfig? = null

    @JvmStatic
    fun currentConfig(): PushConfig? = current

    @JvmStatic
    fun tryShowPush(context: Context, config: PushConfig, cache: PushBehaviorCache?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating the same channel again leaves the existing
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val label = context.applicationInfo.loadLabel(context.packageManager)
        // config.id is the notification id, so a push with the same id replaces the earlier one.
        manager.notify(config.id, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(label)
            .setAutoCancel(true)
            .build())
        // Set after notify, so if notify throws, the previous config stays current.
        current = config
    }
}
