/*
 * Bound function reference to StreamerHubViewModel.onUiAction: the generic invoke casts its
 * argument to StreamerHubUiAction, forwards it to the view model and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UiActionReference extends FunctionReferenceImpl implements Function1 {
    public UiActionReference(Object obj) {
        super(1, obj, StreamerHubViewModel.class, "onUiAction", "onUiAction(Lx/feature/streamerhub/screens/home/StreamerHubUiAction;)V", 0);
    }

    public final void invoke(StreamerHubUiAction action) {
        // A null action throws NullPointerException here, before the view model is called.
        action.getClass();
        ((StreamerHubViewModel) receiver).onUiAction(action);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((StreamerHubUiAction) obj);
        return Unit.INSTANCE;
    }
}
