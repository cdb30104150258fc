package unnamed

class UrlPathRequestBuilder(
    val baseUrl: String?,
    val path: String
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(p1: UrlBuilder, p2: UrlBuilder) {
        // A null baseUrl is skipped. path is appended after p1's existing segments.
        baseUrl?.let { p1.parseEncodedParameters(it) }
        RequestBuilders.appendPath(UrlPaths.segmentsOf(p1), path, p1)
    }
}
