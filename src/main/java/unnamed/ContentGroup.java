package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup  {
  private List<TrimPathContent> contents= new ArrayList<>();

  // Applies the contents to the path, the last added one first
  public void applyTo(Path finalPath) {
    for (int i = contents.size() - 1; i >= 0; i--) {
      Utils.applyTrimPathIfNeeded(finalPath,  contents.get(i));
    }
  }



  void addContent(TrimPathContent content) {
    contents.add(content);
  }

}
