package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

/**
 * 为请求地址设置基础地址与路径
 */
class RequestUrlConfigurer(
  val baseUrl: String?,
  val path: String?,
) : Function2<URLBuilder, URLBuilder, Unit> {
  override fun invoke(arg1: URLBuilder, arg2: URLBuilder) {
    // A null baseUrl leaves arg1's URL as it is before path is appended.
    baseUrl?.let { back -> arg1.takeFrom(back) }
    arg1.encodedPath += path.orEmpty()
  }
}
