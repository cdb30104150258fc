/*
 * Fetches system messages from the API, turns every failure into an app exception, and on success
 * mirrors the list into the local message table that messagesFlow reads from.
 */
package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

class MessageListUseCase @Inject constructor(
    private val api: MessageApi,
    private val database: PlatformDatabase
) {

    suspend operator fun invoke(): Result<List<SystemMessage>> {
        return runCatching {
            val response = api.getSystemMessages()
            // Code 1001 is checked before isSuccess, so it never takes the generic API error path.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    // Show type 2 selects an alert, and any other value falls back to a toast.
                    val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                    throw ApiException(response.code, response.msg, showType)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // 1001 先交给 ApiCodeHandler 处理，再按失败返回
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw SessionExpiredException(response.msg)
            }
        }.recoverCatching {
            // 记录日志后统一转换为 AppException
            AppLog.tag("API")
            AppLog.e(it)
            // Rethrowing inside recoverCatching keeps the result a failure, now holding the
            // converted exception, which onFailure then logs.
            throw CommonUtils.toAppException(it)
        }.onSuccess { messages ->
            // 将数据保存到本地数据库
            // 转换为数据库实体
            val messageEntities = messages.map { message ->
                MessageEntity(
                    id = message.id,
                    title = message.title,
                    content = message.content,
                    linkUrl = message.url,
                    senderName = message.sender.name,
                    senderLevel = message.sender.level,
                    createdAt = message.createdAt,
                    actionUrl = message.actionUrl,
                    status = message.status,
                    kind = message.kind
                )
            }

            // This runs only on success, so a failed fetch leaves stored messages untouched. An
            // exception thrown while saving escapes invoke instead of becoming a failed Result.
            database.messageDao().syncMessages(messageEntities)
        }.onFailure {
            AppLog.tag("MessageListUseCase")
            AppLog.e("获取App消息列表失败", it, arrayOf<Any>())
        }
    }

    /**
     * 获取消息列表Flow
     */
    val messagesFlow = database.messageDao().getAllMessagesFlow()
}
