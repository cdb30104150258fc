/*
 * Function1 that pairs its stored Saver with a MutableState argument through one of two library
 * helpers. Kind 0 selects RememberSaveableKt.a; any other byte selects SavedStateHandleSaverKt.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

public final class SaveableStateFunction implements Function1 {
  public final byte kind;

  public final Saver saver;

  public SaveableStateFunction(Saver saver, byte kind) {
    this.kind = kind;
    this.saver = saver;
  }

  @Override
  public final Object invoke(Object obj) {
    Saver saver = this.saver;
    // An argument that is not a MutableState fails this cast with ClassCastException before either
    // helper runs.
    MutableState mutableState = (MutableState) obj;
    switch (this.kind) {
      case 0:
        return RememberSaveableKt.a(saver, mutableState);
      default:
        return SavedStateHandleSaverKt.b(saver, mutableState);
    }
  }
}
