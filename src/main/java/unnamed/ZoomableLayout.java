package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface ZoomableLayout {

    /**
     * Set whether swiping (panning) should be enabled when zoomed.
     */
    ZoomableLayout setSwipeable(boolean swipeable);

    /**
     * Set whether the content should be animated when zooming.
     */
    ZoomableLayout setAnimated(boolean animated);

    /**
     * Set the maximum allowed zoom value.
     */
    ZoomableLayout setZoom(@FloatRange(from = 1.0, to = 10.0) float maxZoom);

    @NonNull
    ViewGroup getLayout();
}
