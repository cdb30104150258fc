/*
 * Lays out a Compose column with a tab bar above content that crossfades whenever the selected tab
 * changes. Tab clicks go to onTabChange and content events to onEvent; only state.selectedTab is
 * read here, and the whole state goes to the content lambda. The body follows the Compose
 * restart-group protocol, skipping itself when every argument is known unchanged and registering
 * itself to rerun with the same arguments.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class WealthyRankScreenKt {

    /**
     * Three fixed tab labels built once and shared by every call.
     */
    public static final ImmutableList rankTabs = CartMapper.fromStrings(new String[]{"日榜", "周榜", "月榜"});

    public static final void WealthyRankScreen(WealthyRankState state, Modifier modifier, Function1 onTabChange, Function1 onEvent, Composer composer, int changed) {
        state.getClass();
        onTabChange.getClass();
        onEvent.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-91155990);
        int dirty;
        // Each argument owns a 3-bit slot in the flags: 6, 48, 384 and 3072 cover state, modifier,
        // onTabChange and onEvent. A slot the caller left at 0 is filled by comparing with the
        // last composition, giving 4, 32, 256 or 2048 when changed and 2, 16, 128 or 1024 when the
        // same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onTabChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onEvent) ? 2048 : 1024;
        }
        // 1171 is 1170, the sum of the four unchanged values, plus bit 1; the body runs unless
        // exactly those four unchanged values are set, so dirty 1170 skips to the group end.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-91155990, dirty, -1, "x.feature.rank.screen.world.wealthy.WealthyRankScreen (WealthyWorldRankScreen.kt:22)");
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // The first composition creates the column node; later ones reuse the existing node.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = startRestartGroup;
            ComposeNodeHelper.applyMeasurePolicyAndLocals(companion2, nodeComposer, columnMeasurePolicy, nodeComposer, currentCompositionLocalMap);
            JavaComposeBridge.updaterSet(nodeComposer, modifier2, ComposeNodeHelper.setCompositeKey(companion2, nodeComposer, compositeKeyHash, nodeComposer));
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Shifting dirty left by 3 and masking with 7168 moves onTabChange's slot from 384 to
            // 3072, its position as the fourth argument here; 48 marks rankTabs, the second
            // argument, as static.
            RankTabBar.RankTabBar(state.selectedTab, rankTabs, null, onTabChange, startRestartGroup, ((dirty << 3) & 7168) | 48);
            // Crossfade is keyed by the selected tab; mask 14 leaves modifier, animation spec and
            // label at their defaults, and 24576 gives the content lambda, the fifth argument, the
            // same static flag as 48 gives rankTabs.
            CrossfadeKt.Crossfade(Integer.valueOf(state.selectedTab), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-92934810, true, new ComposeSectionLambda(state, columnScopeInstance, onEvent, (byte) 0), startRestartGroup, 54), startRestartGroup, 24576, 14);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the caller's original flags rather than dirty, so a rerun compares the
            // arguments afresh.
            endRestartGroup.updateScope(new SettingsScreenUpdate(state, modifier, onTabChange, onEvent, changed, (byte) 22));
        }
    }
}
