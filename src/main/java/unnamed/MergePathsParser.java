package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {

  private static final JsonReader.Options NAMES = JsonReader.Options.of("", "mm", "");

  private MergePathsParser() {}

  public static MergePaths parseMergePaths(JsonReader reader)
      throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.I1i1llIi1LL1()) {
      switch (reader.IlliL(NAMES)) {
        case 0:
          name = reader.lLLlIlLi1IlI();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.lillliIiLL());
          break;
        case 2:
          hidden = reader.iI1I11Liil();
          break;
        default:
          reader.lIl1I1i1Il();
          reader.i1Ili();
      }
    }

    return new MergePaths(name, mode, hidden);
  }
}
