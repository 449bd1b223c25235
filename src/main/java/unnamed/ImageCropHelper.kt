package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.ColorInt
import com.image.scanner.widget.imagecrop.view.ImageCropView

object ImageCropHelper
{
    fun setupCropView(context : Context, currentBitmap : Bitmap, rect : Rect, @ColorInt maskColor : Int?, cropView : ImageCropView)
    {
        cropView.setImageDrawable(BitmapDrawable(context.resources, currentBitmap))
        cropView.maskColor = maskColor
        cropView.setInitRect(rect)
    }
}
