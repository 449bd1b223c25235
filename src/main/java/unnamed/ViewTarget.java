package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 把加载的资源显示到一个 View 上的目标: 加载开始、失败、清除时的占位图, 以及页面的开始和停止
 *
 * @param <T> 视图类型
 * @param <Z> 资源类型
 */
public abstract class ViewTarget<T extends View, Z> {
    protected final T view;

    public ViewTarget(@NonNull T view) {
        this.view = view;
    }

    /**
     * The only hook a subclass must write. The others do nothing unless overridden.
     */
    public abstract void showResource(@NonNull Z resource, @Nullable Transition<? super Z> transition);

    /**
     * placeholder may be null; a subclass should then show nothing in its place.
     */
    public void showPlaceholder(@Nullable Drawable placeholder) {
    }

    public void showError(@Nullable Drawable errorDrawable) {
    }

    public void clearImage(@Nullable Drawable placeholder) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
