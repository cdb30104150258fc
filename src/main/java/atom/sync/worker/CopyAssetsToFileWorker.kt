/*
 * Walks the asset tree recursively and copies every leaf file to the same relative path under
 * filesDir, skipping files already there. Any exception turns the run into a retry, and the skip
 * lets a retried run resume where it stopped.
 */
package atom.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies the files shipped in the APK's assets into filesDir once, so code can open them by path. */
class CopyAssetsToFileWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runCatching { copyDir(applicationContext.assets.list("").orEmpty(), "") }
            .fold({ Result.success() }, { Result.retry() })
    }

    private fun copyDir(names: Array<out String>, dir: String) {
        val assets = applicationContext.assets
        for (name in names) {
            val path = if (dir.isEmpty()) name else "$dir/$name"
            // An asset that lists children is treated as a directory and recursed into; otherwise
            // it is opened as a file.
            val children = assets.list(path).orEmpty()
            if (children.isNotEmpty()) {
                copyDir(children, path)
                continue
            }
            val target = File(applicationContext.filesDir, path)
            if (target.exists()) continue
            target.parentFile?.mkdirs()
            // The copy goes to a .tmp sibling and is renamed afterwards, so a partly written file
            // never sits at the target path that the exists() check above skips.
            val tmp = File(target.path + ".tmp")
            assets.open(path).use { input -> tmp.outputStream().use { input.copyTo(it) } }
            tmp.renameTo(target)
        }
    }
}
