/*
 * Composable for the message home screen. It first checks its five inputs for changes against the
 * Composer. If any input changed, or recomposition is forced, it renders an AppScaffold with the
 * default home scaffold settings, whose content is a remembered composable lambda wrapping
 * MessageHomeScaffoldContent. At the end it registers a restart lambda so the runtime can
 * recompose just this function with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.collections.immutable.ImmutableList;

public abstract class MessageHomeScreenKt {
    public static final void MessageHomeScreen(final boolean isSelected, ImmutableList messagesState, Function0 onBackClick, Function1 onMessageClick, Function1 onMessageSelectionChange, Composer composer, final int changed) {
        // getClass on a null list or callback throws before any group is started.
        messagesState.getClass();
        onBackClick.getClass();
        onMessageClick.getClass();
        onMessageSelectionChange.getClass();
        Composer startRestartGroup = composer.startRestartGroup(37135774);
        int dirty;
        // Each parameter owns a bit group in changed and dirty: mask 6 for isSelected, 48 for
        // messagesState, and 384, 3072 and 24576 for the three callbacks. When the caller left a
        // group at zero, the Composer is asked. Its answer writes the group's "changed" value (4,
        // 32, 256…) or its "same" value (2, 16, 128…).
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // With bit 64 of changed set, the list is compared by instance through
            // changedInstance. Otherwise it is compared by equality through changed.
            dirty |= ((changed & 64) == 0 ? startRestartGroup.changed(messagesState) : startRestartGroup.changedInstance(messagesState)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onBackClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onMessageClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onMessageSelectionChange) ? 16384 : 8192;
        }
        // 9362 is the five "same" bits together (2+16+128+1024+8192), and 9363 adds bit 0, the
        // force flag. The body is skipped only when every group reports "same" and nothing forces
        // it. For example, a changed isSelected sets 4 instead of 2, so the masked value becomes
        // 9360 and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(37135774, dirty, -1, "x.feature.home.screen.messages.screen.MessageHomeScreen (HomeScreen.kt:36)");
            }
            HomeScaffoldDefaults.Companion.getClass();
            // Only the scaffold defaults and the content lambda are passed explicitly. The lambda
            // is remembered under a fixed key, so it keeps its identity across recompositions
            // while capturing the current inputs.
            AppScaffold.appScaffold(null, HomeScaffoldDefaults.DEFAULT, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1771437759, true, new MessageHomeScaffoldContent(isSelected, onBackClick, messagesState, onMessageClick, onMessageSelectionChange), startRestartGroup, 54), startRestartGroup, 100663344, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No input changed, so the content emitted last time is kept as it is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-enters with the same arguments and with bit 1 forced into
            // changed.
            endRestartGroup.updateScope((c, i) -> {
                MessageHomeScreen(isSelected, messagesState, onBackClick, onMessageClick, onMessageSelectionChange, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
