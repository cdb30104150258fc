package unnamed

class RequestBuilderAction(val host: String?, val path: String) : Function2<RequestBuilder, RequestBuilder, Unit> {
    override fun invoke(p1: RequestBuilder, p2: RequestBuilder) {
        // Base URL is applied only for a non-null host; the path always.
        host?.let { BaseUrlHelper.applyBaseUrl(p1, it) }
        ComposeHelper.applyPath(ContentTypeMapper.map(p1), path, p1)
    }
}
