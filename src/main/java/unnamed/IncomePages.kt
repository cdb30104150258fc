package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * One record of a wallet account's income pages ([DiamondFlowRepository]'s record loaders): an exchange
 * ([ExchangeRecordItem], requestPageA) or a withdraw ([WithdrawRecord], requestPageB); the loaders name
 * both by this one type.
 */
typealias IncomeRecord = Any

/** A member of the invitation list (user/get_invitation_list): the invited user as the team pages show it. */
typealias InviteInfo = ScoutInvitedPerson

/** The repositories' failure mapping under the name [DiamondFlowRepository] calls it by. */
fun exceptionHandler(e: Throwable): Throwable = CommonUtils.toAppException(e)

/**
 * A page of wallet account [PageRequest.type]'s exchanges into diamonds (user/get_exchange_log). The
 * first commit names no path for requestPageA or requestPageB: these two are the stand-in backend's.
 */
suspend fun ApiHolder.requestPageA(request: PageRequest): BasePage<IncomeRecord> =
    requestIncomePage(request, "api/api/v1/user/get_exchange_log", ExchangeRecordItemSerializer.INSTANCE as KSerializer<ExchangeRecordItem>)

/** A page of wallet account [PageRequest.type]'s withdraws (user/get_do_cash_log). */
suspend fun ApiHolder.requestPageB(request: PageRequest): BasePage<IncomeRecord> =
    requestIncomePage(request, "api/api/v1/user/get_do_cash_log", WithdrawRecordSerializer.INSTANCE)

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> ApiHolder.requestIncomePage(request: PageRequest, path: String, item: KSerializer<T>): BasePage<IncomeRecord> {
    val text = withContext(Dispatchers.IO) { sendRequest<String>(httpClient, HttpMethod.Post, request, null, path) }
    val response = json.decodeFromString(ApiResponse.serializer(PagedResp.serializer(item)), text)
    if (!response.isSuccess()) throw ApiException(response.code, response.message, if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST)
    return (response.data ?: throw EmptyDataException("接口返回数据为空")) as BasePage<IncomeRecord>
}

/**
 * The pagers' source factories of [DiamondFlowRepository], whose [kind] (0 to 8) picks the loader:
 * the six income record loaders (RecordPageLoaderOne to Six), the gift log and the two invitation
 * lists, in that order. Pages count from 1; the last is the one at pageCount, or an empty one.
 * (RocketTvRepository's kinds 0 and 1 are not in the first commit: they come with that file.)
 */
class PagingSourceFactory(private val owner: Any, private val kind: Int) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        val repository = owner as DiamondFlowRepository
        val load: suspend (Int) -> BasePage<*> = when (kind) {
            0 -> RecordPageLoaderOne(repository)::invoke
            1 -> RecordPageLoaderTwo(repository)::invoke
            2 -> RecordPageLoaderThree(repository)::invoke
            3 -> RecordPageLoaderFour(repository)::invoke
            4 -> RecordPageLoaderFive(repository)::invoke
            5 -> RecordPageLoaderSix(repository)::invoke
            6 -> GiftLogLoader(repository)::invoke
            7 -> InvitationListLoader(repository)::invoke
            else -> InvitationListPageLoader(repository)::invoke
        }
        return object : PagingSource<Int, Any>() {
            override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
                val page = params.key ?: 1
                val body = load(page)
                LoadResult.Page(body.list.filterNotNull(), if (page > 1) page - 1 else null, if (body.list.isNotEmpty() && page < body.totalPages) page + 1 else null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
