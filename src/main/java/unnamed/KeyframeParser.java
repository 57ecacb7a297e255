/*
 * Reads a Lottie keyframe list from JSON and links neighbouring keyframes. parseKeyframes returns
 * an empty list with a warning for an expression string; otherwise it walks one object, parses
 * values under the key matched by KEY_NAME, skips other keys, then calls linkKeyframes. Linking
 * fills each keyframe's end from the next one's start and drops an incomplete last keyframe.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
  /**
   * selectName returns 0 only when the current name matches this single option.
   */
  public static JsonReader.Options KEY_NAME = JsonReader.Options.of("");
  
  private KeyframeParser() {}
  
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    int i = 0;
    // Example: keyframes starting at frames 0 and 30 give the first an endFrame of 30, and a null
    // endValue on the first takes the second's startValue.
    while (i < size - 1) {
      Keyframe keyframe = keyframes.get(i);
      Keyframe nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null) {
        Object startValue = nextKeyframe.startValue;
        if (startValue != null) {
          keyframe.endValue = startValue;
          // A path keyframe rebuilds its path once its endValue is filled.
          if (keyframe instanceof PathKeyframe)
            ((PathKeyframe)keyframe).createPath(); 
        } 
      } 
      i++;
    } 
    Object last = keyframes.get(i);
    // An incomplete last keyframe is dropped unless it is the only one.
    if ((((Keyframe)last).startValue != null && ((Keyframe)last).endValue != null) || keyframes.size() <= 1)
      return; 
    keyframes.remove(last);
  }
  
  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, float scale, ValueParser2<T> valueParser, boolean flag) throws IOException {
    ArrayList keyframes = new ArrayList();
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    } 
    reader.beginObject();
    while (reader.hasNext()) {
      if (reader.selectName(KEY_NAME) != 0) {
        reader.skipValue();
        continue;
      } 
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
        reader.beginArray();
        // An array whose first element is a number is parsed as one value; otherwise each element
        // becomes its own keyframe.
        if (reader.peek() == JsonReader.Token.NUMBER) {
          keyframes.add(ValueParser.parseValue(reader, composition, scale, valueParser, false, flag));
        } else {
          while (reader.hasNext())
            keyframes.add(ValueParser.parseValue(reader, composition, scale, valueParser, true, flag)); 
        } 
        reader.endArray();
        continue;
      } 
      keyframes.add(ValueParser.parseValue(reader, composition, scale, valueParser, false, flag));
    } 
    reader.endObject();
    linkKeyframes(keyframes);
    return keyframes;
  }
}
