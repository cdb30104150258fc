/*
 * Bound function reference to RecommendRequest.onUiCommand that handles VideoUserMoreUiCommand
 * values. OpenFirstCommand launches LoadStateCoroutine2, OpenSecondCommand launches
 * HandleSecondCommand, and both run through launchSafe on the receiver. Any other command goes to
 * Errors.unexpectedBranch.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnUiCommandRef extends FunctionReferenceImpl implements Function1 {
    public OnUiCommandRef(Object obj) {
        super(1, obj, RecommendRequest.class, "onUiCommand", "onUiCommand(Llive/user/dialogs/more/VideoUserMoreUiCommand;)V", 0);
    }

    public final void invoke(VideoUserMoreUiCommand videoUserMoreUiCommand) {
        RecommendRequest recommendRequest = (RecommendRequest) this.receiver;
        // Calling getClass() throws NullPointerException right away if the bound receiver is null.
        recommendRequest.getClass();
        // Commands are matched with equals against singleton instances, and the first match
        // returns, so at most one coroutine is launched per call.
        if (videoUserMoreUiCommand.equals(OpenFirstCommand.INSTANCE)) {
            BaseViewModel2.launchSafe(recommendRequest, new LoadStateCoroutine2(recommendRequest, null));
            return;
        }
        if (videoUserMoreUiCommand.equals(OpenSecondCommand.INSTANCE)) {
            BaseViewModel2.launchSafe(recommendRequest, new HandleSecondCommand(recommendRequest, null));
            return;
        }
        Errors.unexpectedBranch();
    }

    @Override
    public Object invoke(Object obj) {
        // This bridge lets the reference be called as an untyped Function1; it always returns
        // Unit.
        invoke((VideoUserMoreUiCommand) obj);
        return Unit.INSTANCE;
    }
}
