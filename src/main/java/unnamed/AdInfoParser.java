/*
 * Reads one JSON object field by field and builds a ShapePath from the four values it recognises,
 * skipping every other field. The reader's selectName result picks the case, so the order of names
 * in FIELD_OPTIONS fixes which value each case reads.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads the four option fields of a JSON object into a ShapePath.
 */
public class AdInfoParser {

    private AdInfoParser() {
    }

    /**
     * Cases 0 to 3 in parse follow the order of these names, so reordering them changes which
     * field lands in which ShapePath argument.
     */
    public static JsonReader.Options FIELD_OPTIONS = JsonReader.Options.of("", "", "", "");

    /**
     * Fields that never appear keep their defaults (null, 0, null, false), and a field that
     * appears twice keeps its last value.
     */
    public static ShapePath parse(JsonReader reader, LottieComposition composition) throws IOException {
        String withService = null;
        int sdkShow = 0;
        PathKeyframeAnimation adStatus = null;
        boolean hasFull = false;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_OPTIONS)) {
                case 0:
                    withService = reader.nextString();
                    break;
                case 1:
                    sdkShow = reader.nextInt();
                    break;
                case 2:
                    adStatus = AnimatableValueParsers.parseAnimatablePosition(reader, composition);
                    break;
                case 3:
                    hasFull = reader.nextBoolean();
                    break;
                default:
                    // An unmatched name gives a negative index, and its value is consumed here so
                    // the reader stays aligned on the next name.
                    reader.skipValue();
            }
        }

        return new ShapePath(withService, sdkShow, adStatus, hasFull);
    }
}
