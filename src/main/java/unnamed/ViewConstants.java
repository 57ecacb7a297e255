/*
 * Shared constants for view and drawing code: boxed integers 1 to 5, boxed floats, and single
 * shared instances of PointF, FloatPoint, Path, ColorFilter, Typeface, a 1x1 ALPHA_8 bitmap and a
 * text value. All of them are created once, when the interface initializes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface ViewConstants {
    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    Integer FIVE = 5;
    /**
     * These PointF objects are mutable and shared by every user of the interface, so writing to
     * one changes it for all code that reads it.
     */
    PointF zeroPoint = new PointF();
    PointF onePoint = new PointF();
    Float textSizeLarge = 15.0F;
    Float textSizeMedium = 16.0F;
    Float textSizeSmall = 17.0F;
    PointF tempPoint = new PointF();
    PointF anchorPoint = new PointF();
    Float zeroFloat = 0.0F;
    PointF extraPoint = new PointF();
    FloatPoint defaultPathHolder = new FloatPoint();
    Float unitScale = 1.0F;
    /**
     * The alias fields refer to the same boxed objects as the fields they name, not to copies.
     */
    Float zeroAlias = zeroFloat;
    Float zeroAliasTwo = zeroAlias;
    Float scaleTwo = 2.0F;
    Float scaleThree = 3.0F;
    Float scaleFour = 4.0F;
    Float scaleFive = 5.0F;
    Float scaleSix = 6.0F;
    Float scaleSeven = 7.0F;
    Float scaleEight = 8.0F;
    Float scaleNine = 9.0F;
    Float scaleTen = 10.0F;
    Float scaleEleven = 11.0F;
    Float scaleTwelve = 12.0F;
    Float scaleTwelvePointOne = 12.1F;
    Float scaleThirteen = 13.0F;
    Float scaleFourteen = 14.0F;
    Float textSizeLargeAlias = textSizeLarge;
    Float textSizeMediumAlias = textSizeMedium;
    Float textSizeSmallAlias = textSizeSmall;
    Float scaleEighteen = 18.0F;
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegers = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set from dynamicTextValue while the interface is initialized.
     */
    CharSequence dynamicText = dynamicTextValue();

    static CharSequence dynamicTextValue() {
        return "dynamic_text";
    }

    Path defaultPath = new Path();
}
