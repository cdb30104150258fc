/*
 * Blurs composed content through a graphics layer using a fixed radius of 25. apply keeps two
 * remembered objects in the composer. The first is a lambda launched as a LaunchedEffect keyed on
 * the radius, built from the radius and the caller's callback. The second is a layer block passed
 * to graphicsLayer on the given modifier. applyBlur is the static helper that puts a blur
 * RenderEffect on a layer scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.graphics.RenderEffect;
import android.graphics.Shader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidRenderEffect_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * 离屏渲染高斯模糊
 */
public final class BlurRenderEffectStrategy implements RenderEffectStrategy {
    public static final BlurRenderEffectStrategy instance = new BlurRenderEffectStrategy();

    public static final void applyBlur(float f, GraphicsLayerScope graphicsLayerScope) {
        // The same radius applies on both axes. CLAMP repeats the edge pixels, so the blur does
        // not fade to transparent at the borders.
        RenderEffect effect = RenderEffect.createBlurEffect(f, f, Shader.TileMode.CLAMP);
        graphicsLayerScope.setRenderEffect(AndroidRenderEffect_androidKt.asComposeRenderEffect(effect));
    }

    @Override
    public final Modifier apply(Modifier modifier, Function1 function1, Composer composer, int i) {
        composer.startReplaceGroup(70788009);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(70788009, i, -1, "com.skydoves.cloudy.CloudyRenderEffectStrategy.apply (CloudyRenderEffectStrategy.kt:47)");
        }
        Integer valueOf = 25;
        // The result is nonzero if the caller's flags mark slot 1 (mask 112) or slot 2 (mask 896)
        // as changed (32 or 256), or leave them uncertain while the composer reports a change. In
        // either case the effect lambda is rebuilt.
        int changed = ((((i & 112) ^ 48) > 32 && composer.changed(25)) || (i & 48) == 32 ? 1 : 0)
                | ((((i & 896) ^ 384) > 256 && composer.changed(function1)) || (i & 384) == 256 ? 1 : 0);
        Object rememberedValue = composer.rememberedValue();
        if (changed != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RadiusStateLambda(25, function1, null);
            composer.updateRememberedValue(rememberedValue);
        }
        // Moves the caller's slot 1 flags (bits 4–6) down to bits 1–3, the slot of
        // LaunchedEffect's first key.
        int i2 = (i >> 3) & 14;
        EffectsKt.LaunchedEffect(valueOf, (Function2) rememberedValue, composer, i2);
        // This is a second positional remember slot, read after the first. The layer block is
        // rebuilt only when the float radius compares as changed, and the two reads must keep this
        // order on every composition.
        boolean changed2 = composer.changed(25.0F);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new GraphicsLayerBlock2(25.0F, (byte) 2);
            composer.updateRememberedValue(rememberedValue2);
        }
        Modifier graphicsLayer = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) rememberedValue2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return graphicsLayer;
    }
}
