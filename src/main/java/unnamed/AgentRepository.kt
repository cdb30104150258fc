/*
 * Sends agent profile requests through ApiService and returns Result values. Each response passes
 * through unwrapResponse, and any thrown error is logged and mapped into a failure by
 * CommonUtils.toAppException. Image uploads go to the uploader with the Guild scene.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject

class AgentRepository @Inject constructor(private val api: ApiService, private val uploader: ApiRepository2) {

    suspend fun updateAgent(avatar: String?, notice: String?): Result<JsonObject> = try {
        // Null or empty values are left out of the request rather than sent blank.
        val params = ParamsBuilder().apply {
            if (!avatar.isNullOrEmpty()) {
                put("agent_avatar",avatar)
            }
            if (!notice.isNullOrEmpty()) {
                put("agent_notice",notice)
            }
        }.build()
        val res = api.postMapBody(params)
        Result.success(unwrapResponse(res))
    } catch (e: Throwable) {
        logger.error(e)
        Result.failure(CommonUtils.toAppException(e))
    }

    suspend fun updateAgentFlag(flag: Int): Result<JsonObject> = try {
        val res=api.getAgentInfo(ActionRequest(flag))
        Result.success(unwrapResponse(res))
    } catch (e: Throwable) {
        logger.error(e)
        Result.failure(CommonUtils.toAppException(e))
    }

    /**
     * 上传图片
     */
    suspend fun uploadImage(uri: Uri): Result<String> = uploader.uploadFile(uri, UploadScene.Guild)

    /**
     * 处理API响应结果
     */
    private suspend fun unwrapResponse(response: ApiResponse<JsonObject?>): JsonObject = when {
        // This is checked before isSuccess, so code 1001 shows an error through MessageQueue and
        // throws ApiErrorException instead of ApiException.
        response.code == 1001 -> {
            MessageQueue.getInstance().showError(response.message)
            throw ApiErrorException(response.message)
        }

        !response.isSuccess() -> {
            // Type 2 maps to ToastType.ALERT, and any other value maps to ToastType.TOAST.
            val type = when (response.type) {
                2 -> ToastType.ALERT
                else -> ToastType.TOAST
            }
            throw ApiException(response.code, response.message, type)
        }

        else -> response.data ?: throw EmptyDataException("接口返回数据为空")
    }

    private val logger: AppLogger
        get() = logger().also { it.setTag("API") }
}
