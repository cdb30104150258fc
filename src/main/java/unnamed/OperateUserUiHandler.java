package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to onUiIntent on a GroupMemberActions receiver. The generic invoke casts its
 * argument and returns Unit.
 */
public final class OperateUserUiHandler extends FunctionReferenceImpl implements Function1 {
    public OperateUserUiHandler(Object obj) {
        super(1, obj, GroupMemberActions.class, "onUiIntent", "onUiIntent(Llive/share/dialogs/operation/OperateUserUiAction;)V", 0);
    }

    public final void invoke(OperateUserUiAction operateUserUiAction) {
        operateUserUiAction.getClass();
        ((GroupMemberActions) this.receiver).onUiIntent(operateUserUiAction);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OperateUserUiAction) obj);
        return Unit.INSTANCE;
    }
}
