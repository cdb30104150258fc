package unnamed

/**
 * Loader of AppVersionProvider's lazy version codes (kind 0 resource, 1 package). The code holds one
 * loader body, the package version code with its resource fallback; both delegates use it.
 */
class VersionCodeLoader(private val provider: AppVersionProvider, @Suppress("unused") private val kind: Byte) : () -> Long {
    override fun invoke(): Long = AppVersionProvider.`packageVersion_delegate$lambda$0`(provider)
}
