package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// 并行上传封面和额外资源（视频/音频），返回 (coverUrl, authUrl) 对
class UploadCoverAndExtra(
    private val coverUri: Uri?,
    private val extraUri: Uri?,
    private val outer: AuthRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<String, String> {
        // Both uploads are started before either is awaited, so they run concurrently. A null Uri
        // skips its upload and leaves an empty string, not null, in the returned pair.
        val coverDeferred: Deferred<String>? = coverUri?.let { uri ->
            // CoverUploadTask uploads through AuthRepository's upload service
            scope.async { CoverUploadTask(uri, outer).run() }
        }
        val extraDeferred: Deferred<String>? = extraUri?.let { uri ->
            // ExtraUploadTask uploads through AuthRepository's upload service
            scope.async { ExtraUploadTask(uri, outer).run() }
        }

        val cUrl = coverDeferred?.await() ?: ""
        val eUrl = extraDeferred?.await() ?: ""
        return Pair(cUrl, eUrl)
    }
}
