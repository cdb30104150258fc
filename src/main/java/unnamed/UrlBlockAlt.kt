package unnamed

class UrlBlockAlt(
    private val baseUrl: String?,
    private val path: String,
) : (RequestBuilder, RequestBuilder) -> Unit {
    override fun invoke(
        inputBuilder: RequestBuilder,
        builder: RequestBuilder
    ) {
        // A null base URL skips the base; the path always appends to inputBuilder.
        baseUrl?.let { HeaderSetter.setBaseUrl(inputBuilder, it) }
        ComposeHelper.appendPath(ContentTypeMapper.mapOf(inputBuilder), path, inputBuilder)
    }
}
