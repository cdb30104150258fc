/*
 * Decodes a raw JSON string into SimpleEnvelope<EventData2> using the JsonHolder's Json instance.
 */
package unnamed

private fun JsonHolder.decodeUserMessage(rawMessage: String): SimpleEnvelope<EventData2> {
    val json = this.json
    return json.decodeFromString<SimpleEnvelope<EventData2>>(rawMessage)
}
