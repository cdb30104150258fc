/*
 * Supplies the two nested composable bodies of a bottom sheet, chosen by kind. Kind 0 wraps the
 * sheet in DialogTheme and hands it a remembered lambda that is a new instance of this class with
 * kind 1, sharing the same content and scope. That inner instance then calls content with the
 * column scope. Both branches follow the same skip-or-run pattern, with optional tracing around
 * their work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BottomSheetContentLambda implements Function2 {

    /**
     * 0 selects the themed wrapper; any other value selects the direct content call.
     */
    public final byte kind;
    
    public final ColumnScope scope;
    
    public final Function3 content;

    public BottomSheetContentLambda(Function3 content, ColumnScope scope, byte kind) {
        this.kind = kind;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        ColumnScope scope = this.scope;
        Function3 content = this.content;
        boolean shouldRun = true;

        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();

        switch (kind) {
            case 0:
                // Low two bits equal to 2 mean the caller reports nothing changed, so
                // shouldExecute may let the composer skip; skipToGroupEnd then keeps what was
                // emitted before.
                shouldRun = (changed & 3) != 2;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(751299848, changed, -1, "core.design.container.AppBottomSheet.<anonymous>.<anonymous> (BottomSheetContainer.kt:63)");
                    }

                    // The remember key 259315421 is the same key the kind 1 branch traces with.
                    // Remembering keeps one inner lambda across recompositions instead of building
                    // a new one on each pass.
                    ThemeKt.DialogTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(259315421, true, new BottomSheetContentLambda(content, scope, (byte)1), composer, 54), composer, 48, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            default:
                shouldRun = (changed & 3) == 2 ? false : shouldRun;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(259315421, changed, -1, "core.design.container.AppBottomSheet.<anonymous>.<anonymous>.<anonymous> (BottomSheetContainer.kt:63)");
                    }

                    // The scope given at construction is passed through unchanged, so content
                    // always composes against the same column.
                    content.invoke(scope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
        }
    }
}
