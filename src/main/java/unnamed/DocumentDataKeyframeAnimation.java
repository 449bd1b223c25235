package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataKeyframeAnimation extends BaseKeyframeAnimation<DocumentData> {
  public DocumentDataKeyframeAnimation(List<ItemWrapper<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override DocumentData getValue(ItemWrapper<DocumentData> keyframe, float keyframeProgress) {
    return keyframe.startValue;
  }
}
