/*
 * Holds two brushes plus a background and a text color, all set once in the constructor, and gives
 * value equality and a matching hash over those four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

public final class BrushColorPair {
    public final Brush backgroundBrush;
    public final Brush textBrush;
    public final long backgroundColor;
    public final long textColor;

    /**
     * Both brushes must be non-null, because the getClass calls throw NullPointerException before
     * any field is set. The two colors are raw long values and are not checked, and the marker
     * argument is ignored.
     */
    public BrushColorPair(Brush backgroundBrush, Brush textBrush, long backgroundColor, long textColor, DefaultConstructorMarker marker) {
        backgroundBrush.getClass();
        textBrush.getClass();
        this.backgroundBrush = backgroundBrush;
        this.textBrush = textBrush;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BrushColorPair) {
                BrushColorPair brushColorPair = (BrushColorPair) o;
                if (this.backgroundBrush.equals(brushColorPair.backgroundBrush) && this.textBrush.equals(brushColorPair.textBrush) && this.backgroundColor == brushColorPair.backgroundColor && this.textColor == brushColorPair.textColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares, so two pairs that equals accepts
        // also get the same hash.
        int hash = this.backgroundBrush.hashCode() * 31;
        return Long.hashCode(this.textColor) + HashCombiner.combine((this.textBrush.hashCode() + hash) * 31, 31, this.backgroundColor);
    }
}
