package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

/**
 * Opcode 0 calls b, any other opcode calls a; the int result is returned boxed.
 */
public final class FlowColumnOverflowLambda implements Function0 {
    public final byte $opcode;
    public final FlowColumnOverflowScopeImpl $scopeImpl;

    public FlowColumnOverflowLambda(FlowColumnOverflowScopeImpl $scopeImpl, byte b) {
        this.$opcode = b;
        this.$scopeImpl = $scopeImpl;
    }

    @Override
    public final Object invoke() {
        byte b = this.$opcode;
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("FlowColumnOverflowScopeImpl.b");
            default:
                throw new UnsupportedOperationException("FlowColumnOverflowScopeImpl.a");
        }
    }
}
