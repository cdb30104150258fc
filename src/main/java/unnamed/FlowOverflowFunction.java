package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

/**
 * Kinds 0 to 2 are contextual column overflows, 3 to 5 contextual row, 6 to 8 plain column, and
 * any other value plain row. Each receives the stored block and the overflow state.
 */
public final class FlowOverflowFunction implements Function1 {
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
        // The cast happens before the switch, so an argument of any other type fails for every
        // kind.
        FlowLayoutOverflowState state = (FlowLayoutOverflowState)obj;
        switch (multi) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).a(c, state);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).d(c, state);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).f(c, state);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).b(c, state);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).e(c, state);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).a(c, state);
            case 6:
                return ((FlowColumnOverflow.Companion) null).e(c, state);
            case 7:
                return ((FlowColumnOverflow.Companion) null).f(c, state);
            case 8:
                return ((FlowColumnOverflow.Companion) null).d(c, state);
            case 9:
                return ((FlowRowOverflow.Companion) null).f(c, state);
            case 10:
                return ((FlowRowOverflow.Companion) null).a(c, state);
            default:
                return ((FlowRowOverflow.Companion) null).d(c, state);
        }
    }
}
