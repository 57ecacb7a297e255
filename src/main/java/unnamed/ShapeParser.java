/*
 * Reads one shape object from a Lottie JSON stream and passes it to the parser for its type. Names
 * are read only until the type field appears, and an optional integer seen on the way is kept. The
 * method then dispatches on the two-letter type code while the reader is still inside the object.
 * The chosen parser consumes the fields it knows, and any values still unread are skipped before
 * the object is closed. The result is null when no type field is found or the type is not
 * recognised.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;

import java.io.IOException;

public class ShapeParser {
  private ShapeParser() {}

  /**
   * selectName returns the index of the matching option: 0 is treated as the type field and 1 as
   * the integer field.
   */
  private static final JsonReader.Options SHAPE_TYPE_SELECTOR = JsonReader.Options.of(
      "", "");

  @Nullable
  public static LottieAnimationFactory parseShape(
      JsonReader reader, LottieComposition animationComposition) throws IOException {
    String type = null;
    reader.beginObject();
    // ind keeps 2 unless the integer field comes before the type. It is forwarded only to the
    // ellipse and polystar parsers; an integer placed after the type is never read here, so ind
    // stays 2.
    int ind = 2;
    // Stops reading names as soon as the shape type is known
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_TYPE_SELECTOR)) {
        case 0:
          type = reader.nextString();
          // The labelled break leaves the while loop, not just the switch, so the remaining fields
          // stay unread for the type-specific parser.
          break typeLoop;
        case 1:
          ind = reader.nextInt();
          break;
        default:
          // A name that matches neither option is skipped together with its value.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    if (type == null) {
      return null;
    }

    // content stays null when the type code is unrecognised; that case is only logged as a
    // warning.
    LottieAnimationFactory content = null;
    switch (type) {
      case "gr":
        content = GroupParser.parse(reader, animationComposition);
        break;
      case "st":
        content = ShapeStrokeParser.parse(reader, animationComposition);
        break;
      case "gs":
        content = GradientStrokeParser.parse(reader, animationComposition);
        break;
      case "fl":
        content = FillParser.parseFill(reader, animationComposition);
        break;
      case "gf":
        content = GradientFillParser.parse(reader, animationComposition);
        break;
      case "tr":
        content = TransformParser.parse(reader, animationComposition);
        break;
      case "el":
        content = KeyframeParser2.parse(reader, animationComposition, ind);
        break;
      case "rc":
        content = ShapeItemParser.parse(reader, animationComposition);
        break;
      case "sh":
        content = AdInfoParser.parse(reader, animationComposition);
        break;
      case "sr":
        content = PolystarShapeParser.parsePolystarShape(reader, animationComposition, ind);
        break;
      case "tm":
        content = TrimPathParser.parse(reader, animationComposition);
        break;
      case "rd":
        content = NamedValueParser.parse(reader, animationComposition);
        break;
      case "rp":
        content = RepeaterParser.parse(reader, animationComposition);
        break;
      case "mm":
        content = MergePathsParser.parseMergePaths(reader);
        // Merge paths are parsed and also add a warning to the composition for display.
        animationComposition.addWarning(
            "Animation contains merge paths. Merge paths are only " +
                "supported on KitKat+ and must be manually enabled by calling " +
                "enableMergePathsForKitKatAndAbove()."
        );
        break;
      default:
        Logger.warning("Unknown shape type " + type);
    }

    // Skips whatever the type parser left unread, so endObject can close this shape's object.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();

    return content;
  }
}
