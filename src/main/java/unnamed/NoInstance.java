/*
 * Empty class whose only constructor takes a DefaultConstructorMarker and keeps nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoInstance {
   public NoInstance(DefaultConstructorMarker marker) {
   }
}
