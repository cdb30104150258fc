/*
 * View model that exposes a read-only home state flow backed by a private mutable one. On
 * construction it subscribes, in the view model scope, to the chat socket status, to the
 * conversations observed through the repository's remote source, and to the incoming message
 * stream, each through its own handler. The message stream is collected twice, once through a
 * mapping flow and once raw. formatTimestamp turns epoch milliseconds into a short time or
 * month-day label.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel2 extends BaseViewModel2 {
    public final MutableStateFlow<HomeState> _state;
    public final ChatRepository chatRepository;
    public final ChatSession chatSession;
    public final UserSessionManager userSessionManager;
    public final StateFlow<HomeState> state;
    public final SimpleDateFormat dateFormat;

    @Inject
    public HomeViewModel2(ChatRepository chatRepository, ChatSession chatSession, UserSessionManager userSessionManager) {
        this.chatRepository = chatRepository;
        this.chatSession = chatSession;
        this.userSessionManager = userSessionManager;
        MutableStateFlow<HomeState> mutableState = StateFlowKt.MutableStateFlow(new HomeState(null, false, 3, null));
        this._state = mutableState;
        // Collectors see only this read-only view; updates go through _state.
        this.state = FlowKt.asStateFlow(mutableState);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The chat session is cast to IMServiceImpl to reach its socket and message flow, so any
        // other ChatSession implementation fails here with ClassCastException.
        IMServiceImpl imService = (IMServiceImpl) chatSession;
        // Each launchIn collection runs until the view model scope is cancelled, which ties the
        // subscriptions to this view model's lifetime.
        FlowKt.launchIn(FlowKt.onEach(imService.socket.statusFlow, new ConnectionStateHandler(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(new RepositoryFlow(chatRepository.remoteSource.observe(new CaseFunction((byte) 24)), chatRepository), new ConversationsHandler(this, null)), ViewModelKt.getViewModelScope(this));
        SharedFlow sharedFlow = imService.messages;
        FlowKt.launchIn(FlowKt.onEach(new MappedFlow3(sharedFlow), new MappedMessageHandler(this, null)), ViewModelKt.getViewModelScope(this));
        // The same shared flow also feeds the mapped collector above, so each emitted message
        // reaches both handlers.
        FlowKt.launchIn(FlowKt.onEach(sharedFlow, new MessageHandler(this, null)), ViewModelKt.getViewModelScope(this));
    }

    public static String formatTimestamp(long j) {
        // Zero stands for no timestamp and yields an empty string rather than the epoch.
        if (j == 0) {
            return "";
        }
        Date date = new Date(j);
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date);
        // Same year and same day of year: show only the time.
        if (calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6)) {
            // Example: a value from earlier today formats as hours and minutes in 24-hour form,
            // such as 14:05.
            String str = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            return str;
        }
        // Any other day, including the same day of the year in a different year, gets month and
        // day without the year.
        String str2 = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        return str2;
    }
}
