/*
 * Acts as a composable Function2 that takes a Composer and a changed-flags Integer and redraws one
 * of four button composables chosen by dispatchOffset. It passes the stored id and the content as
 * the click handler. Each call builds fresh flags from label rather than from the changed
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda3 implements Function2 {
  /**
   * Values 0 to 3 pick a button composable that takes content as Function0. Any other value calls
   * TextFieldImplKt.d and requires content to be an Function2.
   */
  public final byte dispatchOffset;
  /**
   * Passed unchanged as the long argument of whichever button is drawn.
   */
  public final long id;
  public final kotlin.Function content;
  /**
   * Base changed-flags for the redrawn button; each call ORs in bit 1 before handing the value to
   * updateChangedFlags.
   */
  public final int label;

  public ComposableLambda3(long id, kotlin.Function content, int label, byte dispatchOffset) {
    this.dispatchOffset = dispatchOffset;
    this.id = id;
    this.content = content;
    this.label = label;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    byte dispatchOffset = this.dispatchOffset;
    Unit unit = Unit.INSTANCE;
    int label = this.label;
    long id = this.id;
    kotlin.Function content = this.content;
    switch (dispatchOffset) {
      case 0:
        {
          Function0 onClick = (Function0) content;
          // The composer cast throws ClassCastException for a non-Composer argument; changedArg is
          // only cast, and its value never reaches the button.
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).intValue();
          // label | 1 sets the lowest flag bit, so label 6 is passed as 7 before
          // updateChangedFlags adjusts it.
          AppScaffold.navBackButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      case 1:
        {
          Function0 onClick = (Function0) content;
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ActionButtons.primaryButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      case 2:
        {
          Function0 onClick = (Function0) content;
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ActionButtons.secondaryButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      case 3:
        {
          Function0 onClick = (Function0) content;
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).intValue();
          BottomSheetTitleKt.DefaultCloseButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      default:
        {
          Function2 body = (Function2) content;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          // The body is material3's own restart lambda (TextFieldImplKt's R8-named d), which no built code reaches.
          throw new UnsupportedOperationException("androidx.compose.material3.internal.TextFieldImplKt.d");
        }
    }
  }

  /**
   * Sets the same fields as the first constructor in a different parameter order; content is typed
   * Function0 here.
   */
  public ComposableLambda3(Function0 content, long id, int label, byte dispatchOffset) {
    this.dispatchOffset = dispatchOffset;
    this.content = content;
    this.id = id;
    this.label = label;
  }
}
