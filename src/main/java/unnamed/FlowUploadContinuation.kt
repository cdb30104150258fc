/*
 * Keeps a value, serializer and charset, then passes them with an output channel to the uploader's
 * flow writer. The value must be a Flow, or the cast throws.
 */
package unnamed

import java.nio.charset.Charset

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

internal class FlowUploadContinuation(
    private val uploader: FlowUploader,
    private val value: Any?,
    private val serializer: KSerializer<Any?>,
    private val charset: Charset
) {
    suspend fun upload(channel: OutputChannel) {
        uploader.writeFlow(
            value as Flow<Any?>,
            serializer,
            charset,
            channel
        )
    }
}
