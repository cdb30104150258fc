/*
 * Has only a constructor, which accepts a DefaultConstructorMarker and does nothing with it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
  public DefaultsMarker(DefaultConstructorMarker marker) {
  }
}
