/*
 * Reads a Lottie JSON object and returns, wrapped in a ConfigWrapper, the animatable float value
 * of the last matching entry in one of its arrays, or null when none matches. parseList skips
 * every field except the one named in ROOT_OPTIONS and walks that field's array. parseItem reads
 * each object in the array.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerListParser {
    private static final JsonReader.Options ROOT_OPTIONS = JsonReader.Options.of("");
    private static final JsonReader.Options ITEM_OPTIONS = JsonReader.Options.of("", "");

    @Nullable
    public static ConfigWrapper parseList(JsonReader jsonReader, LottieComposition animationComposition) throws IOException {
        ConfigWrapper animatableTransform = null;
        while (jsonReader.hasNext()) {
            // Unknown fields have both name and value skipped, which keeps the reader in step.
            if (jsonReader.selectName(ROOT_OPTIONS) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    ConfigWrapper parseItem = parseItem(jsonReader, animationComposition);
                    if (parseItem != null) {
                        // A later non-null entry replaces an earlier one, so the last match wins.
                        animatableTransform = parseItem;
                    }
                }
                jsonReader.endArray();
            }
        }
        return animatableTransform;
    }

    // The value is only parsed when the entry's type field read before it is 0.
    @Nullable
    private static ConfigWrapper parseItem(JsonReader jsonReader, LottieComposition animationComposition) throws IOException {
        jsonReader.beginObject();
        ConfigWrapper animatableTransform = null;
        boolean correctType = false;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(ITEM_OPTIONS);
            if (selectName != 0) {
                if (selectName != 1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (correctType) {
                    animatableTransform = new ConfigWrapper(AnimatableValueParsers.parseAnimatableFloatValue(jsonReader, animationComposition));
                } else {
                    jsonReader.skipValue();
                }
            } else {
                // Index 0 of ITEM_OPTIONS is read as an integer type and index 1 as the value. A
                // later type field can switch correctType again for any value that follows it in
                // the same object.
                correctType = jsonReader.nextInt() == 0;
            }
        }
        jsonReader.endObject();
        return animatableTransform;
    }
}
