/*
 * Kotlin function reference bound to a UserCardViewModel: invoking it with a UserCardUiIntent
 * forwards the intent to the view model's onUiIntent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserCardIntentHandler extends FunctionReferenceImpl implements Function1 {
    public UserCardIntentHandler(Object p0) {
        super(1, p0, UserCardViewModel.class, "onUiIntent", "onUiIntent(Llive/share/dialogs/card/UserCardUiIntent;)V", 0);
    }

    public final void invoke(UserCardUiIntent p0) {
        UserCardViewModel viewModel = (UserCardViewModel) this.receiver;
        viewModel.onUiIntent(p0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-UserCardUiIntent argument fails this cast with ClassCastException; on success the
        // result is always Unit.
        invoke((UserCardUiIntent) obj);
        return Unit.INSTANCE;
    }
}
