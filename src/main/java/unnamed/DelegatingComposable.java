/*
 * Calls one of two button composables again with the arguments it stored. The constructor used
 * decides kind, and invoke switches on kind to pass the same value, text, modifier, handler and
 * flags to ActionButton or CoinPointButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DelegatingComposable implements Function2 {
    public final byte kind;   // 0 = ActionButton, otherwise CoinPointButton
    public final int value;
    public final String text;
    public final Modifier modifier;
    public final ClickHandler content;
    public final int changedFlags;

    // Constructor for ActionButton (kind 0)
    public DelegatingComposable(int value, String text, Modifier modifier, ClickHandler content, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                // Bit 0 is set on the stored flags before updateChangedFlags, the same way in both
                // branches; the second argument o2 is used by neither branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The trailing 0 is passed only to ActionButton; CoinPointButton takes no such
                // argument.
                ActionButtonKt.ActionButton(value, text, modifier, content, composer, changedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CoinPointButton.Content(value, text, modifier, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    // Constructor for CoinPointButton (kind 1)
    public DelegatingComposable(String text, int value, Modifier modifier, ClickHandler onClick, int changedFlags) {
        this.kind = 1;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.content = onClick;
        this.changedFlags = changedFlags;
    }
}
