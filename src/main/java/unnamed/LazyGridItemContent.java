/*
 * Item content for a lazy grid's items block, called with the item scope, an index, the Composer
 * and change flags. It looks up the GridItemData at that index and remembers a derived selection
 * state built from stateHolder and the item. It also remembers a click callback that captures
 * onAction, the item and that state. Then it renders the item through GridItemRenderer with the
 * current selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

public final class LazyGridItemContent implements Function4 {
    public final List items;
    public final GridStateHolder stateHolder;
    public final Function1 onAction;

    public LazyGridItemContent(List list, GridStateHolder gridStateHolder, Function1 function1) {
        items = list;
        stateHolder = gridStateHolder;
        onAction = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // If the caller gave no flag for the scope, ask the composer: 4 means changed, 2 means
        // same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // The index uses the next flag pair: 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked bits equal 146, which needs both "same" bits (2 and 16)
        // plus 128 and a clear bit 1. A changed index sets 32 instead of 16, so the mask result
        // differs and the body runs.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // Throws IndexOutOfBoundsException if the grid asks for more items than the list
            // holds.
            GridItemData item = (GridItemData) items.get(index);
            composer.startReplaceGroup(-620143481);
            GridStateHolder holder = stateHolder;
            // The bitwise OR calls changed() for both values, so the composer records both on
            // every pass.
            boolean holderChanged = composer.changed(holder) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            // Rebuilt on first composition and whenever the holder or item changes, so selection always
            // follows the current holder and item.
            if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(new SwitchAction(holder, item, (byte) 20));
                composer.updateRememberedValue(remembered);
            }
            State selectedState = (State) remembered;
            // Reading the state during composition subscribes this item, so a selection change
            // recomposes it.
            boolean isSelected = (Boolean) selectedState.getValue();
            boolean stateChanged = composer.changed(selectedState);
            Function1 action = onAction;
            // Any change of the derived state object, the action or the item rebuilds the
            // callback, so a click never acts on an old item.
            boolean callbackChanged = stateChanged | composer.changed(action) | composer.changed(item);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                callback = new ConditionalInvokeLambda(action, item, selectedState, (byte) 2);
                composer.updateRememberedValue(callback);
            }
            GridItemRenderer.render(item, isSelected, null, (Function0) callback, composer, 0);
            // Closes the replace group opened at startReplaceGroup before tracing ends.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
