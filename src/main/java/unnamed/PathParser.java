package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link ValueParser2} that parses a bezier path: its closed flag, vertices, and in/out tangents (relative to their
 * vertex), into a {@link ShapeData} of cubic curves from the first vertex.
 */
public class PathParser implements ValueParser2<ShapeData> {
  public static final PathParser INSTANCE = new PathParser();
  // Lottie shape keys: closed, vertices, in tangents, out tangents.
  private static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  private PathParser() {
  }

  @Override public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // Sometimes the path is wrapped in an array.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }
    boolean closed = false;
    List<PointF> vertices = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          vertices = LottieValueParser.parsePointList(reader, scale);
          break;
        case 2:
          inTangents = LottieValueParser.parsePointList(reader, scale);
          break;
        case 3:
          outTangents = LottieValueParser.parsePointList(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    if (vertices == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }
    if (vertices.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }

    int length = vertices.size();
    List<CubicCurveData> curves = new ArrayList<>(length);
    for (int i = 1; i < length; i++) {
      curves.add(curve(vertices.get(i - 1), outTangents.get(i - 1), vertices.get(i), inTangents.get(i)));
    }
    if (closed) {
      curves.add(curve(vertices.get(length - 1), outTangents.get(length - 1), vertices.get(0), inTangents.get(0)));
    }
    return new ShapeData(vertices.get(0), closed, curves);
  }

  private static CubicCurveData curve(PointF from, PointF fromOut, PointF to, PointF toIn) {
    return new CubicCurveData(new PointF(from.x + fromOut.x, from.y + fromOut.y),
        new PointF(to.x + toIn.x, to.y + toIn.y), to);
  }
}
