package unnamed

import okio.FileSystem
import okio.Path

suspend fun SequenceScope<Path>.DeleteRecursivelyContinuation(
    fileSystem: FileSystem, fileOrDirectory: Path
) {
    // A new ItemQueue per call, so separate sequences share no traversal state.
    val stack = ItemQueue()
    deleteRecursively(fileSystem, stack, fileOrDirectory, false, true)
}
