package unnamed

import kotlin.sequences.SequenceScope
import okio.FileSystem
import okio.Path

internal object RecursiveListing {
    /** Puts [dir] on a work queue, then hands each direct child of [dir] to the recursive collector. */
    suspend fun SequenceScope<Path>.recursiveListing(
        dir: Path,
        fileSystem: FileSystem,
        followSymlinks: Boolean,
    ) {
        // The shared queue already holds [dir] before any child is visited, and every child is
        // handed over with false.
        val pending = ArrayDeque<Path>().also { it.addLast(dir) }
        // Okio's list throws if [dir] is missing or is not a directory.
        fileSystem.list(dir).forEach {
            DateFormatter.collectRecursively(
                this,
                fileSystem,
                pending,
                it,
                followSymlinks,
                false,
            )
        }
    }
}
