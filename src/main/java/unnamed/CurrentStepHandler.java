package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

/**
 * Stroke whose paint uses a linear or radial gradient shader, cached by animation progress.
 */
public class CurrentStepHandler extends AdResultBean {

  private final String name;
  private final GradientType gradientType;
  @Nullable private ValueCallbackAnimation colorAnimation;

  private final boolean hidden;
  private final int cacheSteps;
  private final ModelAnimatorEvaluatorAdapter<com.airbnb.lottie.model.content.GradientColor, com.airbnb.lottie.model.content.GradientColor> gradientColorAnimation;
  private final ModelAnimatorEvaluatorAdapter<PointF, PointF> startPointAnimation;
  private final ModelAnimatorEvaluatorAdapter<PointF, PointF> endPointAnimation;



  private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  private final RectF boundsRect = new RectF();


  public CurrentStepHandler(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer,
                     com.airbnb.lottie.model.content.GradientStroke strokeData) {
    super(lottieDrawable, layer, strokeData.getCapType().toPaintCap(), strokeData.getJoinType().toPaintJoin(),
        strokeData.getMiterLimit(), strokeData.getOpacity(), strokeData.getWidth(), strokeData.getLineDashPattern(),
        strokeData.getDashOffset());
    name = strokeData.getName();
    gradientType = strokeData.getGradientType();
    hidden = strokeData.isHidden();

    // Number of steps used to quantize animation progress for the gradient caches
    cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32f);

    // Gradient color stops
    ModelAnimatorEvaluatorAdapter<com.airbnb.lottie.model.content.GradientColor,  com.airbnb.lottie.model.content.GradientColor> gradientColorAnimation = strokeData.getGradientColor().createAnimation();
    this.gradientColorAnimation=gradientColorAnimation;
    gradientColorAnimation.addUpdateListener(this);
    layer.addAnimation(gradientColorAnimation);

    ModelAnimatorEvaluatorAdapter<PointF, PointF> startPointAnimation = strokeData.getStartPoint().createAnimation();
    this.startPointAnimation=startPointAnimation;
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    ModelAnimatorEvaluatorAdapter<PointF, PointF> endPointAnimation = strokeData.getEndPoint().createAnimation();
    this.endPointAnimation=endPointAnimation;
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);

  }

  private int[] resolveColors(int[] colors) {
    int[] newColors = colors;
    if (colorAnimation != null) {
      Integer[] animationColors = (Integer[]) colorAnimation.getValue();
      if (newColors.length == animationColors.length) {
        for (int i = 0; i < newColors.length; i++) {
          newColors[i] = animationColors[i];
        }
      } else {
        newColors = new int[animationColors.length];
        for (int i = 0; i < animationColors.length; i++) {
          newColors[i] = animationColors[i];
        }
      }
    }

    return newColors;
  }

  private LinearGradient createLinearGradient() {
    int gradientHash = getGradientCacheKey();
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();

    com.airbnb.lottie.model.content.GradientColor gradientColor = gradientColorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());

    float[] positions = gradientColor.getPositions();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    gradient = new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private RadialGradient createRadialGradient() {
    int gradientHash = getGradientCacheKey();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    com.airbnb.lottie.model.content.GradientColor gradientColor = gradientColorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    float r = Math.max((float) Math.hypot(x1 - x0, y1 - y0), Float.MIN_VALUE);
    gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private int getGradientCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(gradientColorAnimation.getProgress() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable KeyframeEvaluator<T> callback) {


    super.addValueCallback(property, callback);

    if (property == com.airbnb.lottie.LottieProperty.GRADIENT_COLOR) {
      if (callback == null) {
        if (colorAnimation != null) {
          animations.removeAnimation(colorAnimation);
        }
        colorAnimation = null;
      } else {

        colorAnimation =
            new ValueCallbackAnimation<>( callback);

        colorAnimation.addUpdateListener(this);
        animations.addAnimation(colorAnimation);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    getBounds(boundsRect, parentMatrix, false);


    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    shader.setLocalMatrix(parentMatrix); // 变换矩阵
    paint.setShader(shader);

    super.draw(canvas, parentMatrix, parentAlpha);
  }
}
