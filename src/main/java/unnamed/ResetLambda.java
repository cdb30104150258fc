package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Closes the room of the bound RadioAnchorViewModel with the reason given (closeRoom).
 */
public final class ResetLambda extends FunctionReferenceImpl implements Function1 {
    public ResetLambda(Object obj) {
        super(1, obj, RadioAnchorViewModel.class, "closeRoom", "closeRoom(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        ((RadioAnchorViewModel) this.receiver).closeRoom(String.valueOf(value));
        return Unit.INSTANCE;
    }
}
