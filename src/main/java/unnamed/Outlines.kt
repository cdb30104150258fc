package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/** Code that R8 outlined from several call sites, under the name those sites call. */
object Outlines {
    /** The path [builder] holds before a request adds its own ([from] and [into] are the request's builder too). */
    fun pathPrefix(builder: URLBuilder, from: URLBuilder, into: URLBuilder): String = builder.encodedPath

    /** Puts [path] after [prefix] as the encoded path of [builder]. */
    fun applyPath(prefix: String, path: String, builder: URLBuilder) {
        builder.encodedPath = prefix + path
    }

    fun concat(first: String, second: String?): String = first + second
}
