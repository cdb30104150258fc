/*
 * Restarts one of four composables with the arguments captured at creation; $opcode picks which
 * one. invoke receives the Composer and an Integer that is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda3 implements Function2 {
    /**
     * Opcode 0 runs IconAnimationPlayer, 1 runs TopBarActionButton, 2 runs BackIcon, and any other
     * value runs AudioWatcherCountComponent.
     */
    public final byte $opcode;
    public final int $id;
    public final Modifier $modifier;
    public final Function0 $content;
    public final int $changed;

    public ComposableContentLambda3(int $id, Modifier $modifier, Function0 $content, int $changed, byte b) {
        this.$opcode = b;
        this.$id = $id;
        this.$modifier = $modifier;
        this.$content = $content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        int $changed = this.$changed;
        Function0 $content = this.$content;
        Modifier $modifier = this.$modifier;
        int $id = this.$id;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // OR-ing 1 into the saved flags sets bit 0, which makes the restarted call
                // recompose rather than skip; every branch treats the flags the same way.
                BattleAnimationComponentKt.IconAnimationPlayer($id, $modifier, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
            case 1:
                ShopHomeScreenKtKt.TopBarActionButton($id, $modifier, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
            case 2:
                ShopHomeScreenKtKt.BackIcon($id, $modifier, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
            // Any byte outside 0 to 2, negative ones included, lands here and draws
            // AudioWatcherCountComponent.
            default:
                TopUsersKt.AudioWatcherCountComponent($id, $modifier, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
        }
    }
}
