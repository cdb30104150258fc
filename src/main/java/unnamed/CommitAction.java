/*
 * Function reference to the view model's commit. Invoking it starts a CommitCoroutine on that view
 * model through ViewModelLaunch and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CommitAction extends FunctionReferenceImpl implements Function0 {
    public CommitAction(Object receiver) {
        super(0, receiver, WishGiftViewModel.class, "commit", "commit()V", 0);
    }

    public final void invokeCommit() {
        WishGiftViewModel viewModel = (WishGiftViewModel) this.receiver;
        // A null receiver throws here, before anything is launched.
        viewModel.getClass();
        ViewModelLaunch.launch(viewModel, new CommitCoroutine(viewModel, null));
    }

    @Override
    public Object invoke() {
        invokeCommit();
        return Unit.INSTANCE;
    }
}
