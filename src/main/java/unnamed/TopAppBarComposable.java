/*
 * Stores the arguments of one AppScaffold.topAppBar call: title, modifier, the two colors,
 * content, navIcon, flags and defaultMask. Each invoke replays that call with them and returns
 * Unit. The Composer passed in is forwarded, while the changed Integer is used only for its type
 * check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TopAppBarComposable implements Function2 {
   public final long containerColor;
   public final Function3 content;
   public final long contentColor;
   public final int flags;
   public final Modifier modifier;
   public final Function0 navIcon;
   public final String title;
   public final byte defaultMask;

   public TopAppBarComposable(String title, Modifier modifier, long containerColor, long contentColor, Function3 content, Function0 navIcon, int flags, int defaultMask) {
      this.title = title;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.content = content;
      this.navIcon = navIcon;
      this.flags = flags;
      // Kept as a byte, so only the low 8 bits of defaultMask reach topAppBar; 0x1FF would arrive
      // as -1.
      this.defaultMask = (byte)defaultMask;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      composer = (Composer)composer;
      changed = (Integer)changed;
      changed.getClass();
      // The lowest bit of flags is forced on before updateChangedFlags, and the result replaces
      // whatever changed value the caller passed.
      changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      AppScaffold.topAppBar(this.title, this.modifier, this.containerColor, this.contentColor, this.content, this.navIcon, (Composer)composer, (int)changed, this.defaultMask);
      return Unit.INSTANCE;
   }
}
