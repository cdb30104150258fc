/*
 * Uploads one extra file via the repository's upload service with the Auth scene and returns its
 * URL.
 */
package unnamed

import android.net.Uri

class ExtraUploadTask(
    private val uri: Uri,
    private val outer: AuthRepository
) {
    suspend fun run(): String {
        LogHolder.logger.setTag("AuthRepo")
        LogHolder.logger.debug("Uploading extra: $uri")
        val result = (outer.settings as FileUploadServiceImpl).uploadFile(uri, UploadScene.Auth)
        // A failure is rethrown here as an Exception carrying the cause's message, so getOrThrow
        // below only ever sees success.
        result.onFailure {
            LogHolder.logger.setTag("AuthRepo")
            LogHolder.logger.error("Extra upload failed: ${it.message}")
            throw Exception("认证视频/音频上传失败: ${it.message}")
        }
        val url = result.getOrThrow()
        LogHolder.logger.setTag("AuthRepo")
        LogHolder.logger.debug("Extra upload success: $url")
        return url
    }
}
