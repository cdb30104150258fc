/*
 * Converts DragonUpdaterExtra to and from any kotlinx.serialization format as a structure of four
 * optional int elements: round_time, last_timer, serial_id and state. The shared descriptor fixes
 * the element indices that childSerializers, deserialize and serialize all rely on. Decoding
 * records which elements it actually read in a bit mask and hands that mask to the
 * DragonUpdaterExtra constructor. Encoding writes an element only when it is non-zero or the
 * format asks for defaults.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class DragonUpdaterExtraSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor built below refers back to it.
     */
    public static final DragonUpdaterExtraSerializer INSTANCE = new DragonUpdaterExtraSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Elements are added in index order 0 to 3, and every other method in this class addresses
        // them by those indices, so the order here must not change. The true flag marks each
        // element as optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.plugin.DragonUpdaterExtra", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("round_time", true);
        pluginGeneratedSerialDescriptor.addElement("last_timer", true);
        pluginGeneratedSerialDescriptor.addElement("serial_id", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // One serializer per element, in descriptor index order; all four are plain ints.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        // Only forces a NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Formats that decode sequentially supply every element in index order, so all four are
        // read directly and the mask is 15, meaning all four bits are set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            i4 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            int iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
            int iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
            i3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
            i5 = 15;
            i = iDecodeIntElement2;
            i2 = iDecodeIntElement;
        } else {
            // Elements may arrive in any order or be missing; each one read sets bit (1 << index)
            // in the mask, and any element never seen keeps the value 0. For example, input with
            // only round_time and state gives mask 1 | 8 = 9.
            int iDecodeIntElement = 0;
            boolean z = true;
            int iDecodeIntElement2 = 0;
            int iDecodeIntElement3 = 0;
            int iDecodeIntElement4 = 0;
            int iDecodeIntElement5 = 0;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements in this structure.
                if (iDecodeElementIndex2 != -1) {
                    if (iDecodeElementIndex2 == 0) {
                        iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        iDecodeIntElement3 |= 1;
                    } else if (iDecodeElementIndex2 != 1) {
                        if (iDecodeElementIndex2 != 2) {
                            if (iDecodeElementIndex2 != 3) {
                                // An index outside 0 to 3 goes to Errors.unknownField, and then
                                // null is returned.
                                Errors.unknownField(iDecodeElementIndex2);
                                return null;
                            }
                            iDecodeIntElement5 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                            iDecodeIntElement3 |= 8;
                        } else {
                            iDecodeIntElement4 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                            iDecodeIntElement3 |= 4;
                        }
                    } else {
                        iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                        iDecodeIntElement3 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            i2 = iDecodeIntElement2;
            i3 = iDecodeIntElement5;
            i = iDecodeIntElement4;
            i4 = iDecodeIntElement;
            i5 = iDecodeIntElement3;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The presence mask comes first, then the values in element order: round_time, last_timer,
        // serial_id, state.
        return new DragonUpdaterExtra(i5, i4, i2, i, i3, (SerializationConstructorMarker) null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(final Encoder encoder, final Object obj) {
        DragonUpdaterExtra value = (DragonUpdaterExtra) obj;
        // Only null checks on the encoder and the value; neither call changes them.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // A zero value is treated as the default and left out unless the format requests defaults;
        // the same test repeats for each of the four elements.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.roundTime != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.roundTime);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.lastTimer != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, value.lastTimer);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.serialId != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, value.serialId);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.state != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 3, value.state);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
