/*
 * Fills the union of the path contents that follow it, for one layer, with an animated color and
 * opacity, plus an optional blur and color filter. The constructor registers the color, opacity
 * and blur animations with the layer and makes itself their listener, so any value change
 * invalidates the drawable. addContents collects the PathElement contents, and getBounds and draw
 * both rebuild one shared Path from them under the parent matrix. setValueCallback lets property
 * callbacks override the animated values at runtime.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent implements DrawingContent, PathContent, KeyPathElement {
    /**
     * Scratch path shared by getBounds and draw; each call resets it and adds every collected path
     * again.
     */
    public final Path path = new Path();
    /**
     * Paint reused across draws, so its color, mask filter, color filter and shadow are set or
     * cleared on each draw.
     */
    public final LayerPaint paint = new LayerPaint(1);
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    /**
     * Path contents collected by addContents, kept in the order they arrived.
     */
    public final ArrayList<PathElement> paths = new ArrayList<>();
    /**
     * Set only through setValueCallback; while it is null, draw leaves the paint's color filter
     * untouched.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    public final AnimationListener layer;
    public final ColorAnimation colorAnimation;
    public final ListAnimation opacityAnimation;
    /**
     * The last blur value applied, compared on the next draw to skip setting a new mask filter
     * when the value has not changed.
     */
    public float blurRadius;
    public Animation blurAnimation;

    public ShapeFillContent(LottieDrawable drawable, AnimationListener layer,
                            ShapeData fill) {
        this.layer = layer;
        name = fill.name;
        hidden = fill.hidden;
        this.drawable = drawable;
        // A blur effect on the layer makes its radius animation drive this fill's blur from the
        // start.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().radius.createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        // Unless both color and opacity are present, neither animation is created and the fill
        // type is not set.
        if (fill.color == null || fill.opacity == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        // The fill type decides how overlapping subpaths are filled, for example even-odd against
        // winding.
        path.setFillType(fill.fillType);

        colorAnimation = (ColorAnimation) fill.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = (ListAnimation) fill.opacity.createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public final void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public final void addContents(List contentsBefore, List contentsAfter) {
        // Only contents after this fill are scanned, and anything that is not a PathElement, such
        // as another fill, is skipped.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathElement) {
                paths.add((PathElement) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Resetting first stops paths from an earlier call from being added twice.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        // Each side of the computed bounds then grows by 1; for example, 10,10,50,50 becomes
        // 9,9,51,51.
        path.computeBounds(outBounds, false);
        float padding = 1f;
        outBounds.set(outBounds.left-padding, outBounds.top-padding, outBounds.right+padding, outBounds.bottom+padding);
    }

    @Override
    public final void setValueCallback(LottieValueCallback callback, Object property) {
        PointF point = TextRenderDefaults.pointA;
        // Integer 1 goes to the color animation and 4 to opacity; TextRenderDefaults.colorFilter
        // and size17 go to the color filter and the blur.
        if (property == Integer.valueOf(1)) {
            colorAnimation.setValueCallback(callback);
        } else if (property == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == TextRenderDefaults.colorFilter) {
            // The previous filter animation is removed from the layer so it stops updating once it
            // is replaced.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            // A null callback clears the filter both in the field and on the paint, because draw
            // only sets a color filter while the animation exists.
            if (callback == null) {
                colorFilterAnimation = null;
                paint.setColorFilter(null);
            } else {
                colorFilterAnimation = new ValueCallbackAnimation(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == TextRenderDefaults.size17) {
            // An existing blur animation only receives the callback; otherwise a callback-driven
            // animation is created and registered the same way the constructor does.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new ValueCallbackAnimation(callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowApplier shadowApplier) {
        if (hidden) {
            return;
        }
        TraceSection sectionStart = AutoToggleState.section;
        int color = colorAnimation.interpolate(colorAnimation.getStartValue(), colorAnimation.getEndValue());
        // Opacity is a percentage from 0 to 100; for example, 50 gives 0.5, and with parentAlpha
        // 255 the product is cast to 127.
        float alpha = ((Integer) opacityAnimation.getValue()).intValue() / 100f;
        int combinedAlpha = MiscUtils.clamp((int) (parentAlpha * alpha));
        // Keeps the color's RGB bits and replaces its alpha byte; for example, color 0xFF336699
        // with alpha 127 becomes 0x7F336699.
        paint.setColor((color & 16777215) | (combinedAlpha << 24));

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float blurValue = (Float) blurAnimation.getValue();
            // A radius of 0 removes the mask filter rather than building one.
            if (blurValue == 0f) {
                paint.setMaskFilter(null);
            } else if (blurValue != blurRadius) {
                // The layer caches one blur filter for the last radius it was asked for
                BlurMaskFilter blurFilter;
                // Another content on the same layer that asks for the same radius reuses the
                // layer's filter. The filter radius is half the blur value, so 10 gives 5.
                if (layer.blurMaskFilterRadius == blurValue) {
                    blurFilter = layer.blurMaskFilter;
                } else {
                    blurFilter = layer.blurMaskFilter = new BlurMaskFilter(blurValue / 2f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blurValue;
                }
                paint.setMaskFilter(blurFilter);
            }
            // Recorded even when it is 0, so a later non-zero value counts as a change and sets
            // the filter again.
            blurRadius = blurValue;
        }
        if (shadowApplier != null) {
            // Shadow alpha comes from the fill's own opacity, not parentAlpha; for example,
            // opacity 50 gives 127.
            shadowApplier.apply((int) (255f * alpha), paint);
        } else {
            // Clears any shadow that a previous draw left on the shared paint.
            paint.clearShadowLayer();
        }

        // The same rebuild as in getBounds, so the drawn path matches the reported bounds apart
        // from the padding.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
        TraceSection sectionEnd = AutoToggleState.section;
    }

    @Override
    public final String getName() {
        return name;
    }
}
