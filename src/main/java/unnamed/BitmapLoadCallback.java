package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface BitmapLoadCallback
{
//    图片加载回调
    void onBitmapLoaded(
            Bitmap loadBitmap,
            LoadedImageInfo loadedImageInfo,
            LoadedFrom loadedFrom);
}
