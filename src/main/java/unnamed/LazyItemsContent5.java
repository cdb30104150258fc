/*
 * Compose item-content lambda for a lazy list: for each index it takes the JoinItemData at that
 * position in the captured list and draws it with RewardRecordComposables.JoinListItem. It skips
 * drawing when Compose reports that nothing relevant changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyItemsContent5 implements Function4 {
    public final List items;

    public LazyItemsContent5(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // When the caller has not set the scope's change bits (mask 6), the composer is asked, and
        // 4 means changed while 2 means unchanged. Mask 48 does the same for the index, using 32
        // and 16.
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, that is scope unchanged (2),
        // index unchanged (16) and bit 128 set, with bit 1 clear. Any other combination runs the
        // body.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An index outside the list makes get throw IndexOutOfBoundsException.
            JoinItemData joinItemData = (JoinItemData) this.items.get(intValue);
            composer.startReplaceGroup(282938882);
            RewardRecordComposables.JoinListItem(joinItemData, null, composer, 0, 2);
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
