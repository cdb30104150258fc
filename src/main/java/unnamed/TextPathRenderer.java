/*
 * Walks the text of an SVG text element for a renderer, in one of two modes fixed by which
 * constructor is used. The four-argument constructor collects glyph outlines into a Path supplied
 * by the caller. The three-argument constructor unions text bounds into a RectF it creates itself.
 * accept decides per node whether its text is processed. processText handles each string at the
 * current pen position, then advances currentX by the measured width, so consecutive strings run
 * left to right on the fixed currentY. Both read the paint from the renderer's state, which must
 * be a RendererState or the cast throws.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class TextPathRenderer extends TextProcessor {
    /** 0 collects glyph outlines into a Path, 1 collects text bounds into a RectF. */
    public final byte variant;
    public final SvgRenderer renderer;
    public final Object accumulator;
    public float currentX;
    public final float currentY;

    public TextPathRenderer(SvgRenderer renderer, float currentX, float currentY) {
        super();
        this.variant = 1;
        this.renderer = renderer;
        this.accumulator = new RectF();
        this.currentX = currentX;
        this.currentY = currentY;
    }

    public TextPathRenderer(SvgRenderer renderer, float currentX, float currentY, Path path) {
        super();
        this.variant = 0;
        this.renderer = renderer;
        this.currentX = currentX;
        this.currentY = currentY;
        this.accumulator = path;
    }

    @Override
    public final boolean accept(TextPathBase node) {
        byte variant = this.variant;
        boolean result = false;
        switch (variant) {
            // In path mode a textPath node is refused with a warning and contributes nothing,
            // while every other node is accepted.
            case 0:
                if (node instanceof TextPathElement) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    result = true;
                }
                return result;
            default:
                // In bounds mode a textPath node is never accepted for text processing. Instead,
                // the bounds of the path it references, after that path's own transform, are
                // unioned into the accumulator.
                if (node instanceof TextPathElement) {
                    TextPathElement textPath = (TextPathElement) node;
                    SvgElement target = node.document.resolveElement(textPath.href);
                    // An unresolved href only logs a warning and leaves the accumulator unchanged.
                    if (target == null) {
                        SvgRenderer.warn("TextPath path reference '%s' not found", textPath.href);
                    } else {
                        // The cast assumes the reference resolves to an SvgPath; any other element
                        // type throws ClassCastException.
                        SvgPath pathElement = (SvgPath) target;
                        PathConverter converter = new PathConverter(pathElement.pathData);
                        Matrix transform = pathElement.transform;
                        Path path = converter.path;
                        if (transform != null) {
                            path.transform(transform);
                        }
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        ((RectF) accumulator).union(bounds);
                    }
                } else {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final void processText(String text) {
        byte variant = this.variant;
        Object accumulator = this.accumulator;
        SvgRenderer renderer = this.renderer;
        switch (variant) {
            case 0:
                {
                    // Outlines are added only while the renderer is rendering, but the pen
                    // advances either way, so later strings keep their positions.
                    if (renderer.isRendering()) {
                        Path path = new Path();
                        ((RendererState) renderer.state).paint.getTextPath(text, 0, text.length(), this.currentX,
                                currentY, path);
                        ((Path) accumulator).addPath(path);
                    }
                    float currentX = this.currentX;
                    // For example, a pen at 5 and text measuring 40 move the pen to 45.
                    this.currentX = ((RendererState) renderer.state).paint.measureText(text) + currentX;
                    return;
                }
            default:
                {
                    if (renderer.isRendering()) {
                        Rect rect = new Rect();
                        ((RendererState) renderer.state).paint.getTextBounds(text, 0, text.length(), rect);
                        RectF bounds = new RectF(rect);
                        bounds.offset(this.currentX, currentY);
                        ((RectF) accumulator).union(bounds);
                    }
                    float currentX = this.currentX;
                    this.currentX = ((RendererState) renderer.state).paint.measureText(text) + currentX;
                    return;
                }
        }
    }
}
