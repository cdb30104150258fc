/*
 * Fills a Ktor URL from baseUrl when it is present, then appends path to the encoded path as
 * given, adding no slash between them.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

class UrlBuilderLambda(
    val baseUrl: String?,
    val path: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(receiver: URLBuilder, builder: URLBuilder) {
        if (baseUrl != null) {
            receiver.takeFrom(baseUrl)
        }
        receiver.encodedPath += path
    }
}
