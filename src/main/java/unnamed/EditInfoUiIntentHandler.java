/*
 * Lets EditInfoViewModel.onUiIntent be used where an untyped Function1 is expected. The generic
 * invoke casts its argument, calls the typed invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to EditInfoViewModel.onUiIntent for passing as a one-argument callback.
 */
public final class EditInfoUiIntentHandler extends FunctionReferenceImpl implements Function1 {
    public EditInfoUiIntentHandler(Object receiver) {
        // The receiver is the view model that every call goes to.
        super(1, receiver, EditInfoViewModel.class, "onUiIntent", "onUiIntent(Lx/feature/user/screen/edit/EditInfoUiIntent;)V", 0);
    }

    public final void invoke(EditInfoUiIntent intent) {
        // Throws for a null intent before the view model is reached.
        intent.getClass();
        ((EditInfoViewModel) this.receiver).onUiIntent(intent);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not an EditInfoUiIntent fails here with ClassCastException.
        EditInfoUiIntent intent = (EditInfoUiIntent) value;
        this.invoke(intent);
        return Unit.INSTANCE;
    }
}
