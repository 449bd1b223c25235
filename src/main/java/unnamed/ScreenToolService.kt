package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The screen-capture service as ARouter provides it. */
interface ScreenToolService : IProvider {

    /**
     * Whether a capture may start; canRecordScreen is a separate check.
     */
    fun isCaptureAllowed(): Boolean

    fun startCapture(context: Context)

    fun canRecordScreen(): Boolean
}
