/*
 * Parses a Lottie JSON value into a PathKeyframe, reading PointF values scaled by display density;
 * whether the value starts as an object is passed to ValueParser.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonDataParser {

  private JsonDataParser() {
  }

  public static PathKeyframe parse(JsonReader reader, LottieComposition composition
  ) throws IOException {
    return new PathKeyframe(
        composition, ValueParser.parse(reader, composition, DrawUtils.getDisplayDensity(),
        PointFParser.INSTANCE, reader.peek() == JsonReader.Token.BEGIN_OBJECT,
        false));
  }
}
