/*
 * Fetches the current user's gift list and turns every failure into a null return. Inside
 * runCatching, code 1001 notifies the session-expired handler and fails. Any other unsuccessful
 * code becomes an ApiException, and null data becomes an EmptyDataException. A failure is logged,
 * replaced by its toAppException form, and logged again by the final getOrElse before null is
 * returned.
 */
package unnamed

class GiftListRepository(
    private val imService: IMServiceImpl
) {

    suspend fun fetchGiftList(): List<Gift>? {
        // 获取当前用户 ID
        val userId = imService.session.config.account.userId

        var result: Result<GiftListResponse> = runCatching {
            val response = (imService.giftApi as GiftApiImpl).getGiftList(userId)

            when {
                response.code == 1001 -> {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw ApiErrorException(response.message)
                }

                !response.isSuccess -> {
                    throw ApiException(
                        code = response.code,
                        message = response.message,
                        displayType = if (response.displayType == 2) {
                            // displayType 2 selects an alert, and any other value selects a toast.
                            ToastType.ALERT
                        } else {
                            ToastType.TOAST
                        }
                    )
                }
            }

            response.data ?: throw EmptyDataException("接口返回数据为空")
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Throwing inside runCatching swaps the original failure for the converted exception
            // while the result stays a failure.
            result = runCatching {
                AppLog.logger.setTag("API")
                AppLog.logger.errorCause(exception)
                throw exception.toAppException()
            }
        }

        return result.map { it.gifts }.getOrElse { error ->
            AppLog.logger.setTag("IMService")
            AppLog.logger.error("Failed to get gift list from Section 5.5.4 API: $error")
            null
        }
    }
}
