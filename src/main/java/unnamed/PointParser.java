package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointParser implements ValueParser<Item> {
    public static final PointParser INSTANCE = new PointParser();

    private PointParser() {}

    @Override
    public Item parse(JsonReader reader, float mult) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skip any values after the first two.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }
        Item item = new Item(x / 100 * mult, y / 100 * mult);
        return item;
    }
}
