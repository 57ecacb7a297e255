package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

/**
 * Reads a gradient fill ("gf") of the lottie copy: its name, gradient colours (with their number of stops),
 * opacity, kind (1 linear, 2 radial), start and end points, fill rule, highlight and whether it is hidden.
 */
public class GradientFillParser {

  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd", "h", "a");
  private static final JsonReader.Options GRADIENT_NAMES = JsonReader.Options.of("p", "k");

  private GradientFillParser() {
  }

  public static GradientFill parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableWidthValue color = null;
    IntegerKeyframeAnimation opacity = null;
    GradientType gradientType = null;
    PointKeyframeAnimator startPoint = null;
    PointKeyframeAnimator endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;
    AnimatableFloatValue highlightLength = null;
    AnimatableFloatValue highlightAngle = null;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = parseGradientColor(reader, composition);
          break;
        case 2:
          opacity = AnimatableValueParsers.parseAnimatablePath(reader, composition);
          break;
        case 3:
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParsers.parseAnimatableText(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParsers.parseAnimatableText(reader, composition);
          break;
        case 6:
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          highlightLength = AnimatableValueParsers.parseAnimatableValue(reader, composition, false);
          break;
        case 9:
          highlightAngle = AnimatableValueParsers.parseAnimatableValue(reader, composition, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      opacity = new IntegerKeyframeAnimation(Collections.singletonList(new Keyframe<>(100)));
    }
    return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
        highlightLength, highlightAngle, hidden);
  }

  /** Reads a gradient's colours ("g": the number of colour stops "p" and the animated stops "k"). */
  static AnimatableWidthValue parseGradientColor(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatableWidthValue color = null;
    int points = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(GRADIENT_NAMES)) {
        case 0:
          points = reader.nextInt();
          break;
        case 1:
          color = AnimatableValueParsers.parseAnimatableDimension(reader, composition, points);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return color;
  }
}
