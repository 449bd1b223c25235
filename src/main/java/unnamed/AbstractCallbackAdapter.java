package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 提供回调方法的基本实现，禁止子类重写 onEvent 方法
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class AbstractCallbackAdapter implements EventCallback {
    @Override
    public final void onEvent(@NonNull final Event event, int priority) {
        if (priority != Integer.MAX_VALUE) {
            return;
        }

        handleEvent(event);
    }

    protected abstract void handleEvent(@NonNull final Event event);
}
