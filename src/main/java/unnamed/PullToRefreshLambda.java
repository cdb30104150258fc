/*
 * Re-invokes AppRefreshContainer.AppRefreshIndicator with the values captured at construction:
 * pull state, enabled flag, modifier, four long color values, scale and offset. Compose calls
 * invoke with a Composer and a boxed Integer. The Integer is unboxed but ignored; the stored
 * flags, with bit 0 set, go through updateChangedFlags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PullToRefreshLambda implements Function2 {
    public final PullToRefreshState state;
    public final long indicatorColor;
    public final long containerColor;
    public final float indicatorScale;
    public final boolean enabled;
    /**
     * Changed flags from the original call. Bit 0 is forced on for each re-invocation, so 0x10
     * becomes 0x11 before updateChangedFlags.
     */
    public final int changedFlags;
    public final float indicatorOffset;
    public final long backgroundColor;
    public final long contentColor;
    public final Modifier modifier;

    public PullToRefreshLambda(final PullToRefreshState state, final boolean enabled, final Modifier modifier, final long containerColor, final long contentColor, final long indicatorColor, final long backgroundColor, final float indicatorScale, final float indicatorOffset, final int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicatorColor = indicatorColor;
        this.backgroundColor = backgroundColor;
        this.indicatorScale = indicatorScale;
        this.indicatorOffset = indicatorOffset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // Arguments follow the constructor's order, so reordering fields on either side must be
        // mirrored on the other. The final 0 is a fixed argument, independent of the stored flags.
        AppRefreshContainer.AppRefreshIndicator(this.state, this.enabled, this.modifier, this.containerColor, this.contentColor, this.indicatorColor, this.backgroundColor, this.indicatorScale, this.indicatorOffset, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
