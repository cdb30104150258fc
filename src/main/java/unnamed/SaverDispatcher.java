/*
 * Function used as a Compose save callback: it turns a value into its saved form with the stored
 * Saver, in the given SaverScope. The variant, fixed at construction, chooses the save routine. 0
 * uses the three-pane scaffold navigator's routine on a navigator, 1 uses rememberSaveable's
 * routine on a MutableState, and any other value uses the saved-state-handle routine on a
 * MutableState.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

public final class SaverDispatcher implements Function2 {
    // Selects which save function this instance delegates to
    public final byte variant;
    public final Saver saver;

    public SaverDispatcher(Saver saver, byte b) {
        this.variant = b;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument's type must match the variant, or the cast in that case throws
        // ClassCastException.
        SaverScope saverScope = (SaverScope) obj;
        switch (variant) {
            case 0:
                return ((DefaultThreePaneScaffoldNavigator.Companion) null).a(this.saver, saverScope, (DefaultThreePaneScaffoldNavigator) obj2);
            case 1:
                return RememberSaveableKt.c(this.saver, saverScope, (MutableState) obj2);
            default:
                return SavedStateHandleSaverKt.c(this.saver, saverScope, (MutableState) obj2);
        }
    }
}
