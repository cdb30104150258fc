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
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("ScrollableNode.f");
            default:
                throw new UnsupportedOperationException("ScrollableNode.e");
        }
    }
}
