/*
 * Exposes HomeViewModel2's fetchConversations as a bound no-argument function reference. Each
 * invoke first replaces the view model's UI state with a HomeUiState.copyDefault of its current
 * value, then launches a FetchConversationsJob on the view model.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationsRefresher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public ConversationsRefresher(Object object) {
        super(0, object, HomeViewModel2.class, "fetchConversations", "fetchConversations()V", 0);
    }

    public final void fetchConversations() {
        HomeViewModel2 receiver = (HomeViewModel2) this.receiver;
        MutableStateFlow uiState = receiver._uiState;
        Object value;
        // The compare-and-set is retried until nothing else changed the state between the read and
        // the write, so a concurrent update is never silently overwritten.
        while (!uiState.compareAndSet(value = uiState.getValue(), HomeUiState.copyDefault((HomeUiState) value, null, 1))) {}
        ViewModelLaunch.launchSafe(receiver, new FetchConversationsJob(receiver, null));
    }

    @Override
    public Object invoke() {
        fetchConversations();
        return Unit.INSTANCE;
    }
}
