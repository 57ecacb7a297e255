package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
  public static JsonReader.LliL1ilLL KEY_NAME = JsonReader.LliL1ilLL.LliL1ilLL("");
  
  private KeyframeParser() {}
  
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    int i = 0;
    while (i < size - 1) {
      Keyframe keyframe = keyframes.get(i);
      Keyframe nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null) {
        Object startValue = nextKeyframe.startValue;
        if (startValue != null) {
          keyframe.endValue = startValue;
          if (keyframe instanceof PathKeyframe)
            ((PathKeyframe)keyframe).updatePath(); 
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
  
  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, AnimationComposition composition, float scale, ValueParser2<T> valueParser, boolean flag) throws IOException {
    ArrayList keyframes = new ArrayList();
    if (reader.Illli1Ili1() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    } 
    reader.Il1ll1lLliI();
    while (reader.I1i1llIi1LL1()) {
      if (reader.IlliL(KEY_NAME) != 0) {
        reader.i1Ili();
        continue;
      } 
      if (reader.Illli1Ili1() == JsonReader.Token.BEGIN_ARRAY) {
        reader.Il111lI();
        if (reader.Illli1Ili1() == JsonReader.Token.NUMBER) {
          keyframes.add(ValueParser.parseValue(reader, composition, scale, valueParser, false, flag));
        } else {
          while (reader.I1i1llIi1LL1())
            keyframes.add(ValueParser.parseValue(reader, composition, scale, valueParser, true, flag)); 
        } 
        reader.lliILI1il();
        continue;
      } 
      keyframes.add(ValueParser.parseValue(reader, composition, scale, valueParser, false, flag));
    } 
    reader.iIi1l();
    linkKeyframes(keyframes);
    return keyframes;
  }
}
