/*
 * Class whose only member is a constructor that ignores its DefaultConstructorMarker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoOpHolder {
    public NoOpHolder(DefaultConstructorMarker marker) {
    }
}
