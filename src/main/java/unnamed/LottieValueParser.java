/*
 * Reads Lottie JSON values into colors, floats and points using the streaming reader. parsePoint
 * accepts three layouts: loose numbers inside an array the caller has already opened, a full
 * array, or an object with two named fields. Each point is multiplied by a scale factor.
 * parsePointList opens each inner array before calling parsePoint, so that those points go through
 * the loose-number path.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility to convert json values into objects.
 */
public class LottieValueParser {
  private LottieValueParser() {
  }

  /**
   * selectName maps the first name to index 0, read as x, and the second to index 1, read as y.
   */
  private static final JsonReader.Options jsonNameOptions = JsonReader.Options.of("", "");

  @ColorInt
  public static int parseColor(JsonReader reader) throws IOException {
    // Channels given from 0 to 1 are scaled and truncated, so 0.5 becomes 127; any fourth value is
    // skipped and alpha is always 255.
    reader.beginArray();
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        return parsePointFromNumbers(reader, scale);
      case BEGIN_ARRAY:
        return parsePointFromArray(reader, scale);
      case BEGIN_OBJECT:
        return parsePointFromObject(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + token);
    }
  }

  /**
   * The enclosing array is not closed here; the caller must call endArray.
   */
  private static PointF parsePointFromNumbers(JsonReader reader, float scale) throws IOException {
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return new PointF(x * scale, y * scale);
  }

  private static PointF parsePointFromArray(JsonReader reader, float scale) throws IOException {
    reader.beginArray();
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  /**
   * A field that is missing leaves its coordinate at 0 before scaling; unknown names are skipped
   * with their values.
   */
  private static PointF parsePointFromObject(JsonReader reader, float scale) throws IOException {
    float x = 0f;
    float y = 0f;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(jsonNameOptions)) {
        case 0:
          x = parseFloat(reader);
          break;
        case 1:
          y = parseFloat(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  /**
   * For an array only the first element is used, so [3, 9] gives 3.
   */
  public static float parseFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }

  public static List<PointF> parsePointList(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    // Reading stops at the first element that is not an array; with scale 2, [[1,2],[3,4]] gives
    // (2,4) and (6,8).
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }
}
