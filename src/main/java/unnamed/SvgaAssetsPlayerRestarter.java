/*
 * Holds the arguments of one SvgaAssetsPlayer call so Compose can rerun that call as a restart
 * lambda, which passes them back with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes SvgaAssetsPlayer with the arguments it last ran with. */
public final class SvgaAssetsPlayerRestarter implements Function2<Composer, Integer, Unit> {
    public final String assetName;
    public final int repeatCount;
    public final Modifier modifier;
    public final Function0 callback;
    public final int changed;

    public SvgaAssetsPlayerRestarter(String assetName, int repeatCount, Modifier modifier, Function0 callback, int changed) {
        this.assetName = assetName;
        this.repeatCount = repeatCount;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved changed flags, which updateChangedFlags then adjusts. The
        // player takes its arguments in a different order than this constructor, so these
        // positions must follow its signature.
        InfiniteAssetPlayerKt.SvgaAssetsPlayer(repeatCount, RecomposeScopeImplKt.updateChangedFlags(changed | 1), callback, composer, modifier, assetName);
        return Unit.INSTANCE;
    }
}
