/*
 * Bound reference to ItemListViewModel3.onUiAction. A refresh command copies its int into the view
 * model's ListUiState2 state flow and keeps the current item list. Any other command goes to
 * Errors.unexpectedBranch.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeUiActionFunction extends FunctionReferenceImpl implements Function1 {
    public HomeUiActionFunction(Object obj) {
        super(1, obj, ItemListViewModel3.class, "onUiAction", "onUiAction(Lx/feature/home/screen/home/LiveHomeUiCommand;)V", 0);
    }

    @Override
    public Object invoke(Object arg) {
        invoke((LiveHomeUiCommand) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(LiveHomeUiCommand command) {
        ItemListViewModel3 viewModel = (ItemListViewModel3) this.receiver;
        if (command instanceof LiveHomeRefreshCommand) {
            MutableStateFlow state = viewModel.mutableState;
            // Compare-and-set retry loop: if another writer replaced the state between getValue
            // and compareAndSet, the new state is rebuilt from the fresher value, so that writer's
            // item list is kept.
            while (true) {
                Object old = state.getValue();
                ListUiState2 current = (ListUiState2) old;
                int value = ((LiveHomeRefreshCommand) command).value;
                ImmutableList itemList = current.itemList;
                Object newValue = new ListUiState2(value, itemList);
                if (state.compareAndSet(old, newValue)) {
                    return;
                }
            }
        } else {
            Errors.unexpectedBranch();
        }
    }
}
