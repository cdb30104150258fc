/*
 * Reads and writes UidRequest as a structure with one string element, uid, at index 0. The static
 * block builds the descriptor once, and both directions open and close a composite on it. Decoding
 * records in a bit mask whether uid arrived and hands that mask to UidRequest's constructor with
 * the value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of UidRequest: one required string element, uid. */
public final class UidRequestSerializer implements GeneratedSerializer {
    public static final UidRequestSerializer INSTANCE = new UidRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 of seen marks that uid was read; an empty object decodes to seen 0 and uid null.
        int seen = 0;
        String uid = null;
        // A decoder that reads in declaration order yields element 0 directly, so no index loop is
        // needed.
        if (composite.decodeSequentially()) {
            uid = composite.decodeStringElement(serialDescriptor, 0);
            seen = 1;
        } else {
            // The loop ends when decodeElementIndex returns -1; a repeated uid is read again and
            // the last value wins.
            for (int index = composite.decodeElementIndex(serialDescriptor); index != -1; index = composite.decodeElementIndex(serialDescriptor)) {
                // Any index but 0 is not in the descriptor; it goes to Errors.unknownField and the
                // method returns null.
                if (index != 0) {
                    Errors.unknownField(index);
                    return null;
                }
                uid = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new UidRequest(seen, uid, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, ((UidRequest) obj).uid);
        composite.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.UidRequest", INSTANCE, 1);
        // false marks uid as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
