/*
 * Item content lambda for a lazy list built from a List. Given the item scope and an index, it
 * takes the LazyItem at that index and renders it with LazyItemContent.render and the stored
 * itemContent, inside its own replace group. It can skip the work when Compose reports that
 * neither the scope nor the index changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class IndexedItemContent implements kotlin.jvm.functions.Function4 {

   public final List items;

   public final Function1 itemContent;

   public IndexedItemContent(final List items, final Function1 itemContent) {
      this.items = items;
      this.itemContent = itemContent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // When the caller's flags hold no state for the scope (mask 6 is 0), the composer is asked:
      // 4 means changed and 2 means unchanged. Mask 48 does the same for the index, using 32 and
      // 16.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // Mask 147 tests the values 1, 2, 16 and 128. The result equals 146 only when 2, 16 and 128
      // are set and 1 is clear. For example, dirty 2|16|128 = 146 counts as skippable.
      boolean skippable = (dirty & 147) == 146;

      if (composer.shouldExecute(!skippable, 1 & dirty)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
         }

         // index comes from the lazy list and must be within items, or get throws.
         LazyItem item = (LazyItem)this.items.get(index);
         composer.startReplaceGroup(950897820);
         LazyItemContent.render(item, null, this.itemContent, composer, 0);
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
