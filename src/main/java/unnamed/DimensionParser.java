package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ValueParser2} that parses a gradient: the given number of colour stops as (position, r, g, b) fractions,
 * optionally followed by (position, opacity) stops that set the alpha of each colour stop.
 */
public class DimensionParser implements ValueParser2<GradientColor> {
  /** The number of colour stops; -1 reads as many as the array holds. */
  private int colorPoints;

  public DimensionParser(int colorPoints) {
    this.colorPoints = colorPoints;
  }

  @Override public GradientColor parse(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (isArray) {
      reader.endArray();
    }
    if (colorPoints == -1) {
      colorPoints = array.size() / 4;
    }

    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];
    for (int i = 0; i < colorPoints; i++) {
      float position = array.get(i * 4);
      // Positions must increase for the shader.
      positions[i] = i > 0 && positions[i - 1] >= position ? position + 0.01f : position;
      colors[i] = Color.argb(255, (int) (array.get(i * 4 + 1) * 255), (int) (array.get(i * 4 + 2) * 255),
          (int) (array.get(i * 4 + 3) * 255));
    }
    applyOpacityStops(positions, colors, array, colorPoints * 4);
    return new GradientColor(positions, colors);
  }

  /** Sets each colour stop's alpha to the opacity the (position, opacity) stops after {@code start} give there. */
  private static void applyOpacityStops(float[] positions, int[] colors, List<Float> array, int start) {
    int opacityStops = (array.size() - start) / 2;
    if (opacityStops <= 0) {
      return;
    }
    for (int i = 0; i < colors.length; i++) {
      float position = positions[i];
      float opacity = array.get(start + 1);
      for (int j = 0; j < opacityStops; j++) {
        float stopPosition = array.get(start + j * 2);
        float stopOpacity = array.get(start + j * 2 + 1);
        if (stopPosition >= position) {
          if (j == 0) {
            opacity = stopOpacity;
          } else {
            float previousPosition = array.get(start + (j - 1) * 2);
            float previousOpacity = array.get(start + (j - 1) * 2 + 1);
            float fraction = stopPosition == previousPosition ? 0f
                : (position - previousPosition) / (stopPosition - previousPosition);
            opacity = MathUtil.lerp(previousOpacity, stopOpacity, fraction);
          }
          break;
        }
        opacity = stopOpacity;
      }
      int alpha = Math.round(Math.max(0f, Math.min(1f, opacity)) * 255);
      colors[i] = Color.argb(alpha, Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
    }
  }
}
