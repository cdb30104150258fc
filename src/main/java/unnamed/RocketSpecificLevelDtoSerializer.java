/*
 * kotlinx.serialization serializer for RocketSpecificLevelDto with two optional fields: heat_level
 * (Int, index 0) and heat_value (Long, index 1). One INSTANCE and its descriptor are created when
 * the class loads. deserialize reads the fields either in fixed order or by index, and gives the
 * DTO constructor a bit mask of the fields it saw. serialize writes each field only when it is
 * nonzero or the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RocketSpecificLevelDtoSerializer implements GeneratedSerializer {
    public static final RocketSpecificLevelDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RocketSpecificLevelDtoSerializer rocketSpecificLevelDtoSerializer = new RocketSpecificLevelDtoSerializer();
        INSTANCE = rocketSpecificLevelDtoSerializer;
        // The order of addElement fixes the indexes 0 and 1 used throughout. The true argument
        // marks each element optional, so input may omit either one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.live.extension.rocket.RocketSpecificLevelDto", rocketSpecificLevelDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("heat_level", true);
        pluginGeneratedSerialDescriptor.addElement("heat_value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order here must match the descriptor: index 0 Int, index 1 Long.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        long heatValue;
        int heatLevel;
        int seenMask;
        // In sequential mode both elements arrive in descriptor order, so both are read directly
        // and marked present.
        if (beginStructure.decodeSequentially()) {
            heatLevel = beginStructure.decodeIntElement(serialDescriptor, 0);
            heatValue = beginStructure.decodeLongElement(serialDescriptor, 1);
            // 3 is bit 0 (heat_level) plus bit 1 (heat_value).
            seenMask = 3;
        } else {
            heatValue = 0;
            boolean reading = true;
            heatLevel = 0;
            seenMask = 0;
            // In this mode fields can come in any order. Each known index sets its bit, and -1
            // ends the loop. A missing field keeps 0 and its bit stays clear; for example, input
            // with only heat_value yields mask 2.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            heatValue = beginStructure.decodeLongElement(serialDescriptor, 1);
                            seenMask |= 2;
                        } else {
                            Errors.throwUnknownIndex(decodeElementIndex);
                            return null;
                        }
                    } else {
                        heatLevel = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor together with both values, recording which fields the
        // input actually contained.
        return new RocketSpecificLevelDto(seenMask, heatLevel, heatValue, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        RocketSpecificLevelDto dto = (RocketSpecificLevelDto) value;
        encoder.getClass();
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A field equal to 0 is left out unless the encoder asks for defaults. So heatLevel 0 with
        // heatValue 42 normally writes only heat_value. Decoding that output restores heatLevel as
        // 0, so the round trip keeps both values.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || dto.heatLevel != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, dto.heatLevel);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || dto.heatValue != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 1, dto.heatValue);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
