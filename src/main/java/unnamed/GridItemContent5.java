/*
 * Draws one lazy grid cell. It reads the item at the given index from items, works out through
 * derivedStateOf whether that item is the selected one, and remembers a click handler. It then
 * draws PropertiesComponent.PropertyItem with both. The derived state and the handler are both
 * PropertyVisibilityLambda instances, with selector 1 and selector 0, and both share the
 * selectedItem MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

public final class GridItemContent5 implements kotlin.jvm.functions.Function4 {
  public final List items;
  public final MutableState selectedItem;

  public GridItemContent5(List items, MutableState selectedItem) {
    this.items = items;
    this.selectedItem = selectedItem;
  }

  @Override
  public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
    int index = ((Number) indexArg).intValue();
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    int dirty;
    // Bits 2 and 4 (mask 6) carry the scope's change state; when both are 0 the composer is asked,
    // giving 4 for changed or 2 for same, so changed 0 with an unchanged scope gives dirty 2.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(scope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    // Works the same way for the index in bits 16 and 32: 32 means changed and 16 means same.
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(index) ? 32 : 16;
    }

    // The body is skipped only when the masked bits equal 146 (0x92): scope same (2), index same
    // (16), bit 128 set and bit 1 clear; dirty 0x94, with the scope changed, gives 0x90 and so
    // runs.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
      }

      // An index outside items throws IndexOutOfBoundsException, and an element that is not a
      // MyProperty throws ClassCastException.
      MyProperty item = (MyProperty) this.items.get(index);
      // The replace group holds the two remembered slots below, in this order, so it must stay
      // paired with endReplaceGroup.
      composer.startReplaceGroup(1261875803);
      MutableState selectedItem = this.selectedItem;
      boolean selectionChanged = composer.changed((MyProperty) selectedItem.getValue()) | composer.changed(item);
      Object selectedState = composer.rememberedValue();
      // The derived selection state is rebuilt when the selected value or the item changes, or on
      // first composition.
      if (selectionChanged || selectedState == Composer.Companion.getEmpty()) {
        selectedState = SnapshotStateKt.derivedStateOf(new PropertyVisibilityLambda(item, selectedItem, (byte) 1));
        composer.updateRememberedValue(selectedState);
      }

      boolean selected = (Boolean) ((State) selectedState).getValue();
      // The handler is rebuilt only when the MutableState object or the item changes, not when the
      // state's value changes, because it reads the value through the holder.
      boolean inputsChanged = composer.changed(selectedItem) | composer.changed(item);
      Object onClick = composer.rememberedValue();
      if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
        onClick = new PropertyVisibilityLambda(item, selectedItem, (byte) 0);
        composer.updateRememberedValue(onClick);
      }

      PropertiesComponent.PropertyItem(selected, item, null, (Function0) onClick, composer, 0);
      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // When skipping, the cell keeps its previous output and the remembered slots stay untouched.
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
