package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
  private ShapeParser() {}

  private static final JsonReader.LliL1ilLL SHAPE_TYPE_SELECTOR = JsonReader.LliL1ilLL.LliL1ilLL(
      "", "");

  @Nullable
  public static LottieAnimationFactory parseShape(
      JsonReader reader, AnimationComposition animationComposition) throws IOException {
    String type = null;
    reader.Il1ll1lLliI();
    int ind = 2;
    // Stops reading names as soon as the shape type is known
    typeLoop:
    while (reader.I1i1llIi1LL1()) {
      switch (reader.IlliL(SHAPE_TYPE_SELECTOR)) {
        case 0:
          type = reader.lLLlIlLi1IlI();
          break typeLoop;
        case 1:
          ind = reader.lillliIiLL();
          break;
        default:
          reader.lIl1I1i1Il();
          reader.i1Ili();
          break;
      }
    }
    if (type == null) {
      return null;
    }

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
        animationComposition.addWarning(
            "Animation contains merge paths. Merge paths are only " +
                "supported on KitKat+ and must be manually enabled by calling " +
                "enableMergePathsForKitKatAndAbove()."
        );
        break;
      default:
        LottieLog.warn("Unknown shape type " + type);
    }

    while (reader.I1i1llIi1LL1()) {
      reader.i1Ili();
    }
    reader.iIi1l();

    return content;
  }
}
