/*
 * A two-argument composable function that calls AvatarImage.Avatar again with the captured source,
 * modifier, size, changed flags and defaults mask. It ignores the changed value it is given beyond
 * a cast. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TextContentLambda implements Function2 {
    public final String source;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final byte defaults;

    public TextContentLambda(String source, Modifier modifier, float size, int changed, int defaults) {
        this.source = source;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags before
        // the call. The defaults byte is passed through unchanged.
        AvatarImage.Avatar(this.source, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
