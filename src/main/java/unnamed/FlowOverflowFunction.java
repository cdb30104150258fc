/*
 * Function from a FlowLayoutOverflowState that holds a composable block and a kind byte choosing
 * one of twelve branches. The messages of those branches name companion members of the contextual
 * and plain flow row and column overflow types. Every branch throws UnsupportedOperationException
 * whose message names that member.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

public final class FlowOverflowFunction implements Function1 {
    /**
     * By message, kinds 0 to 2 name contextual flow column members, 3 to 5 contextual flow row
     * members, 6 to 8 flow column members, and 9, 10 and every higher value flow row members.
     */
    public final byte kind;
    public final kotlin.jvm.functions.Function3 block;

    public FlowOverflowFunction(kotlin.jvm.functions.Function3 composable, byte kind) {
        this.kind = kind;
        this.block = composable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte multi = this.kind;
        kotlin.jvm.functions.Function3 c = this.block;
        // The cast runs before the switch, so an argument of any other type fails with
        // ClassCastException whatever the kind.
        FlowLayoutOverflowState state = (FlowLayoutOverflowState)obj;
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (multi) {
            case 0:
                throw new UnsupportedOperationException("ContextualFlowColumnOverflow.Companion.a");
            case 1:
                throw new UnsupportedOperationException("ContextualFlowColumnOverflow.Companion.d");
            case 2:
                throw new UnsupportedOperationException("ContextualFlowColumnOverflow.Companion.f");
            case 3:
                throw new UnsupportedOperationException("ContextualFlowRowOverflow.Companion.b");
            case 4:
                throw new UnsupportedOperationException("ContextualFlowRowOverflow.Companion.e");
            case 5:
                throw new UnsupportedOperationException("ContextualFlowRowOverflow.Companion.a");
            case 6:
                throw new UnsupportedOperationException("FlowColumnOverflow.Companion.e");
            case 7:
                throw new UnsupportedOperationException("FlowColumnOverflow.Companion.f");
            case 8:
                throw new UnsupportedOperationException("FlowColumnOverflow.Companion.d");
            case 9:
                throw new UnsupportedOperationException("FlowRowOverflow.Companion.f");
            case 10:
                throw new UnsupportedOperationException("FlowRowOverflow.Companion.a");
            default:
                throw new UnsupportedOperationException("FlowRowOverflow.Companion.d");
        }
    }
}
