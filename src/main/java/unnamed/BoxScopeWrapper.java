/*
 * Adapts a Compose BoxScope so that align and matchParentSize behave exactly as in the wrapped
 * scope, while the wrapper also carries an enabled flag and a ContainerStyle that neither method
 * reads.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopeWrapper implements BoxScope {
   public final BoxScope delegate;
   public final boolean enabled;
   public final ContainerStyle owner;

   public BoxScopeWrapper(boolean enabled, ContainerStyle owner, BoxScope delegate) {
      this.delegate = delegate;
      this.enabled = enabled;
      this.owner = owner;
   }

   @Override
   public final Modifier align(Modifier modifier, Alignment alignment) {
      return this.delegate.align(modifier, alignment);
   }

   @Override
   public final Modifier matchParentSize(Modifier modifier) {
      return this.delegate.matchParentSize(modifier);
   }
}
