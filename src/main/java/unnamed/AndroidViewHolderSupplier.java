/*
 * A zero-argument function bound to one AndroidViewHolder. Each invoke passes that holder to a
 * static method of AndroidViewHolder, and mask decides which one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class AndroidViewHolderSupplier implements Function0 {
  public final byte mask;
  public final AndroidViewHolder $it;

  public AndroidViewHolderSupplier(AndroidViewHolder it, byte internalMask) {
    this.mask = internalMask;
    this.$it = it;
  }

  @Override
  public final Object invoke() {
    // Mask 0 selects k, and every other value, not only 1, goes to f.
    switch (mask) {
      case 0:
        return AndroidViewHolder.k($it);
      default:
        return AndroidViewHolder.f($it);
    }
  }
}
