/*
 * Sets a request URL from an optional base and an appended path.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class UrlBuilder(private val baseUrl: String?, private val path: String) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, target: URLBuilder) {
        baseUrl?.let { builder.takeFrom(it) }
        // The path is appended verbatim, so a base path of /api plus /users gives /api/users.
        builder.encodedPath += path
    }
}
