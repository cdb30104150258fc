/*
 * Posts a page-numbered gift-log request through the holder's HTTP client on the IO dispatcher and
 * returns whatever the request call yields.
 */
package unnamed

import io.ktor.http.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GiftLogRequestCoroutine(
    holder: ConfigHolder,
    page: Int
): Any {
    val request = JoinedRequest(
        page = page
    )
    return withContext(Dispatchers.IO) {
        RequestCoroutine(
            client = holder.config.client,
            method = HttpMethod.Post,
            body = request,
            endpoint = "api/api/v1/recharge/get_gift_log"
        )
    }
}
