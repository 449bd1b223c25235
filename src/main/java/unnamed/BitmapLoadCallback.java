package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public interface BitmapLoadCallback
{
//    图片加载回调
    void onBitmapLoaded(
            Bitmap loadBitmap,
            ImageAware loadedImageInfo,
            LoadedFrom loadedFrom);
}
