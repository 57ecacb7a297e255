package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/**
 * Number helpers of the lottie copy.
 */
public class MathUtil {

  public static float lerp(float a, float b, float percentage) {
    return a + percentage * (b - a);
  }

  public static int lerp(int a, int b, float percentage) {
    return (int) (a + percentage * (b - a));
  }

  public static float interpolate(float a, float b, float percentage) {
    return lerp(a, b, percentage);
  }

  public static int combine(int a, int b, float percentage) {
    return lerp(a, b, percentage);
  }

  /** x modulo length, always in [0, length). */
  public static float wrap(float x, float length) {
    int xInt = (int) x;
    int lengthInt = (int) length;
    int quotient = Math.floorDiv(xInt, lengthInt);
    return xInt - lengthInt * quotient;
  }

  /** Adds the key path that names the content at this depth to the accumulator. */
  public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath, ShapeContent content) {
    if (keyPath.fullyResolvesTo(content.getName(), depth)) {
      accumulator.add(currentPartialKeyPath.addKey(content.getName()));
    }
  }
}
