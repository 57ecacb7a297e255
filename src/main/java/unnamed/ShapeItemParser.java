/*
 * Reads one JSON object's fields from a Lottie JsonReader into a ShapeData. The reader must
 * already be inside the object: parse loops only while hasNext and never opens or closes it, so
 * the caller handles the braces.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/*
 * 形状解析封装
 */

public class ShapeItemParser {

    private ShapeItemParser() {}

    private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

    public static ShapeData parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;

        AnimatableValue<PointF, PointF> position = null;
        PointKeyframeAnimator size = null;
        AnimatableFloatValue rotation = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName gives the index of the matched key in NAMES, and any other result skips
            // the value; a repeated key overwrites the earlier value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = KeyframeParser3.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    size = AnimatableValueParsers.parseAnimatableText(reader, composition);
                    break;
                case 3:
                    rotation = AnimatableValueParsers.parseAnimatableFloatValue(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        // Keys that never appear leave their value null, or false for hidden.
        return new ShapeData(name, position, size, rotation, hidden);
    }
}
