package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a gradient stroke ("gs") of the lottie copy into a {@link ShapeStrokeData}: its name, gradient colours
 * (with their number of stops), opacity, width, kind (1 linear, 2 radial), start and end points, caps, joins,
 * miter limit, dash pattern and whether it is hidden.
 */
public class GradientStrokeParser {

  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "g", "o", "w", "t", "s", "e", "lc", "lj", "ml", "hd", "d");

  private GradientStrokeParser() {
  }

  public static ShapeStrokeData parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableWidthValue color = null;
    IntegerKeyframeAnimation opacity = null;
    AnimatableFloatValue width = null;
    GradientType gradientType = null;
    PointKeyframeAnimator startPoint = null;
    PointKeyframeAnimator endPoint = null;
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
          color = GradientFillParser.parseGradientColor(reader, composition);
          break;
        case 2:
          opacity = AnimatableValueParsers.parseAnimatablePath(reader, composition);
          break;
        case 3:
          width = AnimatableValueParsers.parseAnimatableFloatValue(reader, composition);
          break;
        case 4:
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 5:
          startPoint = AnimatableValueParsers.parseAnimatableText(reader, composition);
          break;
        case 6:
          endPoint = AnimatableValueParsers.parseAnimatableText(reader, composition);
          break;
        case 7:
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          miterLimit = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          offset = ShapeStrokeParser.parseDashes(reader, composition, lineDashPattern,
              AnimatableValueParsers::parseAnimatableFloatValue);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      opacity = new IntegerKeyframeAnimation(Collections.singletonList(new Keyframe<>(100)));
    }
    return new ShapeStrokeData(name, gradientType, color, opacity, startPoint, endPoint, width, capType,
        joinType, miterLimit, lineDashPattern, offset, hidden);
  }
}
