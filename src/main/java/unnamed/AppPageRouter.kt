package unnamed

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.xm.ark.support.functions.FunctionEntrance

/** Opens the SDK's web pages the H5 pages link to: permissions and privacy, about (settings), feedback. */
object AppPageRouter {

    fun openPrivacySecurityPage(context: Context) {
        FunctionEntrance.appPermissionsPage(context)
    }

    /**
     * Takes no context: the settings page is started from the current top activity, with null as
     * its second argument.
     */
    fun openAboutUs() {
        FunctionEntrance.launchSettingActivity(ActivityUtils.getTopActivity(), null)
    }

    /** [source] names the page the user comes from; the feedback page takes none. */
    fun openFeedback(context: Context, source: String) {
        FunctionEntrance.launchUserFeedBackActivity(context)
    }
}
