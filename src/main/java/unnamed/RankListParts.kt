package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Names that the feed's and ranks' left-out files (BannerRequestCoroutine, OnUiCommandRef, RankListWithUserComponent)
// use and no file held.

/** The request builders of BannerRequestCoroutine: a builder of [method], as its siblings make one. */
object RequestBuilders {
    fun create(method: HttpMethod): HttpRequestBuilder = HttpRequestBuilder().apply { this.method = method }
}

/** Sets a request's Content-Type header. */
object MessageHeaders {
    fun setContentType(builder: HttpMessageBuilder, type: ContentType) = builder.contentType(type)
}

/** The last step before BannerRequestCoroutine sends: its siblings send the builder as it stands, so none is added. */
object RequestHooks {
    @Suppress("UNUSED_PARAMETER")
    fun beforeSend(builder: HttpRequestBuilder) = Unit
}

/** A command of the room menu's recommend entries, as RecommendRequest.onUiCommand takes it (OnUiCommandRef). */
sealed interface VideoUserMoreUiCommand

/** The first recommend entry: LoadStateCoroutine2's recommendation (type 2). */
data object OpenFirstCommand : VideoUserMoreUiCommand

/** The second recommend entry: [HandleSecondCommand]. */
data object OpenSecondCommand : VideoUserMoreUiCommand

/** The second recommend entry's body: the recommendation of the other type (1) for the same room. */
class HandleSecondCommand(
    private val request: RecommendRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = request.requestRecommend(1, request.roomId)
}

/** A user of a rank list, as a tap on the row hands it on. */
data class RankUser(val uid: String)

/** A rank list: failed, its rows, or still loading (ContentSwitchLambda's kind 2). */
sealed interface RankListState
data class RankListError(val message: String) : RankListState
data class SectionData(val items: ImmutableList<RankingItemState>) : RankListState
data object RankListEmpty : RankListState

/** A period's ranking as a rank list: its rows, its failure, or still loading. */
fun ReportState.rankListState(): RankListState = when (this) {
    is ReportState.Success -> SectionData(rankingItems())
    is ReportState.Error -> RankListError(message.orEmpty())
    ReportState.Empty -> RankListEmpty
}

/** The rows of [state]: ContentSwitchLambda's rank list (kind 2). */
@Composable
fun RankListContent(state: RankListState, modifier: Modifier, content: (RankUser) -> Unit) =
    ContentSwitchLambda(modifier, content, 2).Content(state)

/** The viewer's own place in a rank list (the list's footer), once loaded. */
sealed interface UserInRankState
data class LoadedUserInRankState(val info: RankingItemState) : UserInRankState

@Composable
fun UserInRankContent(state: UserInRankState, content: (RankUser) -> Unit) = when (state) {
    is LoadedUserInRankState ->
        RoleCharmRankingRow(state.info, Modifier.clickable { content(RankUser(state.info.uid)) })
}
