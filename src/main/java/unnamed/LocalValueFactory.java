/*
 * Function over a CompositionLocalAccessorScope that computes a composition-local value for an
 * Owner. The byte type chooses which of five CompositionLocalsKt helpers is called, and each
 * helper receives the owner and the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class LocalValueFactory implements Function1 {
    public final byte type;

    public final Owner owner;

    public LocalValueFactory(final Owner owner, final byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException if the argument is anything other than a
        // CompositionLocalAccessorScope.
        final CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) p1;
        switch ((int)this.type) {
            case 0:
                return CompositionLocalsKt.q(this.owner, scope);
            case 1:
                return CompositionLocalsKt.D(this.owner, scope);
            case 2:
                return CompositionLocalsKt.z(this.owner, scope);
            case 3:
                return CompositionLocalsKt.a(this.owner, scope);
            // Type 4, any larger type and any negative type all fall here.
            default:
                return CompositionLocalsKt.w(this.owner, scope);
        }
    }
}
