/*
 * Keeps the arguments of one InfiniteAssetPlayer call and its changed flags, so the composer can
 * rerun that call unchanged when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a composable with the arguments it last ran with. Kind 16 (the only kind created) is
 * InfiniteAssetPlayer's restart.
 */
public final class TitleRenderer implements Function2<Composer, Integer, Unit> {
    public final String assetName;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public TitleRenderer(String assetName, Modifier modifier, int changed, byte kind) {
        this.assetName = assetName;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit before updateChangedFlags, so the rerun recomposes even when
        // the stored arguments look unchanged.
        InfiniteAssetPlayerKt.InfiniteAssetPlayer(assetName, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
