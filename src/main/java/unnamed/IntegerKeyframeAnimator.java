package unnamed;

import java.util.List;

public class IntegerKeyframeAnimator extends BaseKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getCurrentProgress());
    }

    @Override
    Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public int interpolateValue(Keyframe<Integer> keyframe, float f) {
        Integer num = keyframe.startValue;
        if (num == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = num.intValue();
        int intValue2 = keyframe.endValue.intValue();
        KeyframeEvaluator<Integer> keyframeEvaluator = this.evaluator;
        if (keyframeEvaluator != null) {
            Integer i = keyframeEvaluator.evaluate(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(intValue), Integer.valueOf(intValue2), f, getStartProgress(), getEndProgress());
            if (i != null) {
                return i.intValue();
            }
        }
        return IntEvaluator.evaluate(MathHelper.clamp(f, 0.0f, 1.0f), intValue, intValue2);
    }
}
