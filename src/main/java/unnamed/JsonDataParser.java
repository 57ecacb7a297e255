package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonDataParser {

  private JsonDataParser() {
  }

  public static PathKeyframe parse(JsonReader reader, AnimationComposition composition
  ) throws IOException {
    return new PathKeyframe(
        composition, ValueParser.parse(reader, composition, DrawUtils.getDisplayDensity(),
        PointFParser.INSTANCE, reader.Illli1Ili1() == JsonReader.Token.BEGIN_OBJECT,
        false));
  }
}
