package unnamed

/**
 * JSON 解码扩展函数
 */
inline fun JsonHolder.decodePromptData(message: String): EventEnvelope<PromptData> =
    json.decodeFromString<EventEnvelope<PromptData>>(message)
