/*
 * Serves a paged join-log list for an activity and two reward-claim calls, all posted through the
 * injected API client on the IO dispatcher. The pager builds a JoinLogPagingSource whose loader
 * posts a PageRequest for whatever page number it receives. Both claim methods follow one flow:
 * post with no body, pass code 1001 to the session handler, turn other unsuccessful responses into
 * ApiException, require non-null data, and log and convert any failure.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.paging.Pager
import androidx.paging.PagingConfig
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityRewardRepository2 @Inject constructor(
  private val clientProvider: ApiProvider2,
  database: PlatformDatabase,
) {
  /**
   * Each factory call builds a new source, which Paging needs because an invalidated source is
   * never reused.
   */
  val rewardPager = Pager(
    config = PagingConfig(pageSize = 10),
    pagingSourceFactory = {
      JoinLogPagingSource { page: Int ->
        withContext(Dispatchers.IO) {
          clientProvider.client.apiCall<ApiResponse<Any>>(
            HttpMethod.Post, PageRequest(page), null, "api/api/v1/activity/give2_join_log"
          )
        }
      }
    }
  )

  suspend fun claimDrawReward(): Result<Any> {
    return runCatching {
      val response = withContext(Dispatchers.IO) {
        clientProvider.client.apiCall<ApiResponse<Any>>(
          HttpMethod.Post, null, null, "api/api/v1/activity/give2_draw_reward"
        )
      }
      // 1001 is handed to the session handler before failing
      if (response.code == 1001) {
        SessionExpiredHandler.getInstance().onSessionExpired(response.message)
        throw SessionExpiredException(response.message)
      }
      if (!response.isSuccess()) {
        // A tipType of 2 selects an alert, and any other value shows a toast.
        val display = if (response.tipType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
        throw ApiException(response.code, response.message, display)
      }
      response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
    }.recoverCatching { e ->
      AppLog.tag("API").error(e)
      // Any failure from the block, including the session and API exceptions above, is logged and
      // replaced, so the Result holds convertError's exception.
      throw convertError(e)
    }
  }

  /**
   * Same steps as claimDrawReward; only the endpoint path differs.
   */
  suspend fun claimNoDrawReward(): Result<Any> {
    return runCatching {
      val response = withContext(Dispatchers.IO) {
        clientProvider.client.apiCall<ApiResponse<Any>>(
          HttpMethod.Post, null, null, "api/api/v1/activity/give2_no_draw_reward"
        )
      }
      // 1001 is handed to the session handler before failing
      if (response.code == 1001) {
        SessionExpiredHandler.getInstance().onSessionExpired(response.message)
        throw SessionExpiredException(response.message)
      }
      if (!response.isSuccess()) {
        val display = if (response.tipType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
        throw ApiException(response.code, response.message, display)
      }
      response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
    }.recoverCatching { e ->
      AppLog.tag("API").error(e)
      throw convertError(e)
    }
  }
}
