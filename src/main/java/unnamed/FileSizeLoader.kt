package unnamed

class FileSizeLoader(
    private val cache: CacheClearer,
    private val type: CacheType,
) {
    // A missing file or a failure while reading its size both count as 0.
    suspend fun load(): Long {
        // Any Throwable from the lookup or the size read becomes 0L.
        return runCatching { cache.files[type]?.let { CollectionToArrays.sizeOf(it) } }.getOrNull() ?: 0L
    }
}
