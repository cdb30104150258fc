/*
 * Wraps a source flow so that collecting it collects the source through a DecodingFlowCollector
 * built from the charset, decoder and transform given to the constructor. Every value the source
 * emits passes through that collector before it reaches the downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.nio.charset.Charset;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CharsetDecodingFlow implements Flow {
    public final Flow source;
    public final Charset charset;
    public final eua decoder;
    public final u61 transform;

    public CharsetDecodingFlow(Flow flow, Charset charset, eua typeInfo, u61 byteSource) {
        this.source = flow;
        this.charset = charset;
        this.decoder = typeInfo;
        this.transform = byteSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = source;
        // A new DecodingFlowCollector is made on every collect call and wraps the caller's
        // collector.
        FlowCollector decoderCollector = new DecodingFlowCollector(collector, charset, decoder, transform);
        Object result = flow.collect(decoderCollector, continuation);
        // The suspension marker is passed through unchanged. Otherwise collection has finished and
        // Unit.INSTANCE is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
