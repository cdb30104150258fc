/*
 * Builds a copy of the given timestamp message whose value is the stored v; the input message
 * stays unchanged.
 */
package unnamed

import com.google.protobuf.GeneratedMessageLite

class ProtoUpdateCoroutine(
    private val v: Long,
) {
    suspend operator fun invoke(
        value: TimestampValue,
    ): GeneratedMessageLite<*, *> {
        val builder = value.toBuilder() as TimestampValueBuilder
        builder.setValue(v)
        val message = builder.build()
        return message
    }
}
