package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * JSON 解码扩展（挂起函数版本）
 *
 * 在协程中将 JSON 字符串反序列化为 SimpleEnvelope<MessageData>，解析异常包装在 Result 中返回。
 *
 * @receiver JsonHolder JSON 持有者
 * @param message 待解码的 JSON 字符串
 * @return 解码结果（失败时为 Result.failure）
 */
suspend fun JsonHolder.decodeSuspend(message: String): Result<SimpleEnvelope<MessageData>> = runCatching {
    // Parsing runs on Dispatchers.Default. runCatching also captures CancellationException, so
    // cancellation returns a failure too.
    withContext(Dispatchers.Default) {
        json.decodeFromString<SimpleEnvelope<MessageData>>(message)
    }
}
