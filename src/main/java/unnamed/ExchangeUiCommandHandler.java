/*
 * Bound function reference to ExchangeViewModel.onUiCommand; invoke casts its argument and
 * dispatches on the command's type. A reload starts ExchangeLoadCoroutine through launchSafe. A
 * selection replaces the state flow's value with a copy holding the chosen item. The no-op
 * singleton shows a toast, and any other command reaches Errors.unreachable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExchangeUiCommandHandler extends FunctionReferenceImpl implements Function1 {

    public ExchangeUiCommandHandler(Object receiver) {

        // Arity 1 plus the method name and JVM signature identify the referenced method for
        // reflection and for comparing references.
        super(1, receiver, ExchangeViewModel.class, "onUiCommand", "onUiCommand(Lx/feature/account/ui/exchange/ExchangeUiCommand;)V", 0);
    }

    public final void invoke(ExchangeUiCommand command) {
        command.getClass();
        ExchangeViewModel receiver = (ExchangeViewModel)this.receiver;
        receiver.getClass();
        if (command instanceof ExchangeUiEvent) {
            ExchangeUiEvent event = (ExchangeUiEvent)command;
            if (event instanceof ExchangeReloadCommand) {
                BaseViewModel2.launchSafe(receiver, new ExchangeLoadCoroutine(receiver, null));
                return;
            }

            if (event instanceof SelectItem) {
                MutableStateFlow state = receiver.state;
                Object value;
                // Retries compare-and-set until no other writer changed the value in between, so a
                // concurrent update is not overwritten.
                do {
                    value = state.getValue();
                } while(!state.compareAndSet(value, ExchangeState.copy((ExchangeState)value, (GetExchangeItemResult)null, null, (ExchangeRateExchangeResult)null, (Boolean)null, ((SelectItem)event).item, 15)));

                return;
            }

            Errors.unreachable();
        } else if (command instanceof ExchangeNoOpCommand) {
            ExchangeNoOpCommand noOpCommand = (ExchangeNoOpCommand)command;
            if (noOpCommand.equals(ExchangeNoOpCommand.INSTANCE)) {
                ToastPresenter.show();
                return;
            }

            Errors.unreachable();
        } else {
            Errors.unreachable();
        }
    }

    @Override
    public Object invoke(Object command) {
        // Erased entry point: an argument that is not an ExchangeUiCommand fails the cast with
        // ClassCastException.
        invoke((ExchangeUiCommand) command);
        return Unit.INSTANCE;
    }
}
