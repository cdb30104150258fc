package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

/** 将消息文本解析为列表响应。 */
internal fun JsonHolder.decodeListBlock(
    message: String,
): suspend CoroutineScope.() -> SimpleEnvelope<ArrayList<WishListPayload>> = {
    json.decodeFromString<SimpleEnvelope<ArrayList<WishListPayload>>>(message)
}
