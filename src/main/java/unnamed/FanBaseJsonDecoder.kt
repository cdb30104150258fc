/*
 * Parses a JSON message into a FanBaseRecordSerializer using the supplied Json configuration.
 * Malformed input throws.
 */
package unnamed

import kotlinx.serialization.json.Json

public class FanBaseJsonDecoder(private val json: Json) {
    public suspend fun decode(message: String): FanBaseRecordSerializer {
        return json.decodeFromString(FanBaseRecordSerializer.serializer(), message)
    }
}
