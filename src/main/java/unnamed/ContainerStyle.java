/*
 * Immutable style value for a container: one brush-color pair for the enabled state, one for the
 * disabled state, a float border width and a shape. Every field except the width is required to be
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public final class ContainerStyle {
    public final BrushColorPair enabledColor;
    public final BrushColorPair disabledColor;
    public final float borderWidth;
    public final Shape shape;

    public ContainerStyle(BrushColorPair enabledColor, BrushColorPair disabledColor, float f, Shape shape, DefaultConstructorMarker defaultConstructorMarker) {
        // getClass() calls reject null arguments with NullPointerException before any field is
        // assigned.
        enabledColor.getClass();
        disabledColor.getClass();
        shape.getClass();
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        this.borderWidth = f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerStyle)) {
            return false;
        }
        ContainerStyle containerStyle = (ContainerStyle) other;
        // The width is compared with Float.compare, so two NaN widths count as equal while 0.0 and
        // -0.0 do not.
        return this.enabledColor.equals(containerStyle.enabledColor) && this.disabledColor.equals(containerStyle.disabledColor) && Float.compare(this.borderWidth, containerStyle.borderWidth) == 0 && this.shape.equals(containerStyle.shape);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, starting from
        // enabledColor and adding the shape hash last.
        return this.shape.hashCode() + AspectRatioValue.addFloatHash(this.borderWidth, (this.disabledColor.hashCode() + (this.enabledColor.hashCode() * 31)) * 31, 31);
    }
}
