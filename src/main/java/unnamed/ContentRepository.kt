/*
 * Wraps remote user calls so each returns a Result, and writes the matching change to the local
 * user database only after the remote call succeeds. Responses pass through check, which turns
 * error codes into exceptions. recoverCatching logs the cause and rethrows it converted by
 * CommonUtils.toAppException, so a failed Result holds the converted error. The upload methods
 * first push the file through the uploader and return its failure early.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 内容仓库
 */
class ContentRepository @Inject constructor(
    val api: UserRemoteApi,
    val store: UserSessionManager,
    val uploader: ApiRepository2
) {
    val primaryFlow: Flow<Any?> = store.observeUserDb(UserDbSelector(0))
    val secondaryFlow: Flow<Any?> = store.observeUserDb(UserDbSelector(1))

    /**
     * 获取详情
     */
    suspend fun fetchDetail(id: Int): Result<ApiNothing> {
        val result = runCatching { api.deleteImage(ImageIdRequest(id)).requireData() }
            .recoverCatching { e ->
                val logger = LogHolder.logger
                logger.tag("API")
                logger.errorCause(e)
                throw CommonUtils.toAppException(e)
            }

        if (result.isSuccess) {
            // The local write runs only on success, so a failed request leaves the database
            // unchanged.
            store.withUserDb { UserDatabaseAction(it, id) }
        }
        return result
    }

    /**
     * 更新本地字段
     */
    suspend fun updateLocalField(field: String, value: String) {
        store.withUserDb(FieldUpdateAction(field, value))
    }

    /**
     * 更新远程字段
     */
    suspend fun updateField(key: String, value: String): Result<ApiNothing> {
        val result = runCatching {
            api.postMap(mapOf(key to value)).requireData()
        }.recoverCatching { e ->
            val logger = LogHolder.logger
            logger.tag("API")
            logger.errorCause(e)
            throw CommonUtils.toAppException(e)
        }

        if (result.isSuccess) {
            // Reuses updateLocalField, so the same key and value reach the database.
            updateLocalField(key, value)
        }
        return result
    }

    /**
     * 上传头像
     */
    suspend fun uploadAvatar(uri: Uri): Result<ApiResponse<ApiNothing>> {
        val upload = uploader.uploadFile(uri, UploadScene.Avatar)
        // If the upload failed without an exception, a bare Exception is used so the Result is
        // still a failure.
        val url = upload.getOrNull()
            ?: return Result.failure(upload.exceptionOrNull() ?: Exception())

        val result = runCatching {
            // Uses check rather than requireData, so a passing response with null data still
            // succeeds and the whole ApiResponse is returned.
            api.postMap(mapOf("avatar" to url)).check()
        }.recoverCatching { e ->
            val logger = LogHolder.logger
            logger.tag("API")
            logger.errorCause(e)
            throw CommonUtils.toAppException(e)
        }

        if (result.isSuccess) {
            store.withUserDb(AvatarUpdateAction(url))
        }
        return result
    }

    /**
     * 上传相册图片
     */
    suspend fun uploadGalleryImage(uri: Uri): Result<ApiLong> {
        val upload = uploader.uploadFile(uri, UploadScene.Gallery)
        val url = upload.getOrNull()
            ?: return Result.failure(upload.exceptionOrNull() ?: Exception())

        val result = runCatching {
            api.addImages(ImageBatch(1, url)).requireData()
        }.recoverCatching { e ->
            val logger = LogHolder.logger
            logger.tag("API")
            logger.errorCause(e)
            throw CommonUtils.toAppException(e)
        }

        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked; the response's firstId
            // and the uploaded url are stored with the fixed values 0 and 2.
            val response = result.getOrThrow()
            store.withUserDb(
                EntityWriteTransaction(UserMediaProperty(response.firstId, url, 0, 2))
            )
        }
        return result
    }

    // Code 1001 is passed to the auth handler and then raised as an error.
    private suspend fun <T> ApiResponse<T>.check(): ApiResponse<T> = if (this.code != 1001) {
        if (!isSuccess()) {
            // A toast value of 2 selects an alert; any other value, such as 1, gives a plain
            // toast.
            val type = if (toast == 2) ToastType.ALERT else ToastType.TOAST
            throw ApiException(
                code = code,
                message = message,
                toastType = type
            )
        }
        this
    } else {
        // The handler is called before the throw, so it has been notified by the time callers see
        // AuthExpiredException.
        AuthFailureHandler.getInstance().handle(message)
        throw AuthExpiredException(message)
    }

    /**
     * Null data after a passing check becomes EmptyDataException.
     */
    private suspend fun <T> ApiResponse<T>.requireData(): T =
        check().data ?: throw EmptyDataException("接口返回数据为空")
}
