/*
 * Reads one Lottie text-document JSON object into a DocumentData, one field at a time. Keys are
 * matched by position against NAMES. Unknown keys are skipped, and absent keys keep the defaults
 * set at the top of parse. Only the text-box point and size are multiplied by the scale argument;
 * font size, line height and the other sizes are stored as read. The private constructor leaves
 * INSTANCE as the only instance, and parse keeps no state between calls.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser2<DocumentData> {
  public static final DocumentDataParser INSTANCE = new DocumentDataParser();

  /**
   * Order matters: an entry's position is its case number in the switch in parse, so inserting or
   * reordering entries reassigns which field each key fills.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "", "",
      "","","",""
      ,"","", "", "", "", "", ""
  );

  private DocumentDataParser() {
  }

  @Override
  public DocumentData parse(JsonReader reader, float scale) throws IOException {
    String fontName = null;
    String text = null;
    // Defaults for missing keys: centered text, zero colors and sizes, stroke drawn over fill, and
    // no text box.
    DocumentData.Justification justification = DocumentData.Justification.CENTER;
    int fillColor = 0;
    float fontSize = 0f;
    int tracking = 0;
    float lineHeight = 0f;
    float baselineShift = 0f;
    int strokeColor = 0;
    float strokeWidth = 0f;
    boolean strokeOverFill = true;
    PointF boxPosition = null;
    PointF boxSize = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          // Values outside 0 to CENTER's ordinal fall back to CENTER. For example, if CENTER's
          // ordinal is 2, then 5 or -1 give CENTER and 1 gives values()[1].
          int justificationInt = reader.nextInt();
          if (justificationInt > DocumentData.Justification.CENTER.ordinal() || justificationInt < 0) {
            justification = DocumentData.Justification.CENTER;
          } else {
            justification = DocumentData.Justification.values()[justificationInt];
          }
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          fillColor = LottieValueParser.parseColor(reader);
          break;
        case 8:
          strokeColor = LottieValueParser.parseColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        case 11:
          // Reads a two-number array as x and then y, both scaled; for example, [10, 20] with
          // scale 2 gives (20, 40).
          reader.beginArray();
          boxPosition =
              new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
          reader.endArray();
          break;
        case 12:
          reader.beginArray();
          boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
          reader.endArray();
          break;
        // skipName consumes the unknown key and skipValue consumes its value, which keeps the
        // reader positioned at the next name.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // text, fontName, boxPosition and boxSize stay null when their keys are absent.
    return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
        baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
  }
}
