/*
 * Composable lambda that draws a progress indicator from a stored modifier, color, track color and
 * flags. kind picks the Material or the Material3 ProgressIndicatorKt entry point, and invoke
 * forwards the composer and the Integer flags to the chosen one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorContent implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int defaults;

    public ProgressIndicatorContent(Modifier modifier, long color, long trackColor, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // kind 0 uses androidx.compose.material, and any other value falls through to the
        // material3 call.
        switch(this.kind) {
            case 0: {
                // flags must be an Integer: the cast and unboxing throw on any other type,
                // including null.
                return ProgressIndicatorKt.o(this.modifier, this.color, this.trackColor, this.changed, this.defaults, ((Composer)composer), ((int)(((Integer)flags))));
            }
            default: {
                return androidx.compose.material3.ProgressIndicatorKt.A(this.modifier, this.color, this.trackColor, this.changed, this.defaults, ((Composer)composer), ((int)(((Integer)flags))));
            }
        }
    }
}
