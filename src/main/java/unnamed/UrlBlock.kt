package unnamed

class UrlBlock(
    private val baseUrl: String?,
    private val path: String,
) : (RequestBuilder, RequestBuilder) -> Unit {
    override fun invoke(
        p1: RequestBuilder,
        p2: RequestBuilder
    ) {
        // A null base URL leaves the base untouched; the path always appends.
        baseUrl?.let { HeaderSetter.setBaseUrl(p1, it) }
        ComposeHelper.appendPath(ContentTypeMapper.mapOf(p1), path, p1)
    }
}
