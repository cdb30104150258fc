/*
 * Serves as a one-argument function reference bound to a CommentsViewModel under the name
 * onUiIntent. invoke turns each ThreadUiAction into a Navigator call: going back, or opening a
 * comment, a post or a user profile.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThreadUiActionHandler extends FunctionReferenceImpl implements Function1 {
    public ThreadUiActionHandler(Object viewModel) {
        // Declares arity 1, the bound receiver, the owner class, and the referenced name and JVM
        // signature, with flags 0.
        super(1, viewModel, CommentsViewModel.class, "onUiIntent", "onUiIntent(Lx/feature/post/screen/detail/ThreadUiAction;)V", 0);
    }

    public final void invoke(ThreadUiAction action) {
        action.getClass();
        ((CommentsViewModel) this.receiver).getClass();
        // NavigateBack is a singleton, so equality is checked before the type-based branches.
        if (action.equals(NavigateBack.INSTANCE)) {
            Navigator.popBack();
            return;
        }
        if (action instanceof OpenComment) {
            OpenComment openComment = (OpenComment) action;
            Navigator.navigate(new CommentRoute(openComment.postId, openComment.commentId));
            return;
        }
        if (action instanceof OpenPost) {
            // A post opened from this handler always passes false as the second route argument.
            Navigator.navigate(new PostRoute(((OpenPost) action).postId, false));
            return;
        }
        if (action instanceof OpenUser) {
            Navigator.navigate(new UserProfileKey(((OpenUser) action).userId));
            return;
        }
        // An action that matches no branch goes to noWhenBranchMatched.
        Errors.noWhenBranchMatched();
    }

    @Override
    public Object invoke(Object action) {
        // The generic bridge casts to ThreadUiAction, so other argument types throw
        // ClassCastException, and it returns Unit.
        invoke((ThreadUiAction) action);
        return Unit.INSTANCE;
    }
}
