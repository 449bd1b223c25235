package unnamed;

import android.view.animation.Interpolator;

public class SaturatingInterpolator implements Interpolator {
  // Exponential approach that flattens out towards 1
  private static float saturate(float input) {
    float scaled = input * 8.0f;
    if (scaled < 1.0f) {
      return scaled - (1.0f - (float) Math.exp(-scaled));
    }
    final float t1oe = (float) Math.exp(1.0f - scaled);
    return 0.36787945f + 0.63212055f * (1.0f - t1oe);
  }

  private static final float SCALE = 1.0f / saturate(1.0f);

  private static final float OFFSET = 1.0f - SCALE * saturate(1.0f);

  @Override
  public float getInterpolation(float input) {
    input = SCALE * saturate(input);
    return input > 0.0f ? input + OFFSET : input;
  }
}
