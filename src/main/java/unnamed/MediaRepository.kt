/*
 * Talks to the user media API and keeps a local database table of media records in step with it.
 * Server calls share one pattern. Code 1001 shows an error message and fails. Any other
 * non-success fails with a custom exception, shown as an alert when showType is 2 and as a toast
 * otherwise. Each failure is logged under the API tag, wrapped, rethrown inside the Result and
 * turned into false. Uploads go through the file upload service first; only cover and slide
 * uploads are then registered with the server and stored locally. updates exposes the media
 * records read from the database.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class MediaRepository @Inject constructor(
    private val apiService: UserRemoteApi,
    private val apiRepository: UserSessionManager,
    private val uploadService: FileUploadServiceImpl
) {
    /**
     * Media records read from the user database for the cover-list query; select reads only its
     * first emission.
     */
    val updates : Flow<List<UserMediaProperty>> = apiRepository.observeUserDb(CoverListQuery())

    /**
     * Returns true only when the server accepted the image and returned data. The local insert by
     * fetchData runs afterwards and its Result is ignored, so a failed insert still yields true.
     */
    suspend fun verifyAndSync( type: Int, url: String): Boolean {
        runCatching {
            val response: ApiResponse<AddImageApiResponse> = apiService.addImages(
                ImageBatch(
                type = type,
                url = url
            )
            )
            
            if (response.code == 1001) {
                MessageQueue.getInstance().showError(response.message)
                throw ApiException.ApiErrorException(response.message)
            }
            
            if (!response.isSuccess()) {
                throw ApiException.ApiCustomException(
                    response.code, 
                    response.message, 
                    if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            
            // A success response without data is treated as a failure.
            response.data
                ?: throw ApiException.EmptyDataException("接口返回数据为空")
        }.onSuccess {data ->
            // 下载图片
            fetchData(type,data.id,url)
        }.recoverCatching {
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.d(it)
            throw wrapError(it)
        }.fold({
            return true
        }, {
            return false
        }
        )
    }

    /**
     * Runs the same checks as verifyAndSync but stores nothing; the response data only has to be
     * non-null for true.
     */
    suspend fun requestStatus(type : Int):  Boolean {
        runCatching {
            val response = apiService.submitForm(ActionRequest(type))

            if (response.code == 1001) {
                MessageQueue.getInstance().showError(response.message)
                throw ApiException.ApiErrorException(response.message)
            }

            if (!response.isSuccess()) {
                throw ApiException.ApiCustomException(
                    response.code,
                    response.message,
                    if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                )
            }

            response.data
                ?: throw ApiException.EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.d(it)
            throw wrapError(it)
        }.fold({
            return true
        }, {
            return false
        }
        )
    }

    /**
     * Stores the record under the server-assigned id with the third field set to 0; a failed
     * insert comes back inside the Result instead of throwing.
     */
    suspend fun fetchData( type: Int, id: Int,url: String) = runCatching {
        val property = UserMediaProperty(id, url, 0, type)
        apiRepository.withUserDb { db ->
            db.mediaDao().insert(property)
        }
    }

    /**
     * Inserts a type 0 record whose url is the host-mapped upload base followed by the user id,
     * with the same id used as timestamp.
     */
    suspend fun fetchInfo( userId: Int) = runCatching {
        apiRepository.withUserDb { db ->
            db.mediaDao().insert(
                UserMediaProperty(
                    type = 0,
                    url = AppHosts.url("https://media.example/upload/") + userId.toString(),
                    timestamp = userId
                )
            )
        }
    }

    /**
     * Returns false when the upload yields no url or anything in the block throws. Covers are
     * registered as type 2 and slides as type 1; avatar and live background uploads stop after the
     * upload. The Boolean from verifyAndSync is discarded, so a rejected registration still
     * returns true.
     */
    suspend fun uploadImage(uri: Uri, kind: MediaKind): Boolean {
        try {
        val scene = when (kind) {
            MediaKind.AVATAR -> UploadScene.Avatar
            MediaKind.COVER -> UploadScene.Cover
            MediaKind.SLIDES -> UploadScene.Gallery
            MediaKind.LIVE_BACKGROUND -> UploadScene.FMBackground
        }
        val url = uploadService.uploadFile(uri, scene).getOrNull() ?: return false
        when (kind) {
                MediaKind.COVER -> verifyAndSync(2, url)
                MediaKind.SLIDES -> verifyAndSync(1, url)
                else -> Unit
            }
        }
        catch (e: Throwable) {
            return false
        }
        return true
    }

    /** [uploadImage] under the media type the cover page names (MediaType.COVER is MediaKind.COVER). */
    suspend fun uploadImage(uri: Uri, type: MediaType): Boolean = uploadImage(uri, MediaKind.valueOf(type.name))

    /** Removes the cover on the server and, once it is gone there, from the local list. */
    suspend fun deleteCover(item: CoverItem): Boolean = coverCall({ apiService.deleteImage(ImageIdRequest(item.id)) }) {
        // Runs only after the server accepted the delete, so a rejected delete leaves the local
        // record in place.
        apiRepository.withUserDb { db -> db.mediaDao().delete(item.id) }
    }

    /** Makes the cover the account's first (default) one on the server. */
    suspend fun setDefaultCover(item: CoverItem): Boolean = coverCall({ apiService.setDefaultImage(ImageIdRequest(item.id)) }) {}

    /** Sets the cover at [index] of [updates] as the default one (the cover page's SelectCover). */
    suspend fun select(index: Int): Boolean {
        // An index past the end of the current list returns false without any server call.
        val cover = updates.first().getOrNull(index) ?: return false
        return setDefaultCover(CoverItem(cover.url, cover.id, cover.status))
    }

    /** The checks of [requestStatus] around one cover call; [onSuccess] runs after the server accepted it. */
    private suspend fun coverCall(call: suspend () -> ApiResponse<ApiNothing>, onSuccess: suspend () -> Unit): Boolean =
        runCatching {
            val response = call()
            if (response.code == 1001) {
                MessageQueue.getInstance().showError(response.message)
                throw ApiException.ApiErrorException(response.message)
            }
            if (!response.isSuccess()) {
                throw ApiException.ApiCustomException(
                    response.code,
                    response.message,
                    if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            // An exception thrown by onSuccess is caught as well and makes the result false.
            onSuccess()
        }.recoverCatching {
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.d(it)
            throw wrapError(it)
        }.isSuccess
}
