/*
 * Turns a list of Uris into one submission. postUri uploads each one through ApiRepository2 with
 * the Post scene, and the joined results go to submitJeAction together with the uuid and the label
 * value. The response then goes through the shared checks: a 1001 code, unsuccessful codes and
 * missing data each fail, and every failure is logged and converted.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject

/**
 * 逐个上传 Uri，再将返回结果以逗号拼接后提交
 */
class UploadCoordinator @Inject constructor(
    private val gateway: ApiService2,
    @JvmField val dispatcher: ApiRepository2
) {
    suspend fun submitUriBatch(label: LabeledValue, uuid: String, uris: ItemList): Result<Any> {
        return runCatching {
            // Uploads run one after another. A failed upload throws from getOrThrow and stops the
            // batch before submission, and an element that is not a Uri fails the cast.
            val uuids = uris.map { uri -> postUri(uri as Uri) }.joinToString(",")
            val reqBody = UploadPayload(uuid, label.value, "", uuids)
            val result = gateway.submitJeAction(reqBody)
            if (result.code == 1001) {
                ErrorPresenter.getInstance().showError(result.message)
                throw ApiErrorException(result.message)
            }
            if (!result.isSuccess) {
                val mode = if (result.showType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                throw ServerCodeException(result.code, result.message, mode)
            }
            result.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(e)
            throw e.toAppException()
        }
    }

    suspend fun postUri(uri: Uri): String {
        return dispatcher.uploadFile(uri, UploadScene.Post).getOrThrow()
    }
}
