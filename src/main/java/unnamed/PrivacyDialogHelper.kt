package unnamed

import androidx.fragment.app.FragmentManager

import com.calvevan.app.StringDecoder
import com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.HaiyuanyuPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.HeyuPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.HezexinPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.LonglongPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.ShuhongPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.TanfengPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.ZhenzhenPrivacyDialog
import com.xm.ark.privacyAgreement.PrivacyResultListener

object PrivacyDialogHelper {
    @JvmField
    val hezexinKey: String = StringDecoder.decode("")
    @JvmField
    val shuhongKey: String = StringDecoder.decode("")
    @JvmField
    val heyuKey: String = StringDecoder.decode("")
    @JvmField
    val haiyuanyuKey: String = StringDecoder.decode("")
    @JvmField
    val tanfengKey: String = StringDecoder.decode("")
    @JvmField
    val longlongKey: String = StringDecoder.decode("")
    @JvmField
    val zhenzhenKey: String = StringDecoder.decode("")

    @JvmStatic
    fun showPrivacyDialog(manager: FragmentManager, listener: PrivacyResultListener) {
        // 加载指定的弹窗
        val key = FragmentFactory.create().getConfig().getProductName()
        val dialog: BasePrivacyDialog<*>? = when {
            key == zhenzhenKey -> ZhenzhenPrivacyDialog()
            key == hezexinKey -> HezexinPrivacyDialog()
            key == shuhongKey -> ShuhongPrivacyDialog()
            key == heyuKey -> HeyuPrivacyDialog()
            key == haiyuanyuKey -> HaiyuanyuPrivacyDialog()
            key == tanfengKey -> TanfengPrivacyDialog()
            key == longlongKey -> LonglongPrivacyDialog()
            else -> null
        }
        dialog?.agreementCallback = listener
        dialog?.show(manager, StringDecoder.decode(""))
    }

    @JvmStatic
    fun isPrivacyDialogSkipped(): Boolean {
        val key = FragmentFactory.create().getConfig().getProductName()
        return key == zhenzhenKey
                || key == hezexinKey
                || key == shuhongKey
                || key == heyuKey
                || key == tanfengKey
                || key == longlongKey
                || key == haiyuanyuKey
    }
}
