/*
 * Parses each emitted string as a JSON object, asks the service to decode it by its "type" field,
 * and passes any decoded message back to the same service. Unknown types are logged as warnings,
 * and any exception from parsing, decoding or handling is caught and logged rather than thrown
 * into the collecting flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ImMessageCollector(
    private val service: IMServiceImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        try {
            val jsonString = value
            val root = JsonConfig.json.parseToJsonElement(jsonString)
            val rootObject = root.jsonObject
            // Returns quietly when "type" is absent, while a root that is not an object throws and
            // reaches the catch below.
            val typeValue = rootObject["type"]?.jsonPrimitive?.content ?: return
            val message = service.decodeMessage(typeValue, root)

            if (message != null) {
                Logger.MessageQueueProcessor.tag("IMService")
                Logger.MessageQueueProcessor.debug("Received message: ${message.type}")
                service.handleMessage(message)
            } else {
                Logger.MessageQueueProcessor.tag("IMService")
                Logger.MessageQueueProcessor.warn("Unhandled message type in IMServiceImpl: $typeValue")
            }
        } catch (e: Exception) {
            Logger.MessageQueueProcessor.tag("IMService")
            Logger.MessageQueueProcessor.errorWithCause("Failed to parse message in IMServiceImpl: $value", e, arrayOf<Any>())
        }
    }
}
