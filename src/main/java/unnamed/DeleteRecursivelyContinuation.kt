package unnamed

import okio.FileSystem
import okio.Path

suspend fun SequenceScope<Path>.DeleteRecursivelyContinuation(
    fileSystem: FileSystem, fileOrDirectory: Path
) {
    // A new ArrayDeque per call, so separate sequences share no traversal state.
    val stack = ArrayDeque<Path>()
    deleteRecursively(fileSystem, stack, fileOrDirectory, false, true)
}
