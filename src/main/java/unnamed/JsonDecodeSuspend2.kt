/*
 * When invoked, decodes the message string into a DecodedHolder of Payload. Decoding errors
 * propagate to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// 用 holder 中的 Json 解析消息体。
class JsonDecodeSuspend2(private val holder: JsonHolder, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope): DecodedHolder<Payload> {
        return holder.json.decodeFromString(DecodedHolder.serializer(Payload.serializer()), message)
    }
}
