/*
 * Captures the arguments of one ClickableContent call so the Compose runtime can run it again as a
 * restart lambda. invoke casts its first argument to the Composer, null-checks the second, and
 * calls ClickableContentKt.ClickableContent with the stored enabled flag, style, timeout, modifier
 * and click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper3 implements Function2 {
    public final boolean enabled;
    public final int style;
    public final long timeoutMillis;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableWrapper3(boolean enabled, int style, long timeoutMillis, Modifier modifier, Function0 onClick, int changedFlags) {
        this.enabled = enabled;
        this.style = style;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 1 is forced into the captured flags before updateChangedFlags adjusts them, so the
        // re-run is treated as a forced recomposition and not as a call with the caller's old
        // flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ClickableContentKt.ClickableContent(this.enabled, this.style, this.timeoutMillis, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
