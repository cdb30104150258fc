package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Dp;

/**
 * Kind 0 sets the graphics layer and returns Unit. Any other kind is foundation's padding
 * inspector lambda (R8 merged it here), which throws.
 */
public final class FadeScaleLayerAction implements Function1 {
    public final byte kind;
    public final float translationFraction;
    public final float alpha;
    public final float scaleX;
    public final float scaleY;

    public FadeScaleLayerAction(float translationFraction, float alpha, float scaleX, float scaleY, byte kind) {
        this.kind = kind;
        this.translationFraction = translationFraction;
        this.alpha = alpha;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float scaleY = this.scaleY;
        float scaleX = this.scaleX;
        float alpha = this.alpha;
        float translationFraction = this.translationFraction;
        switch (kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // The layer is offset upward by 48dp scaled by (1 - fraction). At fraction 0 that
                // is -48dp, at 0.5 it is -24dp, and at 1 it is 0.
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * 48.0f * translationFraction
                        - graphicsLayerScope.getDensity() * 48.0f);
                graphicsLayerScope.setAlpha(alpha);
                graphicsLayerScope.setScaleX(scaleX);
                graphicsLayerScope.setScaleY(scaleY);
                return Unit.INSTANCE;
            default:
                // The body is foundation's own padding inspector lambda; no built code creates this kind.
                throw new UnsupportedOperationException("androidx.compose.foundation.layout.PaddingKt padding inspector");
        }
    }
}
