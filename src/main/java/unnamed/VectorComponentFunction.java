/*
 * Function1 over one VectorComponent, where the kind byte picks the call. Kind 0 casts the
 * argument to VNode and passes it to VectorComponent.b. Any other kind casts it to DrawScope and
 * passes it to VectorComponent.a. An argument of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.VNode;
import androidx.compose.ui.graphics.vector.VectorComponent;

public final class VectorComponentFunction implements Function1 {
    public final byte kind;
    public final VectorComponent component;

    public VectorComponentFunction(VectorComponent vectorComponent, byte b) {
        this.kind = b;
        this.component = vectorComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VectorComponent.b(this.component, (VNode) obj);
            default:
                return VectorComponent.a(this.component, (DrawScope) obj);
        }
    }
}
