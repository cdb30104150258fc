/*
 * Renders one row of a lazy list. For the given index it takes the DaySumRecord at that position
 * in items and draws it with DaySumRecordComponent, passing itemContent along. items must hold
 * DaySumRecord elements and the index must lie within the list, otherwise the cast or List.get
 * throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyItemsContent2 implements kotlin.jvm.functions.Function4 {

    public final List items;
    public final Function1 itemContent;

    public LazyItemsContent2(
            List items,
            Function1 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object indexValue, Object composerScope, Object changedFlags) {
        LazyItemScope scope = (LazyItemScope) lazyItemScope;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerScope;
        int flags = ((Number) changedFlags).intValue();

        int mask = flags;
        // When the caller left a parameter's change bits unset, the composer is asked instead: the
        // scope gets 4 if it changed or 2 if not, and the index gets 32 or 16.
        if ((flags & 6) == 0) {
            mask = flags | (composer.changed(scope) ? 4 : 2);
        }
        if ((mask & 48) == 0) {
            mask |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the bits of value 2, 16 and 128 are all set and the bit of value 1
        // is clear; mask & 1 also goes to the composer as the force flag. Example: flags 0 with
        // neither argument changed gives mask 18, and 18 & 147 is 18, not 146, so the row is
        // drawn.
        if (composer.shouldExecute((mask & 147) != 146, mask & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        802480018,
                        mask,
                        -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            DaySumRecord record = (DaySumRecord) this.items.get(index);
            // The replace group keyed by this constant is closed by endReplaceGroup before the
            // trace ends, keeping the group structure balanced.
            composer.startReplaceGroup(179156581);
            DaySumRecordComponentKt.DaySumRecordComponent(record, null, false, itemContent, composer, 0, 6);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
