/*
 * Stores the arguments for one of two composable calls and replays them when recomposition invokes
 * it with a Composer and an int. Kind 0 calls ActionButtonKt.RemoteActionButton. Any other kind
 * calls RelationComponentKt.RelationItem with the same title, button text, modifier and click
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper2 implements Function2 {
    /**
     * Only 0 selects the action button; every other byte value selects the relation item.
     */
    public final byte kind;
    public final String title;
    public final String buttonText;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ComposableWrapper2(String title, String buttonText, Modifier modifier, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.title = title;
        this.buttonText = buttonText;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the low bit of the saved changed flags and passes the result through
                // updateChangedFlags, the same way in both branches. The incoming int is only cast
                // and null-checked, not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ActionButtonKt.RemoteActionButton(this.title, this.buttonText, this.modifier, this.onClick, composer, updateChangedFlags, 0);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RelationComponentKt.RelationItem(this.title, this.buttonText, this.modifier, this.onClick, composer, updateChangedFlags, 0);
                return unit;
            }
        }
    }
}
