package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

/**
 * Holds shape keyframes and builds the animation that turns them into a {@link Path}.
 */
public class PathKeyframeAnimation extends BaseAdapter<ShapeData, Path> {

    public PathKeyframeAnimation(List<ItemWrapper<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public ListAdapter<ShapeData, Path> createKeyframes() {
        return new PathKeyframe(keyframes);
    }

}
