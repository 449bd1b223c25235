package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 一个动画接口
 *
 * @param <R> 资源类型
 */
public interface Transition<R> {
    /**
     * @param dataSource 数据资源
     * @param current    当前的包装
     */
    boolean transition(R dataSource, ViewAdapter current);

    interface ViewAdapter {

        @Nullable
        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);

    }
}
