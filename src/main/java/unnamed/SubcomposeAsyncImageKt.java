/*
 * Composable entry point that fills in defaulted parameters, gets an ExecutorHolder from the
 * current Android context, and renders through SubcomposeImageContent.render. The model is wrapped
 * in an ImageRequestHolder together with an equality delegate read from a composition local. The
 * content is either the shared default content or a lambda built from the caller's loading and
 * success slots. Compose change flags are remapped between the outer and inner parameter layouts,
 * and tracing start and end calls are kept paired.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class SubcomposeAsyncImageKt {
    /**
     * Set bits in mask mark parameters the caller left at their default: 0x10 loading, 0x40
     * success, 0x1000 alpha, 0x2000 colorFilter and 0x4000 filterQuality; no default is applied to
     * contentScale here.
     */
    public static final void SubcomposeAsyncImage(Object model, Modifier modifier, ComposableLambda loading, ComposableLambda success, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, Composer composer, int changed, int changed1, int mask) {
        MultiTransformFunction transform = AsyncImagePainter.defaultTransform;
        if ((mask & 0x10) != 0) {
            loading = null;
        }
        if ((mask & 0x40) != 0) {
            success = null;
        }
        // Alignment is not a parameter, so the image is always centered.
        Alignment center = Alignment.Companion.getCenter();
        ContentScale contentScale2 = contentScale;
        if ((mask & 0x1000) != 0) {
            alpha = 1.0f;
        }
        ColorFilter colorFilter2 = colorFilter;
        if ((mask & 0x2000) != 0) {
            colorFilter2 = null;
        }
        int filterQuality2 = filterQuality;
        if ((mask & 0x4000) != 0) {
            filterQuality2 = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-982876954, changed, changed1, "coil3.compose.SubcomposeAsyncImage (SingletonSubcomposeAsyncImage.kt:65)");
        }
        ExecutorHolder executorHolder = ExecutorHolders.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // Remap the caller's change flags to the parameter layout of the inner call.
        int $changed = (changed & 126) | ((changed << 3) & 7168) | ((changed << 3) & 57344) | ((changed << 3) & 458752) | ((changed << 3) & 3670016) | ((changed << 3) & 29360128) | ((changed << 3) & 234881024) | ((changed << 3) & 1879048192);
        // Bits 1 to 18 of changed1 move up three places into bits 4 to 21, and (changed >> 27) &
        // 14 copies bits 28 to 30 of changed into bits 1 to 3 of the new word.
        int $changed1 = ((changed1 << 3) & 112) | ((changed1 << 3) & 896) | ((changed1 << 3) & 7168) | ((changed1 << 3) & 57344) | ((changed1 << 3) & 458752) | ((changed1 << 3) & 3670016) | ((changed >> 27) & 14);
        if (ComposerKt.isTraceInProgress()) {
            // This second trace section opens inside the first, and the two traceEventEnd calls
            // below close them inner first.
            ComposerKt.traceEventStart(831032125, $changed, $changed1, "coil3.compose.SubcomposeAsyncImage (SubcomposeAsyncImage.kt:81)");
        }
        int $changed2 = $changed >> 3;
        ExecutorHolder executorHolder2 = executorHolder;
        ImageRequestHolder imageRequestHolder = new ImageRequestHolder(model, (ModelEqualityDelegate) composer.consume(ModelEqualityDelegateLocal.local), executorHolder2);
        int defaultFlags = SubcomposeDefaults.defaultFlags;
        ComposableLambda content;
        // With neither slot given, the shared default content is used and no new lambda is
        // created; otherwise both slots, either of which may be null, are captured in one
        // SubcomposeContentLambda.
        if (loading == null && success == null) {
            content = SubcomposeLambdas.defaultContent;
        } else {
            content = ComposableLambdaKt.composableLambdaInstance(-1106738291, true, new SubcomposeContentLambda(loading, success, (byte) 8));
        }
        int $changed4 = ($changed & 112) | ($changed2 & 896);
        int changedShifted = ($changed1 << 12);
        // For render, bits 4 to 18 of $changed1 move up twelve places into the first flag word,
        // and bits 19 to 21 become bits 1 to 3 of the second flag word.
        SubcomposeImageContent.render(imageRequestHolder, modifier, transform, null, center, contentScale2, alpha, colorFilter2, filterQuality2, content, composer, $changed4 | ($changed2 & 7168) | (changedShifted & 458752) | (changedShifted & 3670016) | (changedShifted & 29360128) | (changedShifted & 234881024) | (changedShifted & 1879048192), ($changed1 >> 18) & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
