/*
 * Parses JSON text into a SimpleEnvelope<EventData2> using the holder's json configuration.
 */
package unnamed

import kotlinx.serialization.decodeFromString

private fun JsonHolder.decodeJsonMessage(
    jsonText: String
): SimpleEnvelope<EventData2> {
    return json.decodeFromString<SimpleEnvelope<EventData2>>(
        string = jsonText
    )
}
