/*
 * Captures every argument of one e86.a call and repeats that call when the runtime invokes it with
 * a Composer and an int. The two-argument invoke unboxes the int, delegates to the typed invoke
 * and returns Unit. The typed invoke ignores that int and passes the stored values in e86.a's
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.Map;

public final class LottieAnimationLambda extends Lambda implements Function2 {
    final l86 composition;
    final int defaultFlags;
    final boolean outlineMasksAndMattes;
    final boolean applyOpacityToLayers;
    final boolean applyShadowToLayers;
    final boolean enableMergePaths;
    final Modifier modifier;
    final lh8 renderMode;
    final boolean maintainOriginalImageBounds;
    final Alignment alignment;
    final ContentScale contentScale;
    final int changed;
    final boolean clipToCompositionBounds;
    final boolean clipTextToBoundingBox;
    final boolean safeMode;
    final Function0 progress;
    final int changedSecond;
    final d96 dynamicProperties;
    final Map<String, Typeface> fontMap;
    final f20 asyncUpdates;

    /**
     * The parameter order differs from the field declaration order, and each argument is stored in
     * the field of the same name. The font map is only cast to the narrower type.
     */
    public LottieAnimationLambda(l86 composition, Function0 progress, Modifier modifier, boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean applyShadowToLayers, boolean enableMergePaths, lh8 renderMode, boolean maintainOriginalImageBounds, d96 dynamicProperties, Alignment alignment, ContentScale contentScale, boolean clipToCompositionBounds, boolean clipTextToBoundingBox, Map<String, ? extends Typeface> fontMap, f20 asyncUpdates, boolean safeMode, int changed, int changedSecond, int defaultFlags) {
        // super(2) records an arity of two, matching the two-argument invoke.
        super(2);
        this.composition = composition;
        this.progress = progress;
        this.modifier = modifier;
        this.outlineMasksAndMattes = outlineMasksAndMattes;
        this.applyOpacityToLayers = applyOpacityToLayers;
        this.applyShadowToLayers = applyShadowToLayers;
        this.enableMergePaths = enableMergePaths;
        this.renderMode = renderMode;
        this.maintainOriginalImageBounds = maintainOriginalImageBounds;
        this.dynamicProperties = dynamicProperties;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.clipToCompositionBounds = clipToCompositionBounds;
        this.clipTextToBoundingBox = clipTextToBoundingBox;
        this.fontMap = (Map<String, Typeface>) fontMap;
        this.asyncUpdates = asyncUpdates;
        this.safeMode = safeMode;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // Only the first changed word gets its low bit set before updateChangedFlags. The second
        // passes through updateChangedFlags as it is, and defaultFlags goes through as stored. The
        // argument order here must match e86.a's parameters: many arguments share a type, such as
        // the boolean flags, so a swap would still compile but change behavior.
        e86.a(this.composition, this.progress, this.modifier, this.outlineMasksAndMattes, this.applyOpacityToLayers, this.applyShadowToLayers, this.enableMergePaths, this.renderMode, this.maintainOriginalImageBounds, this.dynamicProperties, this.alignment, this.contentScale, this.clipToCompositionBounds, this.clipTextToBoundingBox, this.fontMap, this.asyncUpdates, this.safeMode, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedSecond), this.defaultFlags);
    }
}
