/*
 * Converts Famous values to and from any kotlinx.serialization format through one fixed
 * descriptor. serialize writes the two fields in index order. deserialize reads them in that order
 * when the decoder allows sequential decoding; otherwise it loops over element indexes until the
 * end marker. Both paths build Famous from the values and a bitmask of the fields seen. The
 * descriptor is filled in the static block after INSTANCE is assigned, because the descriptor
 * takes that instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes Famous as two required elements, uid at index 0 and count at index 1; these
 * indexes tie childSerializers, the descriptor, serialize and deserialize together.
 */
public final class FamousNavKeySerializer implements GeneratedSerializer {
    public static final FamousNavKeySerializer INSTANCE = new FamousNavKeySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String uid;
        int count;
        int seenMask;
        // In sequential mode both fields are read, so the mask is 3: bit 0 for uid plus bit 1 for
        // count.
        if (compositeDecoder.decodeSequentially()) {
            uid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            count = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            uid = null;
            count = 0;
            // seenMask records which elements arrived, bit 0 for uid and bit 1 for count, and is
            // passed to Famous along with the values.
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 once the input has no more elements. A repeated
                // index simply overwrites the earlier value and sets the same bit again.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    uid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    // Any index other than -1, 0 or 1 goes to Errors.throwUnknownField, and the
                    // null return is reached only if that call comes back.
                    if (index != 1) {
                        Errors.throwUnknownField(index);
                        return null;
                    }
                    count = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask and the values go to the Famous constructor together. For example, an input
        // holding only count gives a mask of 2, with uid still null and count set.
        return new Famous(seenMask, uid, count, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Famous famous = (Famous) value;
        encoder.getClass();
        famous.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, famous.uid);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, famous.count);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("live.group.audio.nav3.AudioAnchorNavKey.Famous", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
