/*
 * Points a Ktor URLBuilder at an optional base URL, then appends a path to its encoded path.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class UrlBuilderBlock(
    private val baseUrl: String?,
    private val path: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, ignored: URLBuilder) {
        this.baseUrl?.let { urlBuilder.takeFrom(it) }
        // Joins by plain concatenation, so base path /api and path /history give /api/history.
        urlBuilder.encodedPath = urlBuilder.encodedPath + this.path
    }
}
