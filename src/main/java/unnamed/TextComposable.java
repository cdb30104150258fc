/*
 * Stores every argument of a Text composable call, so the call can be run again later with a new
 * Composer and changed mask. The variant byte chooses the target: variant 0 forwards to the
 * Material TextKt.g and any other variant to the Material 3 TextKt.j. Both targets receive the
 * stored values in the same order, followed by the composer and the changed value passed to
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    /**
     * Compose packs a Color into a long; it is passed through unchanged.
     */
    public final long color;
    /**
     * fontSize, letterSpacing and lineHeight are TextUnit values packed into longs, and they keep
     * their unit bits as they pass through.
     */
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * The TextOverflow value is carried as its raw int.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * The two changed masks and the defaults mask are captured at construction and passed on
     * unchanged, separate from the changed value given to invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    /**
     * 0 selects the Material text function; every other value selects Material 3.
     */
    public final byte variant;

    public TextComposable(String text, Modifier modifier, long color, long fontSize,
                          FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
                          long letterSpacing, TextDecoration textDecoration,
                          TextAlign textAlign, long lineHeight, int overflow,
                          boolean softWrap, int maxLines, Function1 onTextLayout,
                          TextStyle style, int changedFlags, int changedFlags2,
                          int defaultFlags, byte variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both branches pass the same arguments in the same order and differ only in the target
        // function.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The changed argument must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int changed = ((Integer) changedObj).intValue();
                return TextKt.g(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                return androidx.compose.material3.TextKt.j(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, changed);
            }
        }
    }
}
