/*
 * A Function0 that acts on an AbstractWebSocketClient according to its mode byte. Mode 0 calls
 * startConnection(true) and returns Unit; any other value returns the result of isConnected().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchInvoker implements Function0 {
    public final byte switchingField;
    public final AbstractWebSocketClient this$0;

    public SwitchInvoker(AbstractWebSocketClient socketClientBase, byte b) {
        this.switchingField = b;
        this.this$0 = socketClientBase;
    }

    @Override
    public final Object invoke() {
        AbstractWebSocketClient socketClientBase = this.this$0;
        switch (this.switchingField) {
            case 0:
                socketClientBase.startConnection(true);
                return Unit.INSTANCE;
            default:
                return socketClientBase.isConnected();
        }
    }
}
