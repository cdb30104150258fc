/*
 * Reads and writes RocketLevelVersionDto as a structure with a single optional int element,
 * "version". Decoding loops over element indices until DECODE_DONE, sets bit 0 of a mask when
 * version is read, and passes the mask to the DTO's constructor. Encoding leaves version out when
 * it is 0, unless the format asks for defaults to be encoded.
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

/** Serializer for RocketLevelVersionDto: one optional int element, version. */
public final class RocketLevelVersionDtoSerializer implements GeneratedSerializer {
    public static final RocketLevelVersionDtoSerializer INSTANCE = new RocketLevelVersionDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks version as optional, so input without it decodes without a
        // missing-field error.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("atom.core.model.live.extension.rocket.RocketLevelVersionDto", INSTANCE, 1);
        generated.addElement("version", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the int element, matching the descriptor's single element.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Version starts at 0 and the mask at 0, so an empty structure reaches the constructor
        // with mask 0.
        int version = 0;
        int seenMask = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Any index other than 0 or DECODE_DONE is handed to Errors.throwUnknownIndex.
            if (index != 0) {
                Errors.throwUnknownIndex(index);
                return null;
            }
            version = structure.decodeIntElement(descriptor, 0);
            // If version appears twice, the last value is kept and the mask stays 1.
            seenMask |= 1;
        }
        structure.endStructure(descriptor);
        return new RocketLevelVersionDto(seenMask, version, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RocketLevelVersionDto dto = (RocketLevelVersionDto) value;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // For example, version 0 with default encoding off writes an empty structure, and decoding
        // that gives version 0 again.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || dto.version != 0) {
            structure.encodeIntElement(descriptor, 0, dto.version);
        }
        structure.endStructure(descriptor);
    }
}
