/*
 * Renders the screen for a route string. WrongDestinationScreen obtains a Hilt-provided
 * WrongDestinationViewModel from the current ViewModelStoreOwner and collects its uiState with
 * lifecycle awareness. It passes the current value, with the string, to WrongDestinationContent,
 * which builds an app scaffold: one slot gets a TextLambda of the string and another a
 * ComposeContentLambda3 of the state. Both functions follow Compose's restart-group protocol:
 * compute change flags, skip when nothing changed, and register a restart lambda with the same
 * arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.lifecycle.viewmodel.compose.RememberHiltViewModelFactoryKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public abstract class WrongDestinationScreenKt {
    public static final void WrongDestinationContent(final String str, final WrongDestinationUiState wrongDestinationUiState, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(218952208);
        int i2;
        // Bits 1 to 3 of i describe str; when the caller left them unset, the composer is asked,
        // and 4 is recorded for changed or 2 for same.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed((Object) str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4 to 6 do the same for the state: 32 for changed, 16 for same.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed((Object) wrongDestinationUiState) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the same-bits of both parameters; the body may be skipped only
        // when the result is 18, e.g. str same (2) and state same (16) give 18, while a changed
        // str (4) gives 16 and runs.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(218952208, i2, -1, "com.obnolia.app.navigation.screen.wrong.WrongDestinationScreen (WrongDestinationScreen.kt:48)");
            }
            AppScaffold.appScaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-773407611, true, new TextLambda(str, (byte) 7), startRestartGroup, 54), null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1647183537, true, new ComposeContentLambda3(wrongDestinationUiState, (byte) 17), startRestartGroup, 54), startRestartGroup, 100663344, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the composer reruns this function with the same str, state and
            // flags.
            endRestartGroup.updateScope(new StateRestartLambda(str, wrongDestinationUiState, i, (byte) 10));
        }
    }

    public static final void WrongDestinationScreen(final String str, Composer composer, final int i) {
        str.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-1528609984);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed((Object) str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With only one parameter, mask 3 and pattern 2 play the role that 19 and 18 play above.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1528609984, i2, -1, "com.obnolia.app.navigation.screen.wrong.WrongDestinationScreen (WrongDestinationScreen.kt:32)");
            }
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                // Without an owner no view model can be made, so nothing is composed and only the
                // error is reported.
                Errors.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            } else {
                // The 14 mask forwards only str's change bits; the state is read fresh from the
                // flow on each composition.
                WrongDestinationContent(str, (WrongDestinationUiState) FlowExtKt.collectAsStateWithLifecycle(((WrongDestinationViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(WrongDestinationViewModel.class), current, (String) null, RememberHiltViewModelFactoryKt.rememberHiltViewModelFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), startRestartGroup, 0), ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current), startRestartGroup, 0, 0)).uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7).getValue(), startRestartGroup, i2 & 14);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures str and i so the screen recomposes with its own
            // arguments.
            endRestartGroup.updateScope(new RouteRestartLambda(str, (byte) 17, i));
        }
    }
}
