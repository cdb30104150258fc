package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The view model of AppHomeScreen: which home tab is selected, whether the teen-mode sheet shows,
 * and the values AppHomeScreen hands to its pages through [ProvidedLocals].
 */
@HiltViewModel
class ChatSessionHolder @Inject constructor(private val posts: ApiService2, private val rankings: RankingRepository, session: UserSessionManager) : ViewModel() {

    /** [navKey] is the index of the selected tab ([IndexedItem.index]). */
    class NavState(val navKey: Int)

    private val _navState = MutableStateFlow(NavState(IndexedItem.Live.index))
    val navState: StateFlow<NavState> = _navState.asStateFlow()

    // The home entry's view model outlives a logout (its store is kept under the same key): a login after it opens the live tab, as a new home does.
    init { viewModelScope.launch { session.sessionStateFlow.map { it is Authenticated }.distinctUntilChanged().drop(1).filter { it }.collect { _navState.value = NavState(IndexedItem.Live.index) } } }

    // The teen-mode notice shows once each time home is entered, until the user answers it.
    private val _teenModeSheetVisible = MutableStateFlow(true)
    val teenModeSheetVisible: StateFlow<Boolean> = _teenModeSheetVisible.asStateFlow()

    private val _defaultFlag = MutableStateFlow(false)
    val defaultFlag: StateFlow<Boolean> = _defaultFlag.asStateFlow()
    private val _secondaryFlag = MutableStateFlow(false)
    val secondaryFlag: StateFlow<Boolean> = _secondaryFlag.asStateFlow()
    // The live home title bar's rank entry (LocalLivePublishModifier): what turns it off is in no file, so it shows.
    private val _tertiaryFlag = MutableStateFlow(true)
    val tertiaryFlag: StateFlow<Boolean> = _tertiaryFlag.asStateFlow()

    /**
     * A tab index from the navigation bar selects that tab; the live home's search bar opens the search page, its rank button the ranking, its go-live button the anchor's room of the account's kind (the certification home for none), a
     * room of its list that user's room, a post of the feed its detail page, and a like of the feed goes to
     * praise_posts (cancel_praise_posts to take it back). Other values are ignored.
     */
    fun selectTab(action: Any) {
        if (action is Int && IndexedItem.entries.any { it.index == action }) {
            _navState.value = NavState(action)
        }
        when (action) {
            HomeAction.Search -> ToastPresenter.navigate(SearchNavKey.INSTANCE)
            HomeAction.Rank -> ToastPresenter.navigate(RankRoute)
            // The room the account is certified for (RankingRepository.loadRanking).
            // An account certified for no live kind is sent to the certification home (its live certifications).
            HomeAction.GoLive -> viewModelScope.launch {
                ToastPresenter.navigate(when (load()) { AnchorType.VIDEO -> VideoHostBody; AnchorType.RADIO -> RadioHostBody; AnchorType.NONE -> AuthRoutes.AllUsers; else -> AudioHostBody })
            }
            is TrendsContentAction.OpenPost -> ToastPresenter.navigate(DetailKey(action.id.toInt()))
            is LiveFeedItem -> ToastPresenter.navigate(UserNavKey(action.uid.toString(), ""))
            is TrendsContentAction.Like -> viewModelScope.launch {
                val request = ActionRequest(action.id.toInt())
                runCatching { if (action.like) posts.submitActionRetry(request) else posts.submitAction(request) }
                    .onSuccess { if (!it.isSuccess()) ToastPresenter.show(it.msg) }
                    .onFailure { ToastPresenter.show(it.toAppException().message) }
            }
        }
    }

    /** The kind of room the account is certified for (ChatSessionHolderContinuation resumes it). */
    suspend fun load(): RankingResult = rankings.loadRanking()

    /** The messages page asks for another tab by its index. */
    fun onTeenAction(index: Int) = selectTab(index)

    /** What stamps the teen-mode notice as answered (RankingRepository.refresh: TeenModeTimeUpdater). */
    val loader: RankingRepository get() = rankings

    /** Either answer of the teen-mode sheet closes it; the youth button goes on to teen mode (AwaitAndFinishCoroutine). */
    fun onTeenModeSheetResult(youth: Boolean) {
        _teenModeSheetVisible.value = false
        if (youth) viewModelScope.launch { AwaitAndFinishCoroutine(this@ChatSessionHolder) }
    }
}
