/*
 * Defers a TaggedDecoder call until invoke: it captures a decoder, a deserialization strategy and
 * a value, and kind picks which static runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class DecodeThunk implements Function0 {
    public final byte kind;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    public final Object value;

    public DecodeThunk(TaggedDecoder tagged, DeserializationStrategy dser, Object obj, byte b) {
        this.kind = b;
        this.decoder = tagged;
        this.strategy = dser;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        TaggedDecoder tagged = this.decoder;
        // Kind 0 calls TaggedDecoder.b; any other kind, not only 1, calls TaggedDecoder.a, each
        // with the captured strategy and value.
        switch (this.kind) {
            case 0:
                return TaggedDecoder.b(tagged, this.strategy, this.value);
            default:
                return TaggedDecoder.a(tagged, this.strategy, this.value);
        }
    }
}
