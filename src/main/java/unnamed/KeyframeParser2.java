package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class KeyframeParser2 {
    private static final JsonReader.Options NAMES = 
    JsonReader.Options.of("", "", "", "", "");

    private KeyframeParser2() {}

    public static RectangleShape parse(JsonReader reader,
      AnimationComposition composition,
        int mmPlFormat)
      throws IOException {

        boolean reversed = mmPlFormat == 3;
        String name = null;
        AnimatableValue<PointF, PointF> position = null;

        PointKeyframeAnimator size = null;
        boolean hidden = false;
        while (reader.I1i1llIi1LL1()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.lLLlIlLi1IlI();
                    break;
                case 1:
                    position = KeyframeParser3.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    size = AnimatableValueParsers.parseAnimatableText(reader, composition);
                    break;
                case 3:
                    hidden = reader.iI1I11Liil();
                    break;
                case 4:
                    reversed = reader.lillliIiLL() == 3;
                    break;
                default:
                    reader.lIl1I1i1Il();
                    reader.i1Ili();
            }
        }
        return new RectangleShape(name, position, size, reversed, hidden);
    }
}
