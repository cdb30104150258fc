/*
 * Parses the message string as PromptData with a GameCommonExtra payload, using the holder's Json
 * configuration; malformed input throws to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class PromptDecoder(
    private val holder: JsonHolder,
    private val message: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): PromptData<GameCommonExtra> {
        val json: Json = holder.json
        return json.decodeFromString(
            PromptData.serializer(GameCommonExtra.serializer()),
            message,
        )
    }
}
