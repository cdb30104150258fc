/*
 * Loads a list from the API when created and exposes it as a read-only StateFlow. init dispatches
 * Load, which runs loadList through launchSafe. loadList sets loading, calls fetchKfResource with
 * the current user's id, and turns an auth-expired, unsuccessful or empty response into an
 * exception. Any failure is logged and converted to an app exception, then loading is cleared and
 * a UI message is sent. On success the whole state is replaced with the mapped items and the page
 * numbers.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ListViewModel2 @Inject constructor(
    private val repository: ApiClientHolder,
    private val settings: UserSessionManager,
) : BaseViewModel2() {

    /**
     * Only this class writes the mutable flow; callers see it through state.
     */
    private val stateFlow = MutableStateFlow(ListState())
    val state: StateFlow<ListState> = stateFlow.asStateFlow()

    init {
        dispatch(ListIntent.Load)
    }

    fun dispatch(intent: ListIntent) {
        when (intent) {
            ListIntent.Load -> launchSafe { loadList() }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun loadList() {
        runCatching {
            stateFlow.update { it.copy(loading = true) }
            val response = repository.fetchKfResource(
                ChannelRequest(
                    userId = settings.requireUserId(),
                )
            )
            // Code 1001 goes to the auth handler first and then fails the request.
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw AuthExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // showType 2 asks for an alert and any other value falls back to a toast; the
                // choice travels inside the ApiException.
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { error ->
            AppLogger.tag("API")
            AppLogger.error(error)
            // Rethrowing keeps the result failed, now carrying the converted exception, so
            // onFailure below still runs.
            throw error.asAppException()
        }.onFailure { error ->
            stateFlow.update { it.copy(loading = false) }
            events.send(UiMessage(error.asAppException().message))
        }.onSuccess { data ->
            val items = data.list.map { item ->
                ListItem(
                    id = item.id,
                    label = item.label,
                    action = item.action,
                    sender = item.sender,
                )
            }.toStableList()
            stateFlow.update { it.copy(loading = false) }
            // A fresh ListState is built rather than a copy, so any field not listed here returns
            // to its default.
            stateFlow.update {
                ListState(
                    loading = false,
                    currentPage = data.page.current,
                    totalPages = data.page.total,
                    items = items,
                )
            }
        }
    }
}
