/*
 * Composes the content slot of a pull-to-refresh container inside a BoxScope. It is a Compose
 * Function3 of scope, Composer and changed flags. When offsetContent is set, content goes into a
 * new Box node. That node's graphics layer uses a remembered IndicatorOffsetBlock built from the
 * indicator state, pull state and maxOffset. Otherwise content is called directly in the caller's
 * scope. Each startReplaceGroup, startReusableNode and trace start is matched by its end on the
 * same path. The whole body is skipped through skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class RefreshContainerContent implements Function3 {
    public final boolean offsetContent;
    public final IndicatorState indicatorState;
    public final PullToRefreshState pullState;
    public final float maxOffset;
    public final Function3 content;

    public RefreshContainerContent(boolean offsetContent, IndicatorState indicatorState, PullToRefreshState pullState,
            float maxOffset, Function3 content) {
        this.offsetContent = offsetContent;
        this.indicatorState = indicatorState;
        this.pullState = pullState;
        this.maxOffset = maxOffset;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // When bits 1 and 2 (mask 6) say nothing about boxScope, the composer is asked whether it
        // changed, giving 4 if it did and 2 if not. For example, flags 0 become 4 for a changed
        // scope.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(boxScope) ? 4 : 2;
        }
        // Execution is requested unless the flags masked by 0x13 equal 18. Flags 2 give 2, so the
        // body runs. Flags 18 pass false together with bit 0, letting the composer skip.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // A trace section is opened only while tracing is active; the same guard after the
                // body closes it.
                ComposerKt.traceEventStart(-460579570, changedFlags, -1,
                        "core.design.container.AppRefreshContainer.<anonymous> (AppRefreshContainer.kt:138)");
            }
            boolean offsetContent = this.offsetContent;
            Function3 content = this.content;
            if (offsetContent) {
                // Content is wrapped in a Box whose graphics layer follows the pull indicator.
                composer.startReplaceGroup(1294604433);
                Modifier.Companion companion = Modifier.Companion;
                IndicatorState indicatorState = this.indicatorState;
                // Non-short-circuit | makes composer.changed run for all three inputs on every
                // pass, keeping the composer's slot sequence the same. Any one change rebuilds the
                // layer block.
                boolean changed = composer.changed(indicatorState);
                PullToRefreshState pullState = this.pullState;
                boolean changed2 = changed | composer.changed(pullState);
                float maxOffset = this.maxOffset;
                boolean invalid = changed2 | composer.changed(maxOffset);
                Object layerBlock = composer.rememberedValue();
                // The empty sentinel means nothing is remembered yet, so the block is also built
                // on first composition.
                if (invalid || layerBlock == Composer.Companion.getEmpty()) {
                    layerBlock = new IndicatorOffsetBlock(indicatorState, pullState, maxOffset, (byte) 1);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) layerBlock);
                // The policy aligns to top-start and does not propagate minimum constraints,
                // matching a plain Box.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                // A composer without an applier cannot host UI nodes, so invalidApplier reports it
                // before any node is touched.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused in place.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                // Node properties are written after the node is created or reused and before
                // content composes into it.
                BoxNodeSupport.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap);
                JavaComposeBridge.updaterSet(updater, materialized,
                        NodeKeySupport.applyKeyHash(nodeCompanion, updater, hashCode, updater));
                // Content now composes inside the new Box, so it gets the shared BoxScopeInstance
                // and a fixed flag value of 6 instead of the caller's scope and flags.
                content.invoke(BoxScopeInstance.INSTANCE, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1295291083);
                // Only bits 1 to 3 (mask 0xe) of the caller's flags pass through, including the
                // boxScope bits worked out above. For example, flags 0x17 become 6.
                content.invoke(boxScope, composer, changedFlags & 0xe);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing inside is recomposed; the composer jumps to the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
