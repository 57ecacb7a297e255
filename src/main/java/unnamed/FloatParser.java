/*
 * Reads one JSON number with LottieValueParser.parseFloat and multiplies it by the caller's scale;
 * INSTANCE is shared and holds no state.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatParser implements ValueParser2<Float> {
  public static final FloatParser INSTANCE = new FloatParser();

  private FloatParser() {}

  @Override public Float parse(JsonReader reader, float scale) throws IOException {
    return LottieValueParser.parseFloat(reader) * scale;
  }
}
