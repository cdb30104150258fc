/*
 * Flow collector that decodes each emitted value with the given charset, type info and channel,
 * then re-emits the decoded result downstream.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.utils.io.ByteReadChannel

class DecodingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val charset: Charset,
    val options: TypeInfo,
    val handler: ByteReadChannel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val decodeStep = value
        // Every emitted value must be a Decoder; any other value throws ClassCastException here.
        val decoded = (decodeStep as Decoder).decode(
            charset = charset,
            options = options,
            handler = handler
        )
        downstream.emit(decoded)
    }

}
