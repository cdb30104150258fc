package unnamed

import io.ktor.http.URLBuilder

/**
 * 为请求地址设置基础地址与路径
 */
class RequestUrlConfigurer(
  val baseUrl: String?,
  val path: String?,
) : Function2<URLBuilder, URLBuilder, Unit> {
  override fun invoke(arg1: URLBuilder, arg2: URLBuilder) {
    // A null baseUrl leaves arg1's path as it is before path is applied.
    baseUrl?.let { back -> arg1.path(back) }
    urlConfigurer(arg1.currentPath, path, arg1)
  }
}
