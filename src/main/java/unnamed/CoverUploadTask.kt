/*
 * Uploads one cover image via the repository's upload service with the Cover scene and returns its
 * URL.
 */
package unnamed

import android.net.Uri

class CoverUploadTask(
    private val uri: Uri,
    private val outer: AuthRepository
) {
    suspend fun run(): String {
        LogHolder.logger.setTag("AuthRepo")
        LogHolder.logger.debug("Uploading cover: $uri")
        val result = (outer.settings as FileUploadServiceImpl).uploadFile(uri, UploadScene.Cover)
        // Throwing here turns any failure into an Exception carrying the cause's message, so
        // getOrThrow below only ever sees success.
        result.onFailure {
            LogHolder.logger.setTag("AuthRepo")
            LogHolder.logger.error("Cover upload failed: ${it.message}")
            throw Exception("封面图片上传失败: ${it.message}")
        }
        val url = result.getOrThrow()
        LogHolder.logger.setTag("AuthRepo")
        LogHolder.logger.debug("Cover upload success: $url")
        return url
    }
}
