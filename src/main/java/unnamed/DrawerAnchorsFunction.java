/*
 * One Function1 class serves two roles, and the constructor used picks the role. The (boolean,
 * float, float) constructor makes invoke set scale and alpha on a graphics layer. The (float,
 * float, boolean) constructor makes invoke pass the same three values to DrawerKt.w with the
 * drawer anchor configuration.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class DrawerAnchorsFunction implements Function1 {
    // 0: applies the graphics layer, otherwise configures the drawer anchors.
    public final byte type;
    public final float scale;
    public final float alphaFactor;
    public final boolean enabled;

    public DrawerAnchorsFunction(float scale, float alphaFactor, boolean enabled) {
        this.type = 1;
        this.scale = scale;
        this.alphaFactor = alphaFactor;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) o;
                // When disabled, the layer keeps scale 1.0 and alpha is 0.25 × alphaFactor, so
                // alphaFactor 2 gives 0.5; when enabled, scale is used as given and alpha is fixed
                // at 0.35.
                float layerScale = this.enabled ? this.scale : 1.0f;
                float layerAlpha = this.enabled ? 0.35f : 0.25f * this.alphaFactor;
                scope.setScaleX(layerScale);
                scope.setScaleY(layerScale);
                scope.setAlpha(layerAlpha);
                return Unit.INSTANCE;
            }
            default:
                return DrawerKt.w(this.scale, this.alphaFactor, this.enabled, (DraggableAnchorsConfig) o);
        }
    }

    public DrawerAnchorsFunction(boolean enabled, float scale, float alphaFactor) {
        this.type = 0;
        this.enabled = enabled;
        this.scale = scale;
        this.alphaFactor = alphaFactor;
    }
}
