/*
 * Compose modifier node that draws its content and then records a drawing into the GraphicsLayer
 * owned by its LayerDrawModifier holder, sized to the current draw area. It also keeps the
 * holder's layout coordinates current: it sets them on each global positioning while attached and
 * clears them on detach.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.unit.IntSizeKt;

public final class GraphicsLayerNode2
extends Modifier.Node
implements DrawModifierNode,
GlobalPositionAwareModifierNode {
    public LayerDrawModifier layerHolder;

    public GraphicsLayerNode2(LayerDrawModifier layerDrawModifier) {
        this.layerHolder = layerDrawModifier;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        // Content is drawn first. The same scope then records into the layer through two chained
        // lambdas: an outer one built with the node's density and an inner one holding this node
        // and the scope.
        contentDrawScope.drawContent();
        GraphicsLayer graphicsLayer = this.layerHolder.layer;
        DispatchLambda drawLambda = new DispatchLambda(this, contentDrawScope, (byte) 17);
        contentDrawScope.record_JVtK1S4(graphicsLayer, IntSizeKt.toIntSize_uvyYCjk(contentDrawScope.getSize_NH_jbRc()), new DispatchLambda(DelegatableNodeKt.requireDensity(this), drawLambda, (byte) 18));
    }

    @Override
    public final void onDetach() {
        this.layerHolder.setCoordinates(null);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates layoutCoordinates) {
        layoutCoordinates.getClass();
        // Coordinates are passed to the holder only while they are attached.
        if (layoutCoordinates.isAttached()) {
            this.layerHolder.setCoordinates(layoutCoordinates);
        }
    }
}
