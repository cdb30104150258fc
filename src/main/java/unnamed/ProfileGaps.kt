package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import atom.core.database.UserDatabase
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What the rank page's header view model (ProfileViewModel.kt) reads and that no file held: its repository, the
// two reads of the signed-in user's own fields, and the factory of its search list's pages.

/** ProfileViewModel's repository: the signed-in user's database reads ([api]) and the server its user search asks. */
class SearchRepository @Inject constructor(val api: UserSessionManager, val client: ApiClient3)

/** The signed-in user's avatar, read from the user's database (ProfileViewModel.loadProfile). */
class LoadAvatarBlock(completion: Continuation<*>?) : suspend (UserDatabase) -> String? {
    override suspend fun invoke(database: UserDatabase): String? = fetchAvatarFromDatabase(database)
}

/** The signed-in user's nickname, read from the user's database (ProfileViewModel.loadProfile). */
class FetchNicknameBlock(completion: Continuation<*>?) : suspend (UserDatabase) -> String? {
    override suspend fun invoke(database: UserDatabase): String? = database.userInfoDao().getString(UserField.NICKNAME)
}

/**
 * The pages of ProfileViewModel's search list for [text]: the users the server finds by that number, each as a
 * title (the nickname) and subtitle (the user number); no text, no rows. [count] and [kind] are kept as the
 * view model hands them.
 */
class SearchSourceFactory(
    private val text: String,
    private val count: Int,
    private val repository: SearchRepository,
    private val kind: Byte,
) : () -> PagingSource<Int, SearchResult> {
    override fun invoke(): PagingSource<Int, SearchResult> = object : PagingSource<Int, SearchResult>() {
        override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
            if (text.isBlank()) return LoadResult.Page(emptyList(), null, null)
            return runCatching {
                val client = (repository.client as ApiClientImpl).httpClient
                withContext(Dispatchers.IO) {
                    SearchUsersRequest(client, HttpMethod.Post, SearchRequest(text), null, "api/api/v1/user/search_user_for_number").run()
                }
            }.fold(
                onSuccess = { response ->
                    if (!response.isSuccess()) return LoadResult.Error(ApiErrorException(response.message))
                    LoadResult.Page(response.data.orEmpty().map { SearchResult(title = it.nickName, subtitle = it.userNumber) }, null, null)
                },
                onFailure = { LoadResult.Error(it) },
            )
        }
    }
}
