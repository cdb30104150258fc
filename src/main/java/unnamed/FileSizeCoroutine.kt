package unnamed

import java.io.File

/**
 * Exceptions never reach TotalSizeCoroutine, so one unreadable file cannot cancel the others.
 */
class FileSizeCoroutine(
    private val file: File
) {
    // A size that cannot be read counts as 0.
    suspend fun run(): Long {
        return runCatching {
            CollectionToArrays.sizeOf(file)
        }.getOrDefault(0L)
    }
}
