/*
 * Wraps RadioAnchorViewModel.refreshRoomInfo as a one-argument Kotlin function reference, so code
 * that expects a Function1 can ask for a room-info refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reads the room's info again on the bound RadioAnchorViewModel (refreshRoomInfo).
 */
public final class RefreshLambda extends FunctionReferenceImpl implements Function1 {
    public RefreshLambda(Object obj) {
        // The arity is 1 although refreshRoomInfo takes nothing, so invoke ignores its argument.
        super(1, obj, RadioAnchorViewModel.class, "refreshRoomInfo", "refreshRoomInfo()V", 0);
    }

    @Override
    public Object invoke(Object value) {
        ((RadioAnchorViewModel) this.receiver).refreshRoomInfo();
        return Unit.INSTANCE;
    }
}
