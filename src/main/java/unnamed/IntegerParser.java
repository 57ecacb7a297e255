package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** A {@link ValueParser2} that parses a whole number (given alone or as the first of an array), scaled. */
public class IntegerParser implements ValueParser2<Integer> {
  public static final IntegerParser INSTANCE = new IntegerParser();

  private IntegerParser() {
  }

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    return Math.round(LottieValueParser.parseFloat(reader) * scale);
  }
}
