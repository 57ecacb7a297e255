package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a shape group ("gr") of the lottie copy: its name, whether it is hidden and its items, each read by
 * {@link ShapeParser}.
 */
public class GroupParser {

  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  private GroupParser() {
  }

  public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    boolean hidden = false;
    List<LottieAnimationFactory> items = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          hidden = reader.nextBoolean();
          break;
        case 2:
          reader.beginArray();
          while (reader.hasNext()) {
            LottieAnimationFactory item = ShapeParser.parseShape(reader, composition);
            if (item != null) {
              items.add(item);
            }
          }
          reader.endArray();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
