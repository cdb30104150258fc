package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

/** Applies the optional base URL and the request path to a URL builder. */
class UrlBuilderBlock(
    val baseUrl: String?,
    val path: String,
) : Function2<URLBuilder, URLBuilder, Unit> {

    override fun invoke(builder: URLBuilder, argument: URLBuilder) {
        // The base URL is applied only when non-null. The path is always applied afterwards.
        baseUrl?.let { builder.takeFrom(it) }
        builder.encodedPath = builder.encodedPath + path
    }
}
