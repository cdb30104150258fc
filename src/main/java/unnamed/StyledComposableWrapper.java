/*
 * Captures the arguments of one StyledContent.render call so Compose can run it again. Each invoke
 * replays render with the stored modifier, size, content, background and flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class StyledComposableWrapper implements Function2 {
   public final Function2 background;
   public final Function0 content;
   public final int flags;
   public final Modifier modifier;
   public final short size;

   public StyledComposableWrapper(Modifier modifier, long size, Function0 content, Function2 background, int flags) {
      this.modifier = modifier;
      // Narrowed to 16 bits and widened back on invoke, so only values in short range come back
      // unchanged; 70000 would return as 4464.
      this.size = (short)size;
      this.content = content;
      this.background = background;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      long size = this.size;
      composer = (Composer)composer;
      changed = (Integer)changed;
      changed.getClass();
      // The incoming changed value is only type-checked, then replaced by flags with its lowest
      // bit set, passed through updateChangedFlags.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      StyledContent.render(this.modifier, size, this.content, this.background, (Composer)composer, (int)changed);
      return Unit.INSTANCE;
   }
}
