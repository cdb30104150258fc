/*
 * Draws a fixed-size canvas for an anonymous PK progress bar. It loads two drawable bitmaps, sizes
 * the given modifier, and gives Canvas a draw block built from the two content callbacks and the
 * bitmaps. The draw block is remembered and rebuilt only when a content callback or a bitmap
 * changes. The function is a restartable composable: it opens a restart group, may skip its body
 * when no input changed, and registers itself to be run again when the group ends.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.res.ImageResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.obnolia.app.R;

public abstract class AnonymousPkProgressBarKt {
    public static final void AnonymousPkProgressBar(int i, Function0 leftContent, Function0 rightContent, Composer composer, Modifier modifier) {
        // getClass acts as a null check here: a null callback throws NullPointerException before
        // any composition work starts.
        leftContent.getClass();
        rightContent.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-1875854017);
        int i2;
        // Each parameter owns a two-bit slot in the changed flags. When the caller left a slot
        // unknown, it is probed here: leftContent gets 4 (changed) or 2 (same), rightContent gets
        // 32 or 16, and modifier gets 256 or 128.
        if ((i & 6) == 0) {
            i2 = ((startRestartGroup.changedInstance(leftContent) ? 4 : 2) | i);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(rightContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        boolean z = true;
        // Example: with i = 0 and nothing changed, i2 = 2|16|128 = 146, so (i2 & 147) == 146 and
        // the body may be skipped. A changed leftContent gives 148, which masks to 144 and forces
        // the body to run.
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1875854017, i2, -1, "live.extension.battle.components.anonymous.AnonymousPkProgressBar (AnonymousPkProgressBar.kt:28)");
            }
            ImageBitmap.Companion companion = ImageBitmap.Companion;
            ImageBitmap imageResource = ImageResources_androidKt.imageResource(companion, R.drawable.pk_anonymous_emoji_w, startRestartGroup, 6);
            ImageBitmap imageResource2 = ImageResources_androidKt.imageResource(companion, R.drawable.pk_anonymous_emoji_f, startRestartGroup, 6);
            Modifier modifier2 = JavaComposeBridge.size(modifier, (12.0f), (120.0f));
            // True when leftContent (slot value 4) or rightContent (slot value 32) was flagged
            // changed, or when either bitmap instance differs.
            boolean changedInstance = (i2 & 14) == 4 | ((i2 & 112) != 32 ? false : z) | startRestartGroup.changedInstance(imageResource) | startRestartGroup.changedInstance(imageResource2);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                ContentLambda3 contentLambda3 = new ContentLambda3(leftContent, rightContent, imageResource, imageResource2, (byte) 2);
                startRestartGroup.updateRememberedValue(contentLambda3);
                rememberedValue = contentLambda3;
            }
            CanvasKt.Canvas(modifier2, (Function1) rememberedValue, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateLambda(leftContent, rightContent, modifier, i, (byte) 1));
        }
    }
}
