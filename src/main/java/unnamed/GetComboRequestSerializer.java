/*
 * kotlinx.serialization serializer for CombosRequest, written as a two-element structure: an int
 * cherish_id at index 0 and a string user_id at index 1, both non-optional. serialize writes the
 * elements in index order. deserialize accepts them either sequentially or in any order, records
 * which ones arrived in a bitmask, and passes that mask to the CombosRequest constructor.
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

public final class GetComboRequestSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final GetComboRequestSerializer INSTANCE = new GetComboRequestSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices: int first, string second.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        // Runs after INSTANCE is assigned, because static initializers execute in textual order,
        // so the descriptor receives a non-null serializer reference.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.fanclub.GetComboRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("cherish_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object obj) {
        CombosRequest combosRequest = (CombosRequest) obj;
        encoder.getClass();
        combosRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, combosRequest.cherishId);
        beginStructure.encodeStringElement(serialDescriptor, 1, combosRequest.userId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public CombosRequest deserialize(Decoder decoder) {
        String str;
        int i;
        int i2;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are read in index order and the mask is set to 3,
        // marking both present.
        if (beginStructure.decodeSequentially()) {
            i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
            str = beginStructure.decodeStringElement(serialDescriptor, 1);
            i = 3;
        } else {
            boolean z = true;
            int i3 = 0;
            i = 0;
            String str3 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i3 = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Bit value 1 records cherish_id. If only user_id arrives, the final mask is 2
                    // and the int keeps its default 0.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // An index outside the descriptor goes to Errors.unknownElement, and the
                    // method returns null without ending the structure.
                    Errors.unknownElement(decodeElementIndex);
                    return null;
                }
            }
            str = str3;
            i2 = i3;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were decoded; the trailing null fills its
        // last parameter.
        return new CombosRequest(i, i2, str, null);
    }
}
