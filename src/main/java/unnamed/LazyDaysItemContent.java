/*
 * Renders one row of a lazy list of ShopDayItem entries. For the given index it reads the item,
 * derives whether the row is selected from selectedIndex, and formats a days label from the item's
 * days count. It then shows a ComboComponent whose click callback passes the item to onSelected.
 * Both the derived selection state and the click callback are remembered, so recomposition reuses
 * them until their keys change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.obnolia.app.R;

import java.util.List;

public final class LazyDaysItemContent implements Function4 {
    public final List items;
    public final Integer selectedIndex;
    public final Function1 onSelected;

    public LazyDaysItemContent(List items, Integer selectedIndex, Function1 onSelected) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        int changed;
        // Scope occupies changed mask 6 (4 changed, 2 same) and index occupies mask 48 (32
        // changed, 16 same). Each is probed only when the caller left its slot unset.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ShopDayItem item = (ShopDayItem) this.items.get(index);
            // This replace group is closed by endReplaceGroup below, and the remember calls inside
            // rely on that pairing.
            composer.startReplaceGroup(-1982699010);
            Integer num = this.selectedIndex;
            // Keyed on selectedIndex only: the derived state is rebuilt when selectedIndex
            // changes, and otherwise the same State is read again.
            boolean changedInstance = composer.changed(num);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.derivedStateOf(new SwitchAction(num, item, (byte) 10));
                composer.updateRememberedValue(rememberedValue);
            }
            boolean isSelected = ((Boolean) ((State) rememberedValue).getValue()).booleanValue();
            // The item's days count is the single format argument of the shop_days_unit string.
            String daysText = StringResources_androidKt.stringResource(R.string.shop_days_unit, new Object[]{Integer.valueOf(item.days)}, composer, 0);
            Function1 function1 = this.onSelected;
            // The click callback is rebuilt only when onSelected or this row's item changes.
            boolean changed2 = composer.changed(function1) | composer.changed(item);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new SwitchAction(function1, item, (byte) 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            CombosComponentKt.ComboComponent(isSelected, daysText, (Function0) rememberedValue2, composer, 0);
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
