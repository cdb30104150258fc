/*
 * URL-building callback: sets the base URL from host when one is given, then appends path to the
 * encoded path, working only on the first builder.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class RequestBuilderAction(val host: String?, val path: String) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        host?.let { p1.takeFrom(it) }
        // path is joined as it is, so it needs its own slash: /api plus /v1 yields /api/v1.
        p1.encodedPath = p1.encodedPath + path
    }
}
