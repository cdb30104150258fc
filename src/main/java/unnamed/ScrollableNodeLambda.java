package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.ScrollableNode;

public final class ScrollableNodeLambda implements Function0 {
    public final byte kind;

    public final ScrollableNode node;

    public ScrollableNodeLambda(ScrollableNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ScrollableNode node = this.node;

        // kind 0 calls f and any other value calls e, both on the captured node.
        switch (kind) {
            case 0:
                return ScrollableNode.f(node);
            default:
                return ScrollableNode.e(node);
        }
    }
}
