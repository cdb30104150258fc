/*
 * Function used as a focus-properties callback: it applies the stored focus-order object to the
 * FocusProperties it receives. The variant, fixed at construction, chooses the mapping: 0 calls
 * FocusOrderModifierKt.b, and any other value calls FocusOrderModifierKt.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusOrderModifierKt;
import androidx.compose.ui.focus.FocusOrderToProperties;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusOrderSelector implements Function1 {
    // Selects which focus-order mapping this instance applies
    public final byte variant;
    public final FocusOrderToProperties focusOrder;

    public FocusOrderSelector(FocusOrderToProperties focusOrderToProperties, byte b) {
        this.variant = b;
        this.focusOrder = focusOrderToProperties;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusProperties it = (FocusProperties) obj;
        switch (variant) {
            case 0:
                return FocusOrderModifierKt.b(this.focusOrder, it);
            default:
                return FocusOrderModifierKt.a(this.focusOrder, it);
        }
    }
}
