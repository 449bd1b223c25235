package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 只关心加载完成的图片回调
 */
public abstract class ImageLoadCallback extends SimpleImageLoadingListener {
}
