package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayoutApi {

    @NonNull
    ZoomableLayout getContentView();

    RefreshLayoutApi setEnableRefresh(boolean enable);

    RefreshLayoutApi setRefreshPosition(@NonNull RefreshPosition postition, int translationY);

    RefreshLayoutApi setHeaderHeight(int px);

    RefreshLayoutApi setNoMoreData(@NonNull RefreshPosition postition, boolean noMoreData);

    RefreshLayoutApi setEnableAutoLoad();

    RefreshLayoutApi setState(@NonNull RefreshState state);

    RefreshLayoutApi setFooterHeight(int px, boolean finish);

    ValueAnimator animateHeight(int height);
}
