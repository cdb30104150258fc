package unnamed

import androidx.paging.PagingSource
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

/** The app's client as ActivityRewardRepository2 is handed it (its [ApiClientImpl.client] sends the activity calls). */
typealias ApiProvider2 = ApiClientImpl

/** [callApi] under the name ActivityRewardRepository2 calls it: [body] as JSON to [baseUrl] + [path], decoded as [R]. */
suspend inline fun <reified R : Any> HttpClient.apiCall(method: HttpMethod, body: Any?, baseUrl: String?, path: String): R =
    callApi(method, body, baseUrl, path)

/** One page of ten of a list, as ActivityRewardRepository2 asks for the join log's pages. */
fun PageRequest(page: Int): PageRequest = PageRequest(page, 10, 0, 0)

/** The give2 activity's join log, paged as [PageSource] pages a list (pages from 1, 1001 and empty data as errors). */
@Suppress("UNCHECKED_CAST")
fun JoinLogPagingSource(pageLoader: suspend (Int) -> ApiResponse<Any>): PagingSource<Int, Any> =
    PageSource { page: Int -> pageLoader(page) as ApiResponse<PagedResp<Any>> }

/** [toAppException] under the name ActivityRewardRepository2 gives it. */
fun convertError(e: Throwable): AppException2 = e.toAppException()
