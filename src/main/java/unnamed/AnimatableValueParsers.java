/*
 * Static factories that read one animatable property from a Lottie JSON stream and wrap its
 * keyframe list in the matching value or animation type. Each factory picks a value parser and a
 * scale and goes through one of the two private helpers, which both call
 * KeyframeParser.parseKeyframes with a final flag of false. Only parseAnimatableText calls
 * KeyframeParser directly, passing true for that flag. The scale is the display density for
 * density-dependent values and 1 otherwise.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Parses animatable values from their keyframe lists.
 */
public class AnimatableValueParsers {

  /**
   * Private so the class is used only through its static methods.
   */
  private AnimatableValueParsers() {
  }

  /**
   * Reads integer keyframes with IntegerParser at scale 1.
   */
  public static IntegerKeyframeAnimation parseAnimatablePath(
      JsonReader reader, LottieComposition composition) throws IOException {
    return new IntegerKeyframeAnimation(
        parseKeyframeList(reader, composition, IntegerParser.INSTANCE));
  }

  public static AnimatableColorValue parseAnimatableColor(
      JsonReader reader, LottieComposition composition) throws IOException {
    return new AnimatableColorValue(parseKeyframeList(reader, composition, ColorParser.INSTANCE));
  }

  /** An animated colour whose animation blends the keyframes' colours in linear light ({@link ColorAnimation}). */
  public static IntegerChainLoader parseAnimatableColorChain(
      JsonReader reader, LottieComposition composition) throws IOException {
    return new IntegerChainLoader(parseKeyframeList(reader, composition, ColorParser.INSTANCE));
  }

  /**
   * Scales by display density, so values in the file are multiplied by it while parsing.
   */
  public static AnimatableGradientColorValue parseAnimatableGradient(
      JsonReader reader, LottieComposition composition) throws IOException {
    return new AnimatableGradientColorValue(parseKeyframes(reader, DrawUtils.getDisplayDensity(), composition, DocumentDataParser.INSTANCE));
  }

  /**
   * Always density-scaled; for unscaled floats call parseAnimatableValue with isDp false.
   */
  public static AnimatableFloatValue parseAnimatableFloatValue(JsonReader reader, LottieComposition composition) throws IOException {
    return parseAnimatableValue(reader, composition, true);
  }

  /**
   * Unscaled helper: fixes the scale at 1.0.
   */
  private static <T> List<Keyframe<T>> parseKeyframeList(JsonReader reader, LottieComposition composition, ValueParser2<T> parser) throws IOException {
    return KeyframeParser.parseKeyframes(reader, composition, 1.0F, parser, false);
  }

  /**
   * Takes scale before composition, the reverse of KeyframeParser's order, so the arguments are
   * swapped when forwarded.
   */
  private static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale, LottieComposition composition, ValueParser2<T> parser) throws IOException {
    return KeyframeParser.parseKeyframes(reader, composition, scale, parser, false);
  }

  /**
   * The only factory that passes true as the last KeyframeParser argument, and it scales the
   * points by display density.
   */
  public static PointKeyframeAnimator parseAnimatableText(JsonReader reader, LottieComposition composition) throws IOException {
    return new PointKeyframeAnimator(
        KeyframeParser.parseKeyframes(reader, composition, DrawUtils.getDisplayDensity(), PointFParser.INSTANCE, true)
    );
  }

  /**
   * Parses exactly like parseAnimatableColor, with ColorParser at scale 1.
   */
  public static AnimatableColorValue parseAnimatableOpacity(
      JsonReader reader, LottieComposition composition) throws IOException {
    return new AnimatableColorValue(parseKeyframeList(reader, composition, ColorParser.INSTANCE));
  }

  /**
   * Builds a new DimensionParser for each call, carrying stringRes into it.
   */
  public static AnimatableWidthValue parseAnimatableDimension(
      JsonReader reader, LottieComposition composition, int stringRes) throws IOException {
    return new AnimatableWidthValue(
        parseKeyframeList(reader, composition, new DimensionParser(stringRes)));
  }

  public static PathKeyframeAnimation parseAnimatablePosition(
          JsonReader reader, LottieComposition composition) throws IOException {
    return new PathKeyframeAnimation(
        parseKeyframes(reader, DrawUtils.getDisplayDensity(), composition, PathParser.INSTANCE));
  }

  /**
   * With isDp true a file value of 10 on a density-2 display becomes 20; with false it stays 10.
   */
  public static AnimatableFloatValue parseAnimatableValue(
      JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
    return new AnimatableFloatValue(parseKeyframes(reader, isDp ? DrawUtils.getDisplayDensity() : 1f, composition, FloatParser.INSTANCE));
  }
}
