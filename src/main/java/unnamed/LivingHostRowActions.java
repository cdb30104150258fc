/*
 * Composes the action row of a live host screen as the content of a RowScope. If the composer
 * cannot skip, the row first draws one of two button sets: battle bottom buttons when host is
 * present, or a single prepare image button when it is null. It then always draws two indicators
 * from the toolbar state's shop-cart manager. Every click callback is an EventDispatcher,
 * ContextLambda or ActionDispatcher wrapping one of the captured functions with a variant byte.
 * Each callback is kept in a remembered slot and rebuilt only when the function or context it
 * wraps changes, so recompositions reuse the same instances. Because remembered slots are read by
 * position, the order of these remember blocks must not change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import com.obnolia.app.R;

public final class LivingHostRowActions implements Function3 {
    /**
     * Its null check decides which button set is composed.
     */
    public final BattleInfo host;
    public final Function1 onFollow;
    public final Function1 onShare;
    /**
     * Only its shopCartManager is used, for both indicators.
     */
    public final ChatRepository2 toolbarState;
    public final Function1 onMore;

    public LivingHostRowActions(BattleInfo host, Function1 onFollow, Function1 onShare, ChatRepository2 toolbarState, Function1 onMore) {
        this.host = host;
        this.onFollow = onFollow;
        this.onShare = onShare;
        this.toolbarState = toolbarState;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope receiver = (RowScope) p1;
        Composer composer = (Composer) p2;
        int i = ((Number) p3).intValue();
        // The first argument is true when the changed bits in the flags are not exactly 16. The
        // second passes bit 0. When shouldExecute returns false, the body is skipped and the
        // previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1404653213, i, -1, "live.group.video.home.living.VideoHostLivingScreen.<anonymous>.<anonymous> (VideoHostLivingScreen.kt:192)");
            }
            if (this.host != null) {
                // Each branch opens a replace group with its own key, so switching between a
                // present and a null host discards the other branch's remembered slots instead of
                // misreading them.
                composer.startReplaceGroup(157563046);
                // onFollow backs two dispatchers (variants 9 and 10), and onShare backs two more
                // (11 and 12). Each is remembered in its own slot and rebuilt when its source
                // function changes, or when the slot is still empty on first composition.
                boolean changed = composer.changed(this.onFollow);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EventDispatcher(this.onFollow, (byte) 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 n1 = (Function0) rememberedValue;
                boolean changed2 = composer.changed(this.onFollow);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new EventDispatcher(this.onFollow, (byte) 10);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 n2 = (Function0) rememberedValue2;
                boolean changed3 = composer.changed(this.onShare);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new EventDispatcher(this.onShare, (byte) 11);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 n3 = (Function0) rememberedValue3;
                boolean changed4 = composer.changed(this.onShare);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new EventDispatcher(this.onShare, (byte) 12);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // The four callbacks are passed in the order follow 9, follow 10, share 11, share
                // 12.
                BattleBottomButtonsKt.BattleBottomButtons(this.host, n1, n2, n3, (Function0) rememberedValue4, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(158245263);
                // Fixes the prepare button's height at 40 and scales the image to fill that
                // height.
                Modifier heightModifier = JavaComposeBridge.height(Modifier.Companion, (40));
                ContentScale fillHeight = ContentScale.Companion.getFillHeight();
                boolean changed5 = composer.changed(this.onFollow);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // In this branch onFollow is the only callback, wrapped with variant 13.
                    rememberedValue5 = new EventDispatcher(this.onFollow, (byte) 13);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ResourceImageButtonKt.ResourceImageButton(R.drawable.battle_ic_prepare, heightModifier, null, false, null, fillHeight, (Function0) rememberedValue5, composer, 196656, 28);
                composer.endReplaceGroup();
            }
            // Runs after either branch, so the indicators appear whether or not a host is present.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HostPointShopCartManager hostPointShopCartManager = this.toolbarState.shopCartManager;
            Modifier sizeModifier2 = JavaComposeBridge.size(Modifier.Companion, (40));
            // Keyed by the context instance with changedInstance, so a new context rebuilds the
            // lambda and a stale context is not kept.
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new ContextLambda(context, (byte) 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            hostPointShopCartManager.drawTbIndicator(sizeModifier2, (Function1) rememberedValue6, composer, 6);
            HostPointShopCartManager hostPointShopCartManager2 = this.toolbarState.shopCartManager;
            Modifier sizeModifier3 = JavaComposeBridge.size(Modifier.Companion, (40));
            boolean changed6 = composer.changed(this.onMore);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // onMore is wrapped with variant 8 and rebuilt only when onMore changes.
                rememberedValue7 = new ActionDispatcher(this.onMore, (byte) 8);
                composer.updateRememberedValue(rememberedValue7);
            }
            hostPointShopCartManager2.drawIndicator(sizeModifier3, (Function1) rememberedValue7, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Reached only on the skip path.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
