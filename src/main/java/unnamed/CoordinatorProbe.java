/*
 * Turns a call on a NodeCoordinator into a no-argument function. Each invoke passes the stored
 * coordinator to one of two static NodeCoordinator helpers, chosen by mode, and returns that
 * helper's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.NodeCoordinator;

public final class CoordinatorProbe implements Function0 {

    public final byte mode;
    public final NodeCoordinator coordinator;

    public CoordinatorProbe(NodeCoordinator coordinator, byte mode) {
        this.mode = mode;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;

        NodeCoordinator coordinator = this.coordinator;

        // Only mode 0 takes the first helper; every other byte takes the second.
        switch (mode) {
            case 0:
                return NodeCoordinator.h(coordinator);
            default:
                return NodeCoordinator.l(coordinator);
        }
    }
}
