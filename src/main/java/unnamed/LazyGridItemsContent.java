/*
 * Content lambda for a lazy grid's items: for a given index it composes the matching ValueFunc
 * element through StreamerHubScreenKt.LocalFuncItemComponent, passing along the stored function.
 * It follows Compose's changed-bit protocol: it records whether the item scope and the index
 * changed, then either runs the body inside a replace group or skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyGridItemsContent implements Function4 {
    public final List items;
    public final Function1 itemContent;

    public LazyGridItemsContent(List itemsList, Function1 itemClickBlock) {
        this.items = itemsList;
        this.itemContent = itemClickBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope item = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();

        int changedFlags;
        // When the caller left the scope bits (mask 6) unset, the composer is asked: 4 marks the
        // scope changed and 2 unchanged, merged with the incoming bits.
        if ((dirty & 6) == 0) {
            changedFlags = (composer.changed(item) ? 4 : 2) | dirty;
        } else {
            changedFlags = dirty;
        }
        // The index uses the next pair of bits (mask 48): 32 for changed, 16 for unchanged.
        if ((dirty & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Example: scope and index both unchanged give 2|16 = 18, and 18 & 147 = 18, which is not
        // 146, so true is passed on; only a masked value of exactly 146 passes false.
        boolean skipping = (changedFlags & 147) != 146;
        // Trace start and end are both inside the executed branch, so they stay paired; the
        // skipped branch only calls skipToGroupEnd.
        if (composer.shouldExecute(skipping, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, changedFlags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The element is cast to ValueFunc, so the list must hold only that type, and the
            // index must lie within it.
            ValueFunc item2 = (ValueFunc) this.items.get(index);
            composer.startReplaceGroup(1477146606);
            Function1 content = this.itemContent;
            StreamerHubScreenKt.LocalFuncItemComponent(item2, null, content, composer, 0);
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
