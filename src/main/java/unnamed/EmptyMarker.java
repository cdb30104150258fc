/*
 * Stateless class whose only constructor takes a Kotlin default-constructor marker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyMarker {

    public EmptyMarker(DefaultConstructorMarker marker) {
    }
}
