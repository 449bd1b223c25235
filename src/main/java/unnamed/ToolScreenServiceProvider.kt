package unnamed

import android.content.Context
import android.os.Build

import com.alibaba.android.arouter.facade.annotation.Route
import com.noah.toolscreen.utils.CaptureScreenUtils

/**
 * 截屏服务
 */
@Route(path = "/toolscreen/provider/ToolScreenService")
class ToolScreenServiceProvider : ScreenToolService {
    override fun init(context: Context?) {}

    override fun isCaptureAllowed(): Boolean {
        val allowed = CaptureScreenUtils.checkCaptureAllowed()
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return allowed
    }

    /**
     * 录屏
     */
    override fun startCapture(context: Context) {

        CaptureScreenUtils.requestCapture(context)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

    }

    /**
     * 判断是否可以录屏
     */
    override fun canRecordScreen(): Boolean {
        val canRecord = CaptureScreenUtils.checkCanRecord()
        for (i in 0..9) {}
        return canRecord
    }
}
