/*
 * Shared constants for text rendering. As interface fields they are all public static final and
 * are set once, in declaration order, when the interface is initialised. Several are mutable
 * objects: PointF, Path, Bitmap and ColorFilter. Every user gets the same instance, so a change
 * made through one reference is seen by all.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TextRenderDefaults {
    /**
     * PointF has public mutable x and y, so writes through this reference reach every reader of
     * FIRST_POINT.
     */
    PointF FIRST_POINT = new PointF();
    PointF SECOND_POINT = new PointF();
    Float FIFTEEN = 15.0F;
    Float SIXTEEN = 16.0F;
    Float SEVENTEEN = 17.0F;
    PointF THIRD_POINT = new PointF();
    PointF FOURTH_POINT = new PointF();
    Float ZERO = 0.0F;
    PointF FIFTH_POINT = new PointF();
    DefaultProperty DEFAULT_PROPERTY = new DefaultProperty();
    Float ONE = 1.0F;
    Float ONE_POINT_ONE = 1.1F;
    Float ONE_POINT_TWO = 1.2F;
    Float ONE_POINT_THREE = 1.3F;
    // Reuses the same instance as ZERO.
    Float ZERO_ALIAS = TextRenderDefaults.ZERO;
    /**
     * Through ZERO_ALIAS this is the same boxed Float as ZERO, so == between them holds.
     */
    Float ZERO_SECOND_ALIAS = TextRenderDefaults.ZERO_ALIAS;
    Float TWO = 2.0F;
    Float THREE = 3.0F;
    Float FOUR = 4.0F;
    Float FIVE = 5.0F;
    Float SIX = 6.0F;
    Float SEVEN = 7.0F;
    Float EIGHT = 8.0F;
    Float NINE = 9.0F;
    Float TEN = 10.0F;
    Float ELEVEN = 11.0F;
    Float TWELVE = 12.0F;
    Float TWELVE_POINT_ONE = 12.1F;
    Float THIRTEEN = 13.0F;
    Float FOURTEEN = 14.0F;
    /**
     * Each of these three aliases is the same boxed instance as the field it names, not just an
     * equal value.
     */
    Float FIFTEEN_ALIAS = TextRenderDefaults.FIFTEEN;
    Float SIXTEEN_ALIAS = TextRenderDefaults.SIXTEEN;
    Float SEVENTEEN_ALIAS = TextRenderDefaults.SEVENTEEN;
    Float EIGHTEEN = 18.0F;
    ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * Zero length, so it has no elements that anyone could overwrite.
     */
    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface TYPEFACE = Typeface.DEFAULT;
    /**
     * A 1×1 ALPHA_8 bitmap is allocated when the interface is first initialised.
     */
    Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String DYNAMIC_TEXT = dynamicTextKey();

    // Returned from a method so the value is not inlined as a compile-time constant.
    static String dynamicTextKey() {
        return "dynamic_text";
    }

    /**
     * Initialised last, after DYNAMIC_TEXT, following the textual order of the fields.
     */
    Path PATH = new Path();
}
