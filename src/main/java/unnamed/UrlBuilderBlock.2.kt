package unnamed

/** Applies the optional base URL and the request path to a URL builder. */
class UrlBuilderBlock(
    val baseUrl: String?,
    val path: String,
) : Function2<RequestBuilder, RequestBuilder, Unit> {

    override fun invoke(builder: RequestBuilder, argument: RequestBuilder) {
        // The base URL is applied only when non-null. The path is always applied afterwards.
        baseUrl?.let { HeaderSetter.applyBase(builder, it) }
        RequestSupport.applyPath(ContentTypeMapper.map(builder), path, builder)
    }
}
