package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the search page asks of its view model besides typing (a String) and tapping a history keyword or live room;
 * also what the guild home (SearchViewModel) is told: taps ([FuncContainer]) and its search field ([MarkerInterface]).
 */
interface SearchEvent {
    data object Search : SearchEvent
    data object ClearQuery : SearchEvent
    data object ClearHistory : SearchEvent
}

/**
 * The search page's view model ([SearchScreen]): the query field, the keywords searched on this visit (newest
 * first), the hot live rooms below them, and whether the page is idle (no search running). A search asks the
 * server for users by number and opens the first one's profile; a failure shows the server's message, and no
 * user found leaves the page as it is.
 */
@HiltViewModel
class SearchScreenViewModel @Inject constructor(private val api: ApiClient3, lives: LiveListRepository) : ViewModel() {
    private val field = TextFieldState3(hint = "搜索用户昵称/ID")
    val editState: StateFlow<EditJobState> = MutableStateFlow(field)

    private val _history = MutableStateFlow<ItemList>(persistentListOf())
    val history: StateFlow<ItemList> = _history.asStateFlow()

    private val _recommended = MutableStateFlow<ItemList>(persistentListOf())
    val recommended: StateFlow<ItemList> = _recommended.asStateFlow()

    private val _isIdle = MutableStateFlow(true)
    val isIdle: StateFlow<Boolean> = _isIdle.asStateFlow()

    init {
        viewModelScope.launch {
            lives.fetchLiveList().onSuccess { page -> _recommended.value = (page as PagedResp<*>).list.toPersistentList() }
        }
    }

    fun onEvent(event: Any?) {
        when (event) {
            // Typing, or a history keyword put back into the field.
            is String -> field.updateText(event)
            SearchEvent.ClearQuery -> field.updateText("")
            SearchEvent.ClearHistory -> _history.value = persistentListOf()
            SearchEvent.Search -> search(field.currentText().trim())
        }
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty() || !_isIdle.value) return
        _history.update { (listOf(keyword) + it.filter { k -> k != keyword }).toPersistentList() }
        _isIdle.value = false
        viewModelScope.launch {
            runCatching {
                val client = (api as ApiClientImpl).httpClient
                withContext(Dispatchers.IO) {
                    SearchUsersRequest(client, HttpMethod.Post, SearchRequest(keyword), null, "api/api/v1/user/search_user_for_number").run()
                }
            }.onSuccess { response ->
                val user = response.data?.firstOrNull()
                // No user found is an empty result, as the first commit's UserSearchRepository gives it: the page stays idle.
                if (response.isSuccess() && user != null) ToastPresenter.navigate(UserProfileKey(user.userId))
                else if (!response.isSuccess()) ToastPresenter.show(response.message)
            }.onFailure { ToastPresenter.show(it.toAppException().message) }
            _isIdle.value = true
        }
    }
}
