/*
 * URL callback that applies rva.b with the base URL only when one is given, then appends the path
 * to the result of ova.c.
 */
package unnamed

import io.ktor.http.encodedPath

import io.ktor.http.URLBuilder

class PathUrlBuilder(
    val baseUrl: String?, val path: String
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        baseUrl?.let { rva.b(p1, it) }
        p1.encodedPath = ova.c(p1) + this.path
    }
}
