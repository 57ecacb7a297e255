package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads the transform ("tr") of a shape group of the lottie copy with lottie's transform parser.
 */
public class TransformParser {

  private TransformParser() {
  }

  public static ShapeTransform parse(JsonReader reader, LottieComposition composition) throws IOException {
    return new ShapeTransform(AnimatableTransformParser.parse(reader, composition));
  }
}
