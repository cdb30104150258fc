/*
 * A function reference that forwards an action to a view model's sendEvent. The name and signature
 * strings passed to super identify the reference for reflection, equality and toString.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UiActionReference extends FunctionReferenceImpl implements Function1{
    public UiActionReference(Object viewModel){
        super(1, viewModel, AdminListViewModel.class, "onUiAction", "onUiAction(Lx/feature/streamerhub/dialog/management/ManagementUiAction;)V", 0);
    }

    public final void invoke(CartAction2 cartAction2){
        // Throws NullPointerException for a null action before the view model is reached.
        cartAction2.getClass();
        ((AdminListViewModel)this.receiver).sendEvent(cartAction2);
    }

    public Object invoke(Object p1){
        // The untyped entry point casts its argument, which throws ClassCastException for other
        // types, and returns Unit.
        this.invoke((CartAction2)p1);
        return Unit.INSTANCE;
    }
}
