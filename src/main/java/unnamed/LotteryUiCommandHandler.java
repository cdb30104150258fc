/*
 * A bound function reference that lets ReloadController.onUiCommand be passed where a Function1 is
 * expected. The untyped invoke casts its argument to LotteryUiCommand, calls the typed invoke on
 * the stored receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LotteryUiCommandHandler extends FunctionReferenceImpl implements Function1 {
    public LotteryUiCommandHandler(Object receiver) {
        super(1, receiver, ReloadController.class, "onUiCommand", "onUiCommand(Llive/plugin/dragon/ui/dialog/reward/LotteryUiCommand;)V", 0);
    }

    public final void invoke(LotteryUiCommand command) {
        // Throws for a null command before the controller is reached.
        command.getClass();
        ((ReloadController) this.receiver).onUiCommand(command);
    }

    @Override
    public Object invoke(Object value) {
        LotteryUiCommand command = (LotteryUiCommand) value;
        this.invoke(command);
        return Unit.INSTANCE;
    }
}
