package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup  {
  private List<Content> contents= new ArrayList<>();

  // Applies the contents to the path, the last added one first
  public void applyTo(Path finalPath) {
    for (int i = contents.size() - 1; i >= 0; i--) {
      TrimPathUtils.applyTo(finalPath,  contents.get(i));
    }
  }



  void addContent(Content content) {
    contents.add(content);
  }

}
