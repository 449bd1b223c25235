package unnamed;

import android.widget.TextView;

/**
 * 把数值渲染到文本控件
 */
public abstract class BaseRenderer {
    private final TextView textView;

    public BaseRenderer(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * i is the number to show in getTextView(); each subclass picks the format.
     */
    public abstract void render(int i);
}
