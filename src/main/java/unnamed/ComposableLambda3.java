package unnamed;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda3 implements sv3 {
  /**
   * Values 0 to 3 pick a button composable that takes content as ov3. Any other value calls
   * TextFieldImplKt.d and requires content to be an sv3.
   */
  public final byte dispatchOffset;
  public final long id;
  public final zv3 content;
  public final int label;

  public ComposableLambda3(long id, zv3 content, int label, byte dispatchOffset) {
    this.dispatchOffset = dispatchOffset;
    this.id = id;
    this.content = content;
    this.label = label;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    byte dispatchOffset = this.dispatchOffset;
    h1b unit = h1b.a;
    int label = this.label;
    long id = this.id;
    zv3 content = this.content;
    switch (dispatchOffset) {
      case 0:
        {
          ov3 onClick = (ov3) content;
          // changedArg is only checked to be an Integer; cases 0 to 3 ignore its value.
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).intValue();
          // label | 1 sets the force bit, so the restarted call runs its body rather than
          // skipping.
          AppScaffold.navBackButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      case 1:
        {
          ov3 onClick = (ov3) content;
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ActionButtons.primaryButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      case 2:
        {
          ov3 onClick = (ov3) content;
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ActionButtons.secondaryButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      case 3:
        {
          ov3 onClick = (ov3) content;
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).intValue();
          BottomSheetTitleKt.DefaultCloseButton(RecomposeScopeImplKt.updateChangedFlags(label | 1), id, onClick, composer);
          return unit;
        }
      default:
        {
          sv3 body = (sv3) content;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          return TextFieldImplKt.d(this.id, body, this.label, composer, changed);
        }
    }
  }

  /**
   * Sets the same fields as the first constructor in a different parameter order; content is typed
   * ov3 here.
   */
  public ComposableLambda3(ov3 content, long id, int label, byte dispatchOffset) {
    this.dispatchOffset = dispatchOffset;
    this.content = content;
    this.id = id;
    this.label = label;
  }
}
