package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  private ColorParser() {
  }

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) reader.beginArray();
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = reader.nextDouble();
    if (isArray) reader.endArray();

    if (r <= 1 && g <= 1 && b <= 1 && a <= 1) {
      // Scale the values.
      r *= 255f;
      g *= 255f;
      b *= 255f;
      a *= 255f;
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

}
