/*
 * A composable function object that, when given a composer, draws one of three sections chosen by
 * the variant byte. Each section receives the same text and two callbacks. Variant 0 shows
 * TextContentSection, 1 shows ButtonContentSection, and any other value shows the link permission
 * dialog. The changed flags used are the ones captured at construction, not the value passed in at
 * call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchingComposable implements Function2 {
    public final byte variant;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public DispatchingComposable(String text, Function0 firstAction, Function0 secondAction, int changed, byte variant) {
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 and 1 have their own cases, so a new variant value falls through to the
        // permission dialog unless it gets a case here.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text = this.text;
                Function0 first = this.firstAction;
                Function0 second = this.secondAction;
                // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the flags for
                // this call; for example, a captured 6 becomes 7.
                int flags = this.changed | 1;
                TextContentSection.show(text, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text = this.text;
                Function0 first = this.firstAction;
                Function0 second = this.secondAction;
                int flags = this.changed | 1;
                ButtonContentSection.show(text, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String text = this.text;
                Function0 first = this.firstAction;
                Function0 second = this.secondAction;
                int flags = this.changed | 1;
                PermissionDialogKt.showLinkPermissionDialog(text, first, second, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
        }
    }
}
