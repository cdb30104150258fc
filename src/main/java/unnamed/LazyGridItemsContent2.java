/*
 * Renders one lazy grid cell. The grid calls it with the item scope, the cell index, the composer
 * and change flags. It draws items[index] through StreamerHubScreenKt.LocalFuncItemComponent with
 * the shared click callback, or skips the cell when Compose reports that nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyGridItemsContent2 implements Function4 {

    public final List items;

    public final Function1 onItemClick;

    public LazyGridItemsContent2(List items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller has not fixed the scope bits (mask 6), they become 4 if the scope
        // changed and 2 if not; bits 32 and 16 do the same for the index.
        if ((changed & 6) == 0) {
            i = (composer.changed(lazyGridItemScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when i & 147 equals 146: scope and index unchanged (2 and 16),
        // bit 128 set by the caller and bit 1 clear.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, i, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // index comes from the grid and must lie within items; the cast requires ValueFunc
            // elements.
            ValueFunc item = (ValueFunc) this.items.get(index);
            composer.startReplaceGroup(1901972851);
            StreamerHubScreenKt.LocalFuncItemComponent(item, null, this.onItemClick, composer, 0);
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
