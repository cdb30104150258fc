package unnamed

import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.http.URLBuilder

/**
 * Applies the base URL, when one is given, and then the path to the request URL.
 */
internal class RequestUrlSetter(private val `$baseUrl`: String?, private val `$path`: String) : (URLBuilder, URLBuilder) -> Unit {
  override operator fun invoke(builder: URLBuilder, it: URLBuilder) {
    when {
      // With a null base only the path is applied. The base is always set before the path.
      `$baseUrl` != null -> builder.takeFrom(`$baseUrl`)
    }
    builder.encodedPath = builder.encodedPath + `$path`
  }
}
