/*
 * Draws a shape's shadow as a DrawScope lambda. It paints the outline with the shadow style's
 * paint at its offset, then again with ShadowPaints.cutoutPaint without the offset. Both passes
 * sit inside a margin of twice the radius.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class OutlineShadowDraw implements Function1 {
    public final float $radius;
    public final float $offsetX;
    public final float $offsetY;
    public final Outline $shapeOutline;
    public final ShadowStyle $shadowStyle;

    public OutlineShadowDraw(float radius, float offsetX, float offsetY, Outline outline, ShadowStyle shadowStyle) {
        this.$radius = radius;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$shapeOutline = outline;
        this.$shadowStyle = shadowStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Example: radius 4 and offset (3, 5) translate by (11, 13). The cutout pass then sits at
        // (8, 8), the padding alone.
        float blurPadding = this.$radius * 2.0f;
        float translateX = this.$offsetX + blurPadding;
        float translateY = this.$offsetY + blurPadding;
        drawScope.getDrawContext().getTransform().translate(translateX, translateY);
        try {
            Canvas canvas = drawScope.getDrawContext().getCanvas();
            Outline outline = this.$shapeOutline;
            OutlineKt.drawOutline(canvas, outline, this.$shadowStyle.paint);
            canvas.translate(-this.$offsetX, -this.$offsetY);
            OutlineKt.drawOutline(canvas, outline, ShadowPaints.cutoutPaint);
            // The canvas offset is undone before the finally block removes the outer translation,
            // so the transform ends where it started.
            canvas.translate(this.$offsetX, this.$offsetY);
        } finally {
            // This runs in finally so that a failing draw still restores the transform.
            drawScope.getDrawContext().getTransform().translate(-translateX, -translateY);
        }
        return Unit.INSTANCE;
    }
}
