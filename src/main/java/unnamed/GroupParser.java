package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

class GroupParser {

    private static JsonReader.Options NAMES = JsonReader.Options.of(

           "nm","c","o","tr","hd" );

    static Repeater parse(JsonReader reader,
                            LottieComposition composition) throws IOException {
        String name = null;
        AnimatableFloatValue opacity = null;
        AnimatableFloatValue index = null;
        AnimatableTransform color = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    opacity= AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    index = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    color = AnimatableTransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new Repeater(name, opacity, index, color, hidden);
    }
}
