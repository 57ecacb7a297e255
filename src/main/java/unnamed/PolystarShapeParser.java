/*
 * Reads one Lottie polystar shape from JSON into a PolystarShape. Each key is matched against
 * NAMES, and its value is stored according to the key's index. The caller must have opened the
 * JSON object already, because the loop only reads while hasNext and never begins or ends the
 * object. An absent key leaves its value null, hidden false and reversed at its default.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PolystarShapeParser {
  /**
   * Each option's position is its case number in the switch below, so reordering entries changes
   * which field a key fills.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      ""
  );

  /**
   * The constructor is private, so the class is used only through its static method.
   */
  private PolystarShapeParser() {
  }

  public static PolystarShape parsePolystarShape(
      JsonReader reader, LottieComposition composition, int shapeType) throws IOException {
    String name = null;
    com.airbnb.lottie.model.content.PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;
    // The default comes from shapeType: 3 gives true and any other value gives false, until a
    // later key overrides it.
    boolean reversed = shapeType == 3;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          int typeInt = reader.nextInt();
          type = com.airbnb.lottie.model.content.PolystarShape.Type.forValue(typeInt);
          break;
        case 2:
          points = AnimatableValueParsers.parseAnimatableValue(reader, composition, false);
          break;
        case 3:
          position = KeyframeParser3.parseSplitPosition(reader, composition);
          break;
        case 4:
          rotation = AnimatableValueParsers.parseAnimatableValue(reader, composition, false);
          break;
        case 5:
          outerRadius = AnimatableValueParsers.parseAnimatableFloatValue(reader, composition);
          break;
        case 6:
          outerRoundedness =
              AnimatableValueParsers.parseAnimatableValue(reader, composition, false);
          break;
        case 7:
          innerRadius =
              AnimatableValueParsers.parseAnimatableFloatValue(reader, composition);
          break;
        case 8:
          innerRoundedness =
              AnimatableValueParsers.parseAnimatableValue(reader, composition, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        case 10:
          // The key's value replaces the default: 3 sets reversed, and any other value clears it,
          // even when shapeType was 3.
          reversed = reader.nextInt() == 3;
          break;
        // selectName returns -1 for a key not in NAMES. The name and its value are both skipped,
        // so the reader moves on to the next key.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // The collected values go to the constructor in this order, which puts the inner values before
    // the outer ones, unlike the order they are read.
    return new PolystarShape(
        name,
        type,
        points,
        position,
        rotation,
        innerRadius,
        outerRadius,
        innerRoundedness,
        outerRoundedness,
        hidden,
        reversed);
  }
}
