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
        switch (b) {
            case 0:
                return Integer.valueOf(FlowColumnOverflowScopeImpl.b(this.$scopeImpl));
            default:
                return Integer.valueOf(FlowColumnOverflowScopeImpl.a(this.$scopeImpl));
        }
    }
}
