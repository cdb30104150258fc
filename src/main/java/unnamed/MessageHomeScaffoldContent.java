/*
 * Holds the refresh flag, the items and the three callbacks for the messages home. When invoked
 * with the scaffold's padding, a Composer and change flags, it draws MessageHomeScreenContent with
 * them, or skips when nothing relevant changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

/** The messages home scaffold's content: the refreshable list inside the scaffold's padding. */
public final class MessageHomeScaffoldContent implements Function3 {
    public final boolean refreshing;
    public final Function0 onRefresh;
    public final ImmutableList items;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public MessageHomeScaffoldContent(boolean refreshing, Function0 onRefresh, ImmutableList items,
            Function1 onItemClick, Function1 onItemLongClick) {
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not said whether padding changed (bits 6 clear), the composer
        // compares it and records 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18; for example, flags of 4 or 2
        // run it.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Only padding's bits (14) are passed on.
            ComposeLambdaHolderKt.MessageHomeScreenContent(padding, this.refreshing, this.onRefresh, this.items,
                    this.onItemClick, this.onItemLongClick, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
