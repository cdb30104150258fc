/*
 * URL lambda for HttpRequestBuilder.url that optionally loads a base URL and then appends path to
 * the encoded path.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class UrlBlock(
    private val baseUrl: String?,
    private val path: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        p1: URLBuilder,
        p2: URLBuilder
    ) {
        baseUrl?.let { p1.takeFrom(it) }
        // The path is appended verbatim: "/api" plus "/v1" gives "/api/v1", and no slash is added.
        p1.encodedPath = p1.encodedPath + path
    }
}
