/*
 * Same URL lambda as UrlBlock with named parameters: loads an optional base URL, then appends path
 * verbatim.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class UrlBlockAlt(
    private val baseUrl: String?,
    private val path: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        inputBuilder: URLBuilder,
        builder: URLBuilder
    ) {
        baseUrl?.let { inputBuilder.takeFrom(it) }
        inputBuilder.encodedPath = inputBuilder.encodedPath + path
    }
}
