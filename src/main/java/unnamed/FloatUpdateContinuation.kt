/*
 * Returns a rebuilt copy of this message with its value set to the given float.
 */
package unnamed

import com.google.protobuf.GeneratedMessageLite

suspend fun TimestampValue.updateFloat(value: Float): GeneratedMessageLite<*, *> {
    val builder = this.toBuilder() as TimestampValueBuilder
    builder.setValue(value)
    val message = builder.build()
    return message
}
