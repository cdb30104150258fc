/*
 * Sets the alpha of a graphics layer according to kind and the visible flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsAlphaBlock implements Function1 {
    public final byte kind;
    public final boolean visible;

    public GraphicsAlphaBlock(byte kind, boolean z) {
        this.kind = kind;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object p0) {
        float halfAlpha = 0.5F;
        GraphicsLayerScope scope = (GraphicsLayerScope) p0;
        switch (kind) {
            // Kind 0 always writes alpha: 1 when visible, 0.5 otherwise.
            case 0:
                scope.getClass();
                scope.setAlpha(visible ? 1.0F : halfAlpha);
                return Unit.INSTANCE;
            // Any other kind writes 0.5 only when visible is true, and otherwise leaves the
            // layer's alpha untouched.
            default:
                scope.getClass();
                if (visible) {
                    scope.setAlpha(0.5F);
                }
                return Unit.INSTANCE;
        }
    }
}
