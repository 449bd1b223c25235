package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class RoundBackgroundFactory {

    /**
     * Either filled or outlined: strokeWidth is ignored when fill is true. Radius and width are in
     * pixels.
     */
    public static Drawable createBackground(int radius, int color, boolean fill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        if (fill) {
            drawable.setColor(color);
        } else {
            drawable.setStroke(strokeWidth, color);
        }
        return drawable;
    }
}
