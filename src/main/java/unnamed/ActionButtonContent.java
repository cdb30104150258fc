/*
 * Renders one action button as the content of a lazy list or lazy grid item. invoke uses kind to
 * decide which scope type its first argument is cast to, then shows the action's icon and
 * localized label. The click callback is a ButtonActionClick built from the same onClick and
 * action and kept in the composition's remembered slot. It is rebuilt only when either input
 * changes, so recompositions with equal inputs reuse one instance. Both branches do the same work
 * and differ only in scope type, trace key and the byte given to ButtonActionClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

// Item content for both LazyItemScope (kind 0) and LazyGridItemScope (other kinds)
public final class ActionButtonContent implements Function3 {
   /**
    * Picks the branch in invoke: 0 casts the first argument to LazyItemScope, and any other value
    * casts it to LazyGridItemScope.
    */
   public final byte kind;
   public final ButtonAction action;
   public final Function1 onClick;

   public ActionButtonContent(byte kind, Function1 onClick, ButtonAction action) {
      this.kind = kind;
      this.action = action;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 onClick = this.onClick;
      ButtonAction action = this.action;
      boolean execute = true;
      switch (kind) {
         case 0: {
            LazyItemScope scope = (LazyItemScope) var1;
            Composer composer = (Composer) var2;
            int changed = (Integer) var3;
            scope.getClass();
            // When the flags show nothing to redo and the runtime allows skipping, the else branch
            // calls skipToGroupEnd so the earlier button stays as it was.
            if (composer.shouldExecute((changed & 0x11) == 16 ? false : execute, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1826615385, changed, -1, "core.design.button.singleAction.<anonymous> (ActionButton.kt:207)");
               }

               int iconRes = action.getIcon();
               String label = StringResources_androidKt.stringResource(action.getText(), composer, 0);
               // The non-short-circuit | makes both change checks run on every pass, so the
               // composer's slot reads happen in the same order each time.
               boolean isChanged = composer.changed(onClick) | composer.changedInstance(action);
               Object onClickAction = composer.rememberedValue();

               // The first composition finds the Empty sentinel here, so the callback is created
               // once even with no change reported.
               if (isChanged || onClickAction == Composer.Companion.getEmpty()) {
                  onClickAction = new ButtonActionClick((byte) 0, onClick, action);
                  composer.updateRememberedValue(onClickAction);
               }

               ActionButtonKt.ActionButton(iconRes, label, null, (Function0) onClickAction, composer, 0, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            LazyGridItemScope scope = (LazyGridItemScope) var1;
            Composer composer = (Composer) var2;
            int changed = (Integer) var3;
            scope.getClass();
            // Same skip test as the list branch, written as a direct comparison.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1816714726, changed, -1, "core.design.button.singleAction.<anonymous> (ActionButton.kt:220)");
               }

               int iconRes = action.getIcon();
               String label = StringResources_androidKt.stringResource(action.getText(), composer, 0);
               boolean isChanged = composer.changed(onClick) | composer.changedInstance(action);
               Object onClickAction = composer.rememberedValue();

               if (isChanged || onClickAction == Composer.Companion.getEmpty()) {
                  // Matches the list branch except that ButtonActionClick receives 1 instead of 0.
                  onClickAction = new ButtonActionClick((byte) 1, onClick, action);
                  composer.updateRememberedValue(onClickAction);
               }

               ActionButtonKt.ActionButton(iconRes, label, null, (Function0) onClickAction, composer, 0, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
