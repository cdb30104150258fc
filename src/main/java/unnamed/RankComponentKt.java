/*
 * A composable that builds a fixed list holding a RANK item and an ANNOUNCE item. It passes the
 * list's size to ComposableBridgesKt.banner, along with VERTICAL orientation and a
 * ComposeScopeLambda built from the list and the caller's content callback. The caller's modifier
 * is sized through JavaComposeBridge.size with 62 and 20, and the function skips when neither the
 * modifier nor the content has changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.obnolia.app.R;

import java.util.List;

public abstract class RankComponentKt {
    public static final void AudioRankComponent(Modifier modifier, Function1 content, Composer composer, int $changed) {
        // Throws for a null content callback before composing.
        content.getClass();
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1288282472);
        if ((6 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        // The body runs unless both parameters are known to be unchanged and no forced run was
        // requested.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1288282472, $dirty, -1, "live.group.audio.base.components.AudioRankComponent (RankComponent.kt:28)");
            }
            Object remembered = $composer.rememberedValue();
            // The list has no inputs, so it is built once on first composition and reused
            // afterward, with no invalidation key.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = CartMapper.of(new AudioComponentItem[]{
                        new AudioComponentItem(R.drawable.audio_comp_hour, AudioComponentType.RANK),
                        new AudioComponentItem(R.drawable.audio_comp_announce, AudioComponentType.ANNOUNCE)
                });
                $composer.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            // The banner is given the size of the same list that the content lambda captures, so
            // the count and the items stay consistent.
            int size = list.size();
            ComposableBridgesKt.banner(JavaComposeBridge.size(modifier, (62.0F), (20.0F)), size, true, Orientation2.VERTICAL, null, 0.0F, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1584036763, true, new ComposeScopeLambda(list, content, (byte) 11), $composer, 54), $composer, 3456, 6, 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // The scope receives an updater holding the original modifier, content and $changed, for
        // use when this composable is recomposed on its own.
        if (scope != null) {
            scope.updateScope(new ComposableDispatcher(modifier, content, $changed, (byte) 7));
        }
    }
}
