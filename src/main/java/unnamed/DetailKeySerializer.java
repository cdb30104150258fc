/*
 * Converts DetailKey to and from kotlinx.serialization's formats as a structure with a single int
 * element named id at index 0. The static block builds the descriptor that both directions share.
 * serialize writes the key's id as that element. deserialize reads the element either in one
 * sequential pass or through an index loop, and records in a bitmask whether id was seen.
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

/** Serializer of DetailKey: one required int element, id. */
public final class DetailKeySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor below
     * takes it as its serializer.
     */
    public static final DetailKeySerializer INSTANCE = new DetailKeySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit 0 is set once id is read, and the bitmask goes into DetailKey's first argument; it
        // stays 0 when the input had no id element.
        int seen = 0;
        int id = 0;
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(serialDescriptor, 0);
            seen = 1;
        } else {
            // A return of -1 (DECODE_DONE) ends the loop; any index other than 0 goes to
            // Errors.unknownField.
            for (int index = composite.decodeElementIndex(serialDescriptor); index != -1; index = composite.decodeElementIndex(serialDescriptor)) {
                if (index != 0) {
                    Errors.unknownField(index);
                    return null;
                }
                id = composite.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new DetailKey(seen, id, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DetailKey key = (DetailKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeIntElement(serialDescriptor, 0, key.id);
        composite.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.DetailKey", INSTANCE, 1);
        // false marks id as not optional, so it is a required element.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
