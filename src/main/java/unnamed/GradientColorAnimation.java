package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class GradientColorAnimation extends BaseKeyframeAnimation<GradientColor> {
  // Cache the gradient color in an instance variable so we don't create a new one every time
  // getValue is called.
  @SuppressWarnings("FieldCanBeLocal")
  private final GradientColor gradientColor;

  public GradientColorAnimation(List<Keyframe<GradientColor>> itemWrappers) {
    super(itemWrappers);
    int count = itemWrappers.get(0).startValue == null ? 0 : itemWrappers.get(0).startValue.getSize();
    gradientColor = new GradientColor(new float[count], new int[count]);
  }

  @Override GradientColor getValue(
      Keyframe<GradientColor> keyframe, float keyframeProgress) {
    gradientColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return gradientColor;
  }
}
