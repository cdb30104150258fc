/*
 * Loads the base URL, when given, into the builder, then appends path.
 */
package unnamed

import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.http.URLBuilder

class PathUrlBuilder(
    private val baseUrl: String?,
    private val path: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, other: URLBuilder) {
        baseUrl?.let { builder.takeFrom(it) }
        val actualPath = builder.encodedPath
        // No separator is added: /api plus /feed gives /api/feed.
        builder.encodedPath = actualPath + path
    }
}
