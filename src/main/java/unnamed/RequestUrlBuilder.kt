/*
 * Loads an optional base URL into the builder, then appends path with no separator added, so
 * "/api" plus "/list" gives "/api/list".
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class RequestUrlBuilder(
    private val baseUrl: String?,
    private val path: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder1: URLBuilder,
        builder2: URLBuilder
    ) {
        baseUrl?.let { builder1.takeFrom(it) }
        val scheme = builder1.encodedPath
        builder1.encodedPath = scheme + path
    }
}
