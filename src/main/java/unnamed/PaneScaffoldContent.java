/*
 * Captures every argument of an adaptive three-pane scaffold call and replays it when invoked with
 * a Composer and a changed-flags Integer. Kind 0 routes to ListDetailPaneScaffoldKt.a and any
 * other kind to SupportingPaneScaffoldKt.c. Both receive the same twelve arguments in the same
 * order, so only kind decides which scaffold is used. The stored directive, value, panes,
 * modifier, expansion state, paramsA and paramsB are forwarded unchanged on each call, which lets
 * the call be re-run during recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective;
import androidx.compose.material3.adaptive.layout.SupportingPaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PaneScaffoldContent implements Function2 {

   /**
    * 0 selects the list-detail scaffold, and every other value selects the supporting-pane
    * scaffold.
    */
   public final byte kind;

   public final PaneScaffoldDirective directive;

   public final ThreePaneScaffoldValue scaffoldValue;

   public final Function3 listPane;

   public final Function3 detailPane;

   public final Modifier modifier;

   public final Function3 extraPane;

   /**
    * A Function4, unlike the three Function3 panes. It is passed seventh, after extraPane.
    */
   public final kotlin.jvm.functions.Function4 contentSlot;

   public final PaneExpansionState expansionState;

   /**
    * paramsA and paramsB are passed unchanged, after expansionState and before the composer.
    */
   public final int paramsA;

   public final int paramsB;

   public PaneScaffoldContent(final PaneScaffoldDirective directive, final ThreePaneScaffoldValue scaffoldValue, final Function3 listPane, final Function3 detailPane, final Modifier modifier, final Function3 extraPane, final kotlin.jvm.functions.Function4 contentSlot, final PaneExpansionState expansionState, final int paramsA, final int paramsB, final byte kind) {
      this.kind = kind;
      this.directive = directive;
      this.scaffoldValue = scaffoldValue;
      this.listPane = listPane;
      this.detailPane = detailPane;
      this.modifier = modifier;
      this.extraPane = extraPane;
      this.contentSlot = contentSlot;
      this.expansionState = expansionState;
      this.paramsA = paramsA;
      this.paramsB = paramsB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // changedArg must be a boxed Integer. Any other type fails the cast, and null fails on
            // unboxing.
            int changed = (Integer)changedArg;
            return ListDetailPaneScaffoldKt.a(
                  this.directive, this.scaffoldValue, this.listPane, this.detailPane, this.modifier, this.extraPane, this.contentSlot, this.expansionState, this.paramsA, this.paramsB, composer, changed
            );
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return SupportingPaneScaffoldKt.c(
                  this.directive, this.scaffoldValue, this.listPane, this.detailPane, this.modifier, this.extraPane, this.contentSlot, this.expansionState, this.paramsA, this.paramsB, composer, changed
            );
         }
      }
   }
}
