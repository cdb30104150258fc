/*
 * Holds a static composition local whose default, used where no provider sets one, comes from a
 * SwitchSupplier built with the byte 3.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals5 {
    public static final ProvidableCompositionLocal LocalValue;

    static {
        LocalValue = CompositionLocalKt.staticCompositionLocalOf(new SwitchSupplier((byte)3));
    }
}
