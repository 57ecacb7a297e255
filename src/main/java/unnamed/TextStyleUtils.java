/*
 * Static helpers that change the Paint of a TextView: fake bold on or off, a stroke drawn around
 * glyphs to thicken them, and strike-through.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class TextStyleUtils {
    public static void applyFakeBold(TextView textView) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true);
    }

    public static void clearFakeBold(TextView textView) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(false);
    }

    public static void applyStroke1(TextView textView) {
        applyStroke(textView, 1);
    }

    public static void applyStroke2(TextView textView) {
        applyStroke(textView, 2);
    }

    public static void applyStroke3(TextView textView) {
        applyStroke(textView, 3);
    }

    public static void applyStroke4(TextView textView) {
        applyStroke(textView, 4);
    }

    public static void applyStroke(TextView textView, int width) {
        // Negative widths are clamped to 0; FILL_AND_STROKE draws the outline on top of the fill,
        // so a larger width thickens the glyphs.
        if (width < 0) {
            width = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
    }

    public static void applyStrikethrough(TextView textView) {
        // setFlags replaces every paint flag, so earlier flags such as fake bold are dropped and
        // only strike-through and anti-alias remain.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void clearStroke(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
    }
}
