/*
 * Uploads a user's file to Alibaba Cloud OSS and returns a result built by an upload callback.
 * uploadFile first checks for a connected session and lazily builds one shared OSSClient from
 * database config under a mutex; that same step fills in the bucket, domain and endpoint fields.
 * Images are copied to a temp file and compressed before upload. The object key is assembled from
 * the path setting, the scene path, the user id, the time and a random number. The compressed temp
 * file is deleted once the upload finishes, fails or is cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import atom.core.database.PlatformDatabase
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * 文件上传服务实现类，实现ApiRepository2接口
 * @param context Android应用上下文，用于访问内容解析器和文件系统
 * @param userStore 用户会话管理器，用于获取当前用户信息
 * @param database 平台数据库接口，用于获取OSS配置信息
 */
class FileUploadServiceImpl(
    private val context: Context,
    private val userStore: UserSessionManager,
    private val database: PlatformDatabase,
) : ApiRepository2 {

    @Volatile
    private var ossClient: OSSClient? = null
    /**
     * These are filled by createOssClient before ossClient is assigned: bucketName from BUCKET,
     * domain from PATH and endpoint from DOMAIN.
     */
    private var bucketName: String? = null
    private var endpoint: String? = null
    private var domain: String? = null
    private val clientMutex: Mutex = Mutex()

    /**
     * 上传文件到OSS
     *
     * @param uri 文件URI
     * @param scene 上传场景
     * @return 上传结果，包含文件URL或错误信息
     */
    override suspend fun uploadFile(uri: Uri, scene: UploadScene): Result<String> {
        val userSession = userStore.sessionStateFlow.value

        if (userSession !is Connected) {
            return Result.failure(ApiErrorException("当前未登录"))
        }

        // A null client means at least one config key is missing, and nothing is cached in that
        // case.
        val oss = getOssClient()
            ?: return Result.failure(StorageException("OSS配置未就绪", null))

        val bucket = bucketName ?: return Result.failure(StorageException("Bucket配置缺失", null))
        // Missing values fall back to empty strings, so with no path setting the key begins with
        // "/".
        val endPoint = endpoint ?: ""
        val d = domain ?: ""

        // If compression fails, compressImage returns the original uri with a null file, so the
        // finally block has nothing to delete.
        val (fileUri, tempFile) = if (isImageUri(uri)) {
            compressImage(uri)
        } else {
            Pair(uri, null)
        }

        val user = userSession.userId

        // The compressed file's extension is tried before the original's; if neither is found the
        // key ends in a bare dot.
        val newFileType = getFileExtension(fileUri) ?: getFileExtension(uri) ?: ""
        val scenePath = scene.path.trim('/')
        // For example, a path of "img/" and a scene path of "/avatar/" give "img/avatar", and the
        // key becomes "img/avatar/Android-42-<14-digit time>-712345.png".
        val uploadPath = if (scenePath.isNotEmpty()) {
            d.trimEnd('/') +
                    "/" +
                    scenePath
        } else {
            d.trimEnd('/')
        }

        // 对象名：路径/Android-用户-时间戳-随机数.扩展名
        val currentTimeMillis = System.currentTimeMillis()
        val timestamp = if (currentTimeMillis == 0L) {
            ""
        } else {
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(currentTimeMillis)
        }
        // This is an inclusive range, so the suffix is always six digits.
        val randomSuffix = (666666..999999).random()
        val objectKey = "$uploadPath/Android-$user-$timestamp-$randomSuffix.$newFileType"
        Timber.tag("FileUploadServiceImpl").i("Generated objectKey: $objectKey")

        val put = PutObjectRequest(bucket, objectKey, fileUri)

        return try {
            // The coroutine resumes only through cont, which UploadCallback receives together with
            // endPoint and objectKey.
            suspendCancellableCoroutine { cont ->
                val task = oss.asyncPutObject(
                    put,
                    UploadCallback(endPoint, objectKey, cont)
                )

                // Cancelling the caller's coroutine also cancels the OSS upload task.
                cont.invokeOnCancellation {
                    task.cancel()
                }
            }
        } finally {
            // This runs on success, failure and cancellation alike.
            tempFile?.delete()
        }
    }

    /**
     * 根据URI获取文件扩展名
     *
     * @param uri 文件URI
     * @return 文件扩展名（不含点号），如果无法获取则返回null
     */
    private fun getFileExtension(uri: Uri): String? {
        // Only content and file schemes yield an extension; any other scheme gives null.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val mimeType = context.contentResolver.getType(uri)
                val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                // When the MIME type maps to no extension, the extension is taken from the display
                // name instead.
                ext ?: run {
                    val cursor = context.contentResolver.query(
                        uri,
                        arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                        null, null, null
                    )
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val index =
                                it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                            if (index != -1) {
                                val name: String = it.getString(index)
                                // With no dot null is returned: "photo.JPG" gives "JPG",
                                // "README" gives null.
                                name.substringAfterLast('.', "").takeIf { ext -> ext.isNotEmpty() }
                            } else null
                        } else null
                    }
                }
            }

            ContentResolver.SCHEME_FILE -> {
                // For example, "/cache/x.png" gives "png", while a segment with no dot gives null.
                uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
            }

            else -> null
        }
    }

    /**
     * 获取OSS客户端实例
     * @return OSSClient 实例，如果配置不完整则返回null
     */
    private suspend fun getOssClient(): OSSClient? {
        // Double-checked: the second null check inside the lock stops two callers from each
        // building a client.
        return ossClient ?: clientMutex.withLock {
            ossClient ?: createOssClient()
        }
    }

    /**
     * 创建OSS客户端实例
     * @return OSSClient 实例，如果配置不完整则返回null
     */
    private suspend fun createOssClient(): OSSClient? {
        // Each key is read in order, and the first missing one returns null, so a later call
        // retries.
        val setting = database.configDao()
        val accessKeyId = setting.get(ConfigKey.ACCESS_KEY_ID) ?: return null
        val accessKeySecret = setting.get(ConfigKey.ACCESS_KEY_SECRET) ?: return null
        val endPoint = setting.get(ConfigKey.END_POINT) ?: return null
        val bucket = setting.get(ConfigKey.BUCKET) ?: return null
        val d = setting.get(ConfigKey.PATH) ?: return null
        val domainValue = setting.get(ConfigKey.DOMAIN) ?: return null

        val credentialProvider = OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret)

        val ossConfig = ClientConfiguration().apply {
            // Both timeouts are 15000 ms.
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }

        bucketName = bucket
        domain = d
        endpoint = domainValue

        return OSSClient(context, endPoint, credentialProvider, ossConfig).also {
            ossClient = it
        }
    }

    /**
     * 压缩图片
     *
     * @param uri 原始图片URI
     * @return 压缩后的文件URI及文件；压缩失败时返回原始URI
     */
    private suspend fun compressImage(uri: Uri): Pair<Uri, File?> {
        var tempFile: File? = null
        return try {
            // The temp copy always gets a .png suffix, whatever the source format is.
            tempFile = Files.createTempFile(null, ".png").toFile()

            // If openInputStream returns null, the copy is skipped and the temp file stays empty.
            context.contentResolver.openInputStream(uri).use { input ->
                FileOutputStream(tempFile).use { output: FileOutputStream ->
                    input?.copyTo(
                        output
                    )
                }
            }

            val compressedFile = compressToLimitBytes(context, tempFile) { }

            // Only the intermediate copy is removed here; the compressed file lives until
            // uploadFile's finally block.
            tempFile.delete()
            Pair(Uri.fromFile(compressedFile), compressedFile)
        } catch (e: Exception) {
            Timber.tag("FileUploadServiceImpl").e("Image compression failed: ${e.message}")
            tempFile?.delete()
            Pair(uri, null)
        }
    }

    /**
     * 判断文件是否为图片
     *
     * @param uri 文件URI
     * @return 如果是图片则返回true，否则返回false
     */
    fun isImageUri(uri: Uri): Boolean {
        // Lowercasing lets "JPG" or "PNG" match; a uri with no extension is never treated as an
        // image.
        val extension = getFileExtension(uri)?.lowercase(Locale.getDefault()) ?: return false
        return when (extension) {
            "jpg", "jpeg", "png", "gif", "apng", "webp" -> true
            else -> false
        }
    }

    /**
     * 判断文件是否为视频
     *
     * @param uri 文件URI
     * @return 如果是视频则返回true，否则返回false
     */
    fun isVideoUri(uri: Uri): Boolean {
        // This uses the same extension lookup as isImageUri, but checks it against a list of video
        // types.
        val extension = getFileExtension(uri)?.lowercase(Locale.getDefault()) ?: return false
        return when (extension) {
            "mp4", "mov", "webm", "mpeg" -> true
            else -> false
        }
    }
}
