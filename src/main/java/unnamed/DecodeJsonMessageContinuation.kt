/*
 * Parses a message into a TextEnvelope and keeps any parse error inside the Result.
 */
package unnamed

private fun JsonHolder.decodeJsonMessage(message: String): Result<TextEnvelope> = runCatching {
  json.decodeFromString<TextEnvelope>(message)
}
