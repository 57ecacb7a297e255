/*
 * Reads one Lottie JSON object into a RectangleShape, choosing how to read each field by its index
 * in NAMES and skipping unknown fields.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class KeyframeParser2 {
    /**
     * The order must match the switch: index 0 is the name, 1 the position, 2 the size, 3 hidden
     * and 4 the direction.
     */
    private static final JsonReader.Options NAMES = 
    JsonReader.Options.of("", "", "", "", "");

    private KeyframeParser2() {}

    public static RectangleShape parse(JsonReader reader,
      LottieComposition composition,
        int mmPlFormat)
      throws IOException {

        // The direction starts from the caller's value, and a direction field in the JSON
        // overrides it; 3 means reversed. Example: an argument of 1 with a field value of 3 gives
        // reversed true.
        boolean reversed = mmPlFormat == 3;
        String name = null;
        AnimatableValue<PointF, PointF> position = null;

        PointKeyframeAnimator size = null;
        boolean hidden = false;
        while (reader.hasNext()) {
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
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    // An unknown name is skipped together with its value so that the reader stays
                    // aligned on the next field.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Fields absent from the JSON stay null or false.
        return new RectangleShape(name, position, size, reversed, hidden);
    }
}
