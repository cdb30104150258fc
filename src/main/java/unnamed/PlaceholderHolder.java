/*
 * Empty final class whose only constructor takes a DefaultConstructorMarker and does nothing with
 * it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceholderHolder {

    public PlaceholderHolder(DefaultConstructorMarker marker) {
    }
}
