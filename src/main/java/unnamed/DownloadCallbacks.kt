package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * A file download and what it reports: [start] fetches a URL into a file on an IO thread, telling
 * connecting, progress (bytes so far of the total), completion, a pause ([pause]) and failure.
 */
abstract class DownloadCallbacks {
    abstract fun onConnecting()
    abstract fun onProgress(current: Int, total: Int)
    abstract fun onDownloadComplete()
    abstract fun onDownloadPaused()
    abstract fun onDownloadFailed()

    private var job: Job? = null

    /** Downloads [url] into [path] (its folder is made); a download already running goes on. */
    fun start(url: String, path: String) {
        if (job?.isActive == true) return
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                onConnecting()
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    check(connection.responseCode == HttpURLConnection.HTTP_OK) { "HTTP ${connection.responseCode}" }
                    val total = connection.contentLength
                    val file = File(path).apply { parentFile?.mkdirs() }
                    connection.inputStream.use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var current = 0
                            while (true) {
                                ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                current += read
                                onProgress(current, total)
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                onDownloadComplete()
            } catch (e: CancellationException) {
                onDownloadPaused()
            } catch (e: Exception) {
                onDownloadFailed()
            }
        }
    }

    /** Stops a running download; it reports the pause. */
    fun pause() {
        job?.cancel()
    }
}

/** The upgrade page's download controls: kind 0 starts [state]'s download, kind 1 pauses it. */
class ApkActionHandler(private val state: ApkDownloadState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.start(state.downloadUrl, state.apkPath)
            else -> state.pause()
        }
    }
}
