/*
 * Wraps CardRefresher.onVerificationUiCommand as a one-argument function bound to a given
 * receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VerificationUiCommandReference

extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    public VerificationUiCommandReference(Object receiver) {
        super(1, receiver, CardRefresher.class, "onVerificationUiCommand", "onVerificationUiCommand(Latom/core/ui/dialogs/verification/VerificationUiCommand;)V", 0);
    }

    public final void invoke(Command command) {

        // Rejects a null command with NullPointerException before the receiver is cast.
        command.getClass();
        ((CardRefresher) this.receiver).onVerificationUiCommand(command);
    }

    @Override
    public Object invoke(Object value) {

        // Bridge for the untyped call: it casts to Command, which throws ClassCastException for
        // other types, and returns Unit.
        this.invoke((Command) value);
        return Unit.INSTANCE;
    }
}
