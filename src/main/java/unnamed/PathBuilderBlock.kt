/*
 * Fills a URL builder by optionally taking baseUrl, then appending path to its encoded path.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class PathBuilderBlock(
    val baseUrl: String?,
    val path: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, builderArg: URLBuilder) {
        baseUrl?.let { builder.takeFrom(it) }
        // No separator is added: encoded path "/api" plus path "v1" gives "/apiv1".
        builder.encodedPath = builder.encodedPath + path
    }
}
