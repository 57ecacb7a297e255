/*
 * Reads one JSON object from a Lottie JsonReader into a Repeater built from a name string and an
 * animatable float, or returns null when the object's boolean field is true. Fields may come in
 * any order, and unrecognised ones are skipped.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class NamedValueParser {

  /**
   * Order matters: selectName returns the position of the matched entry here, and the switch below
   * maps 0, 1 and 2 to name, amount and the hidden flag.
   */
  private static final JsonReader.Options OPTION_NAMES = JsonReader.Options.of(
      "",
      "",
      ""
  );

  private NamedValueParser() {}

  @Nullable
  public static Repeater parse(
      JsonReader reader, LottieComposition animationComposition) throws IOException {
    boolean hidden = false;
    String name = null;
    AnimatableFloatValue amount = null;
    // Consumes every remaining name in the current object, so the reader ends just before the
    // object's closing brace.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTION_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          amount = AnimatableValueParsers.parseAnimatableValue(reader, animationComposition, true);
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        // Unmatched names give a negative index and land here; skipping the value keeps the reader
        // aligned on the next name.
        default:
          reader.skipValue();
      }
    }

    // Name and amount stay null if their fields are absent, and such a Repeater is still returned
    // unless hidden is true.
    return hidden ? null : new Repeater(name, amount);
  }

}
