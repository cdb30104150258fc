/*
 * Decodes a JSON string into AnonymousScoreUpdate with the holder's json.
 */
package unnamed

fun JsonHolder.JsonDecodeCoroutine(jsonString: String): AnonymousScoreUpdate {
    return json.decodeFromString<AnonymousScoreUpdate>(jsonString)
}
