package unnamed

class UrlBuilderBlock(
    private val baseUrl: String?,
    private val path: String,
) : (RequestBuilder, RequestBuilder) -> Unit {
    /**
     * The base URL is applied first so the path lands on it. The second argument is not used.
     */
    override fun invoke(urlBuilder: RequestBuilder, ignored: RequestBuilder) {
        this.baseUrl?.let { HeaderSetter.applyBaseUrl(urlBuilder, it) }
        ComposeHelper.applyPath(ContentTypeMapper.pathSegments(urlBuilder), this.path, urlBuilder)
    }
}
