/*
 * Static helpers for price and count text. normalizeText rewrites raw text with decoded patterns.
 * The span builders color, size or strike through parts of a string. The count formatters scale
 * large integers by ten thousand or a million using decoded format strings. The price formatters
 * round to two decimals and drop a decoded trailing suffix. wrapText breaks normalized text into
 * lines that fit a TextView's width.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class PriceTextUtils {

    /**
     * Applies four decoded regex replacements in order, then removes every match of a fifth
     * decoded pattern and trims the result. Each step works on the output of the one before it, so
     * reordering the steps can change the result.
     */
    public static String normalizeText(String rawText) {
        String text = rawText.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replaceAll(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        text = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = pattern.matcher(text).replaceAll("");
        text = text.trim();
        return text;
    }

    /**
     * Colors [0, span) with colorMain and [span, length) with colorSub. Text of length 0 or 1
     * comes back without color. span must lie within 0..length, or setSpan throws.
     */
    public static SpannableStringBuilder twoColorText(CharSequence str1, int span, int colorMain, int colorSub) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(str1);
        if (str1.length() > 1) {
            ForegroundColorSpan foregroundColorSpanFocus = new ForegroundColorSpan(colorMain);
            ForegroundColorSpan foregroundColorSpanEssence = new ForegroundColorSpan(colorSub);
            builder.setSpan(foregroundColorSpanFocus, 0, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(foregroundColorSpanEssence, span, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Applies one absolute size to the whole text, and only when the text has at least two
     * characters.
     */
    public static SpannableStringBuilder sizedText(CharSequence str1, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = SpannableString.valueOf(str1);
        builder.append(spannableString);
        if (builder.length() > 1) {
            AbsoluteSizeSpan sizeSpanMain = new AbsoluteSizeSpan(size);
            builder.setSpan(sizeSpanMain, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * str1 gets size1 and str2 gets size2. Both spans are skipped when the combined text is
     * shorter than two characters, so "5" plus "" stays unsized.
     */
    public static SpannableStringBuilder twoSizeText(CharSequence str1, int size1, CharSequence str2, int size2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = SpannableString.valueOf(str1);
        SpannableString spannableString2 = SpannableString.valueOf(str2);
        builder.append(spannableString1).append(spannableString2);
        if (builder.length() > 1) {
            AbsoluteSizeSpan sizeSpanMain = new AbsoluteSizeSpan(size1);
            AbsoluteSizeSpan sizeSpanSub = new AbsoluteSizeSpan(size2);
            builder.setSpan(sizeSpanMain, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(sizeSpanSub, str1.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Tests whether the whole string matches a decoded pattern, which is compiled again on every
     * call.
     */
    public static boolean matchesPattern(String str) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pattern.matcher(str).matches();
    }

    /**
     * Parses an integer count. Values of 10000 or more are divided by 10000.0 before a decoded
     * format is applied, so 25000 becomes the argument 2.5. Smaller values return the input
     * unchanged. Input that fails to parse, including null, yields an empty string.
     */
    public static String formatWan(String sellAmounts) {
        try {
            int i = Integer.parseInt(sellAmounts);
            if (i >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i / 10000.0);
            }
            return sellAmounts;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Works like formatWan with an extra tier. At 1000000 or more the value is divided by
     * 1000000.0, so 3500000 gives 3.5. From 10000 to 999999 it is divided by 10000.0. Numbers
     * beyond the int range fail to parse and return an empty string.
     */
    public static String formatLargeAmount(String sellAmounts) {
        try {
            int i = Integer.parseInt(sellAmounts);
            if (i >= 1000000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i / 1000000.0);
            } else if (i >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i / 10000.0);
            } else {
                return sellAmounts;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static CharSequence formatPriceFloor(double price) {
        // The negated test also catches NaN, which would make new BigDecimal throw; NaN, negatives
        // and zero all become 0.
        if (!(price > 0)) {
            price = 0;
        }
        BigDecimal bigDecimal = new BigDecimal(price);
        // Rounding works on the exact binary value of the double: 2.675 is stored slightly below
        // itself, so it rounds to 2.67.
        double tempPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return trimTrailingZero(tempPrice);
    }

    public static CharSequence formatPrice(double price) {
        // Unlike formatPriceFloor, NaN or an infinite price makes new BigDecimal throw
        // NumberFormatException, and negative prices pass through unchanged.
        BigDecimal bigDecimal = new BigDecimal(price);
        double tempPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return trimTrailingZero(tempPrice);
    }

    /**
     * When String.valueOf ends with a decoded suffix, the value is rendered again through an int
     * cast, which truncates toward zero. Other values keep their full double text.
     */
    public static String trimTrailingZero(double srcValue) {
        String strValue = String.valueOf(srcValue);
        if (strValue.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            strValue = String.valueOf((int) srcValue);
        }
        return strValue;
    }

    /**
     * Concatenates the two texts and strikes through only the subStr part. If the combined length
     * is under two, the plain String is returned with no span.
     */
    public static CharSequence strikethroughText(CharSequence text, CharSequence subStr) {
        CharSequence str = text + "" + subStr;
        if (str.length() > 1) {
            SpannableString spannableString = new SpannableString(str);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, text.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return str;
    }

    public static void wrapText(TextView textView, String text) {
        wrapText(textView, text, 0);
    }

    /**
     * A width of 0 means measure the view itself: the raw text is set, measured without limits,
     * and left and right padding are subtracted. If the result is still not positive, the raw,
     * unnormalized text is shown unwrapped.
     */
    public static void wrapText(TextView textView, String text, int width) {
        String normalized = normalizeText(text);
        Paint paint = textView.getPaint();
        if (width == 0) {
            textView.setText(text);
            int size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(size, size);
            width = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        int maxWidth = width;
        if (maxWidth <= 0) {
            textView.setText(text);
            return;
        }
        // Carriage returns are removed so that only newline characters split lines.
        String[] textSplits = normalized.replaceAll("\r", "").split("\n");
        StringBuilder builder = new StringBuilder();
        for (String line : textSplits) {
            // A line that fits is copied whole; a longer line is filled one character at a time.
            if (paint.measureText(line) <= maxWidth) {
                builder.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0; i != line.length(); ++i) {
                    char charItem = line.charAt(i);
                    lineWidth += paint.measureText(String.valueOf(charItem));
                    // A character is kept when the running width still fits, or when the builder
                    // is empty or has just started a new line. This places a single glyph wider
                    // than maxWidth and stops the loop from spinning forever.
                    if (lineWidth <= maxWidth || builder.length() == 0 || builder.charAt(builder.length() - 1) == '\n') {
                        builder.append(charItem);
                    } else {
                        builder.append("\n");
                        lineWidth = 0;
                        // Stepping back makes the overflowing character be measured again as the
                        // first character of the new line.
                        --i;
                    }
                }
            }
            // Every input line ends with a newline here; the last one is removed below unless the
            // normalized text itself ended with one.
            builder.append("\n");
        }
        if (!normalized.endsWith("\n")) {
            // For empty normalized text, split yields one empty line, so the builder holds a
            // single newline and this step removes it.
            builder.deleteCharAt(builder.length() - 1);
        }
        textView.setText(builder.toString());
    }
}
