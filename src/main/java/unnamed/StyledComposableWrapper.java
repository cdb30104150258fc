package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class StyledComposableWrapper implements BinaryFunction {
   public final BinaryFunction background;
   public final ComposeNodeFactory content;
   public final int flags;
   public final Modifier modifier;
   public final short size;

   public StyledComposableWrapper(Modifier modifier, long size, ComposeNodeFactory content, BinaryFunction background, int flags) {
      this.modifier = modifier;
      // Only the low 16 bits of size survive, sign-extended on read. For example, 0x12345 becomes
      // 0x2345, and 0x8000 becomes -32768.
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
      // The incoming changed value is ignored. The low bit is set on the captured flags before
      // updateChangedFlags.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      StyledContent.render(this.modifier, size, this.content, this.background, (Composer)composer, (int)changed);
      return UnitValue.INSTANCE;
   }
}
