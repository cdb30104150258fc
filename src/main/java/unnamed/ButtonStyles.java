/*
 * Builds two shared action button styles once, at class load. Both use 12sp text and a size
 * argument of 44, and differ only in color: a fixed ARGB constant for the primary style and opaque
 * white for the other.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ButtonStyles {
    public static final ActionButtonStyle PRIMARY_STYLE;
    public static final ActionButtonStyle WHITE_STYLE;

    static {
        long color = ColorKt.Color(4281545523L);
        long fontSize = TextUnitKt.getSp(12);
        PRIMARY_STYLE = JavaComposeBridge.actionButtonStyle(color, fontSize, 44.0F);
        WHITE_STYLE = JavaComposeBridge.actionButtonStyle(ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(12), 44.0F);
    }
}
