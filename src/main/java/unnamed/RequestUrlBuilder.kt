package unnamed

class RequestUrlBuilder(
    private val baseUrl: String?,
    private val path: String
) : (UrlSpec, UrlSpec) -> Unit {
    override fun invoke(
        builder1: UrlSpec,
        builder2: UrlSpec
    ) {
        // A null baseUrl keeps the builder's existing base. The path is appended in either case.
        baseUrl?.let { HeaderSetter.applyBaseUrl(builder1, it) }
        val scheme = ContentTypeMapper.currentPath(builder1)
        ComposeHelper.appendPath(scheme, path, builder1)
    }
}
