package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads the four option fields of a JSON object into a ShapePath.
 */
public class AdInfoParser {

    private AdInfoParser() {
    }

    public static JsonReader.LliL1ilLL FIELD_OPTIONS = JsonReader.LliL1ilLL.LliL1ilLL("", "", "", "");

    public static ShapePath parse(JsonReader reader, AnimationComposition composition) throws IOException {
        String withService = null;
        int sdkShow = 0;
        AnimatableValue adStatus = null;
        boolean hasFull = false;

        while (reader.I1i1llIi1LL1()) {
            switch (reader.IlliL(FIELD_OPTIONS)) {
                case 0:
                    withService = reader.lLLlIlLi1IlI();
                    break;
                case 1:
                    sdkShow = reader.lillliIiLL();
                    break;
                case 2:
                    adStatus = AnimatableValueParsers.parseValue(reader, composition);
                    break;
                case 3:
                    hasFull = reader.iI1I11Liil();
                    break;
                default:
                    reader.i1Ili();
            }
        }

        return new ShapePath(withService, sdkShow, adStatus, hasFull);
    }
}
