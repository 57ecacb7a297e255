package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a solid stroke ("st") of the lottie copy: its name, colour, width, opacity, caps, joins, miter limit,
 * dash pattern and whether it is hidden. Colour and opacity are read with the copy's parsers and handed to
 * lottie's stroke model as lottie values.
 */
public class ShapeStrokeParser {

  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
  private static final JsonReader.Options DASH_NAMES = JsonReader.Options.of("n", "v");

  private ShapeStrokeParser() {
  }

  public static SolidStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableColorValue color = null;
    AnimatableFloatValue width = null;
    AnimatableIntegerValue opacity = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    boolean hidden = false;
    AnimatableFloatValue offset = null;
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParsers.parseAnimatableColor(reader, composition);
          break;
        case 2:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = LottieAnimatables.integerValue(
              AnimatableValueParsers.parseAnimatablePath(reader, composition), composition);
          break;
        case 4:
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          offset = parseDashes(reader, composition, lineDashPattern, AnimatableValueParser::parseFloat);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }
    return new SolidStroke(name, offset, lineDashPattern,
        color == null ? null : LottieAnimatables.colorValue(color, composition), opacity, width, capType,
        joinType, miterLimit, hidden);
  }

  /** Reads one animated value of a dash list. */
  interface DashValueReader<V> {
    V read(JsonReader reader, LottieComposition composition) throws IOException;
  }

  /**
   * Reads a stroke's dash list ("d") into {@code pattern}, dashes and gaps in turn (a lone dash is followed by a gap
   * of the same length), and returns its offset, or null when it has none.
   */
  static <V> V parseDashes(JsonReader reader, LottieComposition composition, List<V> pattern,
      DashValueReader<V> valueReader) throws IOException {
    V offset = null;
    reader.beginArray();
    while (reader.hasNext()) {
      String dashType = null;
      V value = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(DASH_NAMES)) {
          case 0:
            dashType = reader.nextString();
            break;
          case 1:
            value = valueReader.read(reader, composition);
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // "o" is the dash offset, "d" a dash and "g" a gap
      if ("o".equals(dashType)) {
        offset = value;
      } else if ("d".equals(dashType) || "g".equals(dashType)) {
        pattern.add(value);
      }
    }
    reader.endArray();
    if (pattern.size() == 1) {
      pattern.add(pattern.get(0));
    }
    return offset;
  }
}
