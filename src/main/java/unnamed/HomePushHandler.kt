package unnamed

import android.content.Context
import com.xm.push.bean.PushBehaviorCache
import com.xm.push.bean.PushConfig

/** Home-screen push: shown through PushPresenter with its behaviour cache. */
object HomePushHandler {

    @JvmStatic
    fun showHomePush(context: Context, config: PushConfig, cache: PushBehaviorCache) {
        // Only delegates. PushPresenter decides with this cache whether the push shows.
        PushPresenter.tryShowPush(context, config, cache)
    }
}
