/*
 * Reads a position from a Lottie JSON object, given either as a keyframed path under the first
 * option name or as separate x and y floats under the second and third. When a path is present it
 * wins; otherwise x and y are combined into a split value. parseKeyframes also works on its own,
 * for a value that is either an array of keyframes or one static point.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses animated positions, given either as keyframes or as separate x and y values.
 */
public class KeyframeParser3 {

    private static final JsonReader.Options propertyNames = JsonReader.Options.of(
            "", "", "");

    private KeyframeParser3() {}

    public static AnimatableValue<PointF, PointF> parseSplitPosition(
            JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        AnimatablePathValue pathAnimation = null;

        // Set when x or y is a string, which is skipped unread. The composition gets one warning
        // however many there were.
        boolean hasExpression = false;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(propertyNames)) {
                case 0:
                    pathAnimation = parseKeyframes(reader, composition);
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        x = AnimatableValueParsers.parseAnimatableFloatValue(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        y = AnimatableValueParsers.parseAnimatableFloatValue(reader, composition);
                    }
                    break;
                // An unknown name is skipped together with its value, so the reader stays on the
                // next name.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // When a path exists, any x and y read are dropped. Without one, x or y may still be null,
        // for example when both were strings.
        if (pathAnimation != null) {
            return pathAnimation;
        }
        return new AnimatableSplitPathValue(x, y);
    }

    public static AnimatablePathValue parseKeyframes(JsonReader reader, LottieComposition composition)
            throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        // An array is read as keyframes and passed to linkKeyframes. Anything else is parsed as
        // one point, scaled by the display density, and wrapped as a single keyframe.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(JsonDataParser.parse(reader, composition));
            }
            reader.endArray();
            KeyframeParser.linkKeyframes(keyframes);
        } else {
            keyframes.add(
                    new Keyframe<>(LottieValueParser.parsePoint(reader, DrawUtils.getDisplayDensity())));
        }

        return new AnimatablePathValue(keyframes);
    }
}
