package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointAnimatable extends BaseKeyframeAnimation<PointF> {

    private final PointF point = new PointF();
    private final float[] posTan = new float[2];

    private PathMeasure pathMeasure;
    private PathKeyframe2 lastPath;

    public PathPointAnimatable(List<? extends ItemWrapper<PointF>> keyframes) {
        super(keyframes);
        pathMeasure = new PathMeasure();
    }

    @Override
    public PointF getValue(ItemWrapper<PointF> keyframe, float keyframeProgress) {
        PathKeyframe2 pathKeyframe = (PathKeyframe2) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }

        if (evaluator != null) {
            PointF animatable = evaluator.evaluate(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue,
                    pathKeyframe.interpolator, getProgress(), keyframeProgress, getInterpolatedProgress());
            if (animatable != null) {
                return animatable;
            }
        }

        if (lastPath != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastPath = pathKeyframe;
        }
        float length = pathMeasure.getLength();
        float distance = keyframeProgress * length;

        pathMeasure.getPosTan(distance, posTan, null /* tangent */);

        point.set(posTan[0], posTan[1]);
        return point;
    }

}
