/*
 * Builds a Modifier chain for a backdrop layer: an optional graphicsLayer, then optional extra,
 * trailing and leading handler elements, and finally a LayerModifierElement. All handler elements
 * share one ProviderHolder built around the provider. The static default lambdas are created once
 * and reused by every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public abstract class ModifierFactory {
    /**
     * noOp is always passed to LayerModifierElement; the two DefaultLambda instances are used only
     * when the mask asks for defaults.
     */
    public static final ComposeLambdaDispatcher noOp = new ComposeLambdaDispatcher((byte) 13);
    public static final DefaultLambda defaultTrailing = new DefaultLambda((byte) 3);
    public static final DefaultLambda defaultLeading = new DefaultLambda((byte) 2);

    /**
     * Chains the optional graphics layer and handler elements onto the modifier; bits of
     * mask select the defaults for the leading, trailing, extra and layer block arguments.
     */
    public static Modifier create(
            Modifier modifier,
            BackdropLayer layer,
            Function0 provider,
            Function1 onUpdate,
            Function0 leading,
            Function0 trailing,
            Function0 extra,
            Function1 layerBlock,
            Function1 onEvent,
            int mask
    ) {
        Function0 leadingAction;
        // Bit 8 substitutes defaultLeading and bit 16 substitutes defaultTrailing, so the caller's
        // argument is ignored. For example, mask 24 replaces both.
        if ((mask & 8) != 0) {
            leadingAction = defaultLeading;
        } else {
            leadingAction = leading;
        }
        Function0 trailingAction;
        if ((mask & 16) != 0) {
            trailingAction = defaultTrailing;
        } else {
            trailingAction = trailing;
        }
        Function0 extraAction;
        // Bits 32 and 64 map to null instead, which drops the extra element, the graphics layer
        // and the layer block given to LayerModifierElement.
        if ((mask & 32) != 0) {
            extraAction = null;
        } else {
            extraAction = extra;
        }
        Function1 layerAction;
        if ((mask & 64) != 0) {
            layerAction = null;
        } else {
            layerAction = layerBlock;
        }
        // The null checks run after the defaults are chosen and cover only these four arguments.
        // leading, trailing, extra, layerBlock and onEvent may be null.
        modifier.getClass();
        layer.getClass();
        provider.getClass();
        onUpdate.getClass();
        ProviderHolder holder = new ProviderHolder(provider);
        Modifier empty;
        Modifier layered;
        // Without a layer block, the chain uses Modifier.Companion, the empty modifier, so then()
        // adds nothing for it.
        if (layerAction != null) {
            empty = Modifier.Companion;
            layered = GraphicsLayerModifierKt.graphicsLayer(empty, layerAction);
        } else {
            empty = Modifier.Companion;
            layered = empty;
        }
        // Elements apply in a fixed sequence: graphicsLayer, extra, trailing, leading and then the
        // layer element. Each absent handler falls back to the empty modifier.
        return modifier.then(layered)
                .then(extraAction != null ? new ExtraHandlerElement(holder, extraAction) : empty)
                .then(trailingAction != null ? new TrailingHandlerElement(holder, trailingAction) : empty)
                .then(leadingAction != null ? new LeadingHandlerElement(holder, leadingAction) : empty)
                .then(new LayerModifierElement(layer, holder, onUpdate, layerAction, null, null, noOp, onEvent, null));
    }
}
