package unnamed

/**
 * JSON 解码扩展函数
 */
inline fun JsonHolder.decodePromptData(message: String): EventEnvelope<PromptData<kotlinx.serialization.json.JsonElement>> =
    json.decodeFromString<EventEnvelope<PromptData<kotlinx.serialization.json.JsonElement>>>(message)
