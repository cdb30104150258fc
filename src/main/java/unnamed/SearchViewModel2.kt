/*
 * Holds the contact search screen's state as a StateFlow: construction starts a load, and refresh
 * fetches contacts, turning failures into an error state and successes into deduplicated view
 * items.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel2 @Inject constructor(private val repository: ContactRepository2) : BaseViewModel2() {
    private val _state = MutableStateFlow<LoadState4>(SearchIdle) // 初始状态
    val state: StateFlow<LoadState4> = _state.asStateFlow()
    init {
        // Loading starts on construction through launchSafe, so the first fetch runs without any
        // caller.
        launchLoad()
    }
    suspend fun refresh() {
        runCatching {
            val response = (repository as ContactRepository2Impl).getContacts()
            // Code 1001 is handed to the session manager before failing
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            // Any other non-success code becomes an ApiException; showType 2 selects ALERT, every
            // other value TOAST.
            if (!response.isSuccess()) {
                val style = if (response.showType == 2) ErrorStyle.ALERT else ErrorStyle.TOAST
                throw ApiException(response.code, response.message, style)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching {
            val logger = AppLogger.instance
            logger.tag("API")
            logger.error(it)
            throw it.toAppException()
        }.onFailure { error ->
            _state.update { ErrorState2(error.toAppException().message) }
        }.onSuccess {
            // Duplicates by id keep the first occurrence, so ids [3, 5, 3] become [3, 5] before
            // mapping.
            val distinctContacts = it.distinctBy { item -> item.id }
            val contactViews = distinctContacts.map {
                ContactViewItem(
                    name = it.name,
                    avatar = it.avatar,
                    id = it.id,
                    phone = it.phone
                )
            }
            val mappedData = CartMapper.toImmutable(contactViews)
            _state.update { Success(mappedData) }
        }
    }
    fun launchLoad() {
        launchSafe { refresh() }
    }
}
