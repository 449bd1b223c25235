package unnamed;

import com.airbnb.lottie.model.content.u6e8eu79c2u5de7u5999u6afau4f3au5effu80bd;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.u641au6e46u7809u69d1u5261u607du561c;

import java.io.IOException;

class GroupParser {

    private static JsonReader.Options NAMES = JsonReader.Options.of(

           "nm","c","o","tr","hd" );

    static u6e8eu79c2u5de7u5999u6afau4f3au5effu80bd parse(JsonReader reader,
                            u641au6e46u7809u69d1u5261u607du561c composition) throws IOException {
        String name = null;
        FloatKeyframes opacity = null;
        FloatKeyframes index = null;
        ColorValue color = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    opacity= FloatKeyframesParser.parse(reader, composition, false);
                    break;
                case 2:
                    index = FloatKeyframesParser.parse(reader, composition, false);
                    break;
                case 3:
                    color = ColorParser2.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new u6e8eu79c2u5de7u5999u6afau4f3au5effu80bd(name, opacity, index, color, hidden);
    }
}
