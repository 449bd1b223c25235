package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * @Description: 动画Factory, create animator
 */
public interface AnimatorFactory {

    Animator[] createAnimators(View target);
}
