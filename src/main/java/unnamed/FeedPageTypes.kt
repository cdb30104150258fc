package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// Names the feed, search and profile pages use and no file declares.

/** What a keyword search shows (ParsedResultCollector): [EmptyState], [SuccessState] or [ErrorState], whose supertype ErrorState.java names ErrorItem. */
typealias ContentState = ErrorItem

/** A search that found [data]. */
data class SuccessState(val data: SearchResult) : ContentState

/** The typed keyword, as ParsedResultCollector reads it off ListViewModel. */
data class KeywordState(val data: String)

/** The hour and day ranking's state, as DayHourRankContent names it. */
typealias RankUiState = RankState

/** The hour and day ranking's view model (DayHourRankContent): the tab the ranking shows. */
class RankViewModel : BaseViewModel2() {
    val selectedTab = MutableStateFlow(0)
    val uiState = MutableStateFlow(RankState())

    fun selectTab(page: Int) {
        selectedTab.value = page
    }
}

/** What the fan club page asks of its view model (IntentDispatchEffect). */
sealed interface FanClubIntent

/** Follow, or stop following, the club's owner [userId]. */
data class FollowUser(val userId: Int) : FanClubIntent

/** The fan club page's view model: following the club's owner (user follow, as the profile page's 加关注). */
@HiltViewModel
class FanClubViewModel @Inject constructor(private val api: UserRemoteApi) : BaseViewModel2() {
    val uiState = MutableStateFlow(FanClubUiState())
    suspend fun toggleFollow(userId: Int) {
        val response = api.sendAction(ActionRequest(userId))
        if (!response.isSuccess) throw ApiException(response.code, response.msg)
    }
}

/** The feed's pages as PagedFeedViewModel holds them. */
data class FeedSectionsUiState(val feedItems: Flow<PagingData<Any>>)

/** The type-0 feed's pager, as PagedFeedViewModel reads it. */
val PagedSourceRepository.pager get() = primaryPager

/**
 * ForwardingFlow.2.kt's form (left out as the second ForwardingFlow): the feed's cached rows passed on page by page,
 * each row unchanged (PagingMapCollector10.kt's map), as PagedFeedViewModel builds it.
 */
fun ForwardingFlow(flow: Flow<PagingData<SourceItem>>): Flow<PagingData<Any>> = flow.map { page -> page.map<SourceItem, Any> { it } }
