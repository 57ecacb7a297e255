package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Parses one keyframe of an animated property (or its single static value) with a {@link ValueParser2}: start frame,
 * start/end values, hold flag, the out/in bezier control points that make its interpolator (split into x and y
 * control points for multi-dimensional values) and the out/in tangents of a path keyframe.
 */
public class ValueParser {

  private static final float MAX_CP_VALUE = 100;
  private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  // Lottie keyframe keys: time, start, end, out tangent, in tangent, hold, path out/in tangents.
  private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  private static final JsonReader.Options INTERPOLATOR_NAMES = JsonReader.Options.of("x", "y");

  private ValueParser() {
  }

  /**
   * @param animated         whether the reader is at a keyframe object; otherwise it is at a static value
   * @param multiDimensional whether the control points may be given separately for x and y
   */
  public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
      ValueParser2<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
    if (!animated) {
      return new Keyframe<>(valueParser.parse(reader, scale));
    }
    float startFrame = 0;
    T startValue = null;
    T endValue = null;
    boolean hold = false;
    PointF cp1 = null;
    PointF cp2 = null;
    PointF[] splitCp1 = null;
    PointF[] splitCp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          if (multiDimensional && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            splitCp1 = parseSplitControlPoint(reader);
          } else {
            cp1 = LottieValueParser.parsePoint(reader, 1f);
          }
          break;
        case 4:
          if (multiDimensional && reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            splitCp2 = parseSplitControlPoint(reader);
          } else {
            cp2 = LottieValueParser.parsePoint(reader, 1f);
          }
          break;
        case 5:
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pathCp1 = LottieValueParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = LottieValueParser.parsePoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    Keyframe<T> keyframe;
    if (hold) {
      keyframe = new Keyframe<>(composition, startValue, startValue, LINEAR_INTERPOLATOR, startFrame, null);
    } else if (cp1 != null && cp2 != null) {
      keyframe = new Keyframe<>(composition, startValue, endValue, interpolatorFor(cp1, cp2), startFrame, null);
    } else if (splitCp1 != null && splitCp2 != null) {
      keyframe = new Keyframe<>(composition, startValue, endValue, interpolatorFor(splitCp1[0], splitCp2[0]),
          interpolatorFor(splitCp1[1], splitCp2[1]), startFrame, null);
    } else {
      keyframe = new Keyframe<>(composition, startValue, endValue, LINEAR_INTERPOLATOR, startFrame, null);
    }
    keyframe.startPoint = pathCp1;
    keyframe.endPoint = pathCp2;
    return keyframe;
  }

  /** The same as {@link #parse}, under the name the keyframe list parser calls. */
  public static <T> Keyframe<T> parseValue(JsonReader reader, LottieComposition composition, float scale,
      ValueParser2<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
    return parse(reader, composition, scale, valueParser, animated, multiDimensional);
  }

  /**
   * Reads a control point given as {x: [forX, forY], y: [forX, forY]} (or single numbers for both) and returns the
   * control point of the x interpolator and that of the y interpolator.
   */
  private static PointF[] parseSplitControlPoint(JsonReader reader) throws IOException {
    float[] x = {0f, 0f};
    float[] y = {0f, 0f};
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(INTERPOLATOR_NAMES)) {
        case 0:
          readPair(reader, x);
          break;
        case 1:
          readPair(reader, y);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF[] {new PointF(x[0], y[0]), new PointF(x[1], y[1])};
  }

  private static void readPair(JsonReader reader, float[] out) throws IOException {
    if (reader.peek() == JsonReader.Token.NUMBER) {
      out[0] = (float) reader.nextDouble();
      out[1] = out[0];
      return;
    }
    reader.beginArray();
    out[0] = (float) reader.nextDouble();
    out[1] = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : out[0];
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
  }

  private static Interpolator interpolatorFor(PointF cp1, PointF cp2) {
    float x1 = Math.max(-1f, Math.min(1f, cp1.x));
    float y1 = Math.max(-MAX_CP_VALUE, Math.min(MAX_CP_VALUE, cp1.y));
    float x2 = Math.max(-1f, Math.min(1f, cp2.x));
    float y2 = Math.max(-MAX_CP_VALUE, Math.min(MAX_CP_VALUE, cp2.y));
    try {
      return PathInterpolatorCompat.create(x1, y1, x2, y2);
    } catch (IllegalArgumentException e) {
      // A curve that loops back on itself: keep its x within [0, 1].
      try {
        return PathInterpolatorCompat.create(Math.min(x1, 1f), y1, Math.max(x2, 0f), y2);
      } catch (IllegalArgumentException again) {
        return LINEAR_INTERPOLATOR;
      }
    }
  }
}
