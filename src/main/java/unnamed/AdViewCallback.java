package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface AdViewCallback {

    @NonNull
    View getView();

    @NonNull
    View getCloseView();

    boolean isShowing();

    void bindViews(RefreshLayoutApi api, View refreshHeader, View childContainer);

    void setClickable(boolean isClick);

    ValueAnimator.AnimatorUpdateListener createAnimatorListener(int childHeight);

    void updateProgress(int total, int current, int allTime);

    boolean isReady();

    void bindData(AdViewModel viewModel);

    void dispatchTouch(MotionEvent ev);
}
