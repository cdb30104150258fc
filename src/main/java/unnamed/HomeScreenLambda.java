package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;

/**
 * One class backs several lambdas. variant is fixed at construction and picks the behaviour on
 * each call.
 */
public final class HomeScreenLambda implements Function2 {
    public final byte variant;
    public final Function1 action;

    public HomeScreenLambda(Function1 action, byte variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        Function1 action = this.action;
        // Variants 0 to 2 are matched explicitly; every other value takes the default branch.
        switch (variant) {
            case 0:
                // The body is the library's own (R8-named) lambda; no built code reaches it.
                throw new UnsupportedOperationException("LazyGridIntervalContent.h");
            case 1:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // (changed & 3) == 2 means no parameter changed. The composer may then skip, and
                // bit 0 forces execution anyway.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1100769960, changed, -1, "x.feature.home.screen.home.LiveHomeScreenContent.<anonymous> (LiveHomeScreen.kt:89)");
                    }
                    LiveHomeScreenKt.TitleBar(action, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the output of the previous composition is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // In variants 2 and the default, second must be a Unit.
                // The body is the library's own (R8-named) lambda; no built code reaches it.
                throw new UnsupportedOperationException("Updater.b");
            default:
                // The body is the library's own (R8-named) lambda; no built code reaches it.
                throw new UnsupportedOperationException("Updater.a");
        }
    }
}
