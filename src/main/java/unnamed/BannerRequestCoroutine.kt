/*
 * Runs one HTTP request for a banner list. It builds a request for the method, sets the URL from
 * baseUrl and path, attaches a JSON body when one is given, and runs the send hook. It then
 * decodes the reply as ApiResponse<List<BannerItem>>.
 */
package unnamed

import io.ktor.http.ContentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.CoroutineScope

class BannerRequestCoroutine(
    private val client: HttpClient,
    private val method: HttpMethod,
    private val body: Any?,
    private val baseUrl: String?,
    private val path: String
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<List<BannerItem>> {
        val builder = RequestBuilders.create(method)
        builder.url(UrlPathRequestBuilder(baseUrl, path))
        if (body != null) {
            MessageHeaders.setContentType(builder, ContentType.Application.Json)
            builder.setBody(body)
        }
        // The hook runs after the URL and body are set, so it sees the finished request.
        RequestHooks.beforeSend(builder)
        return HttpStatement(builder, client).execute().call.body()
    }
}
