/*
 * When baseUrl is set, the URL is taken from it. path is then appended raw to the encoded path:
 * "/api" plus "/banner" gives "/api/banner".
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class UrlPathRequestBuilder(
    val baseUrl: String?,
    val path: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        baseUrl?.let { p1.takeFrom(it) }
        p1.encodedPath = p1.encodedPath + path
    }
}
