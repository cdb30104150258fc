/*
 * Reads and writes StMultiRandomModeExtra values for kotlinx.serialization as a structure with one
 * optional int element, mode, at index 0. A single shared INSTANCE owns the descriptor built once
 * in the static block. deserialize records which elements arrived in a bit mask handed to the
 * value's constructor, and serialize leaves mode out when it is 0 unless the format asks for
 * defaults.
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

public final class StMultiRandomModeExtraSerializer implements GeneratedSerializer {
    public static final StMultiRandomModeExtraSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StMultiRandomModeExtraSerializer serializer = new StMultiRandomModeExtraSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.battle.StMultiRandomModeExtra", serializer, 1);
        // The true flag marks mode optional, so input lacking it still decodes.
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int mode;
        int seenMask;
        // Formats that decode in order read the single element directly and mark it present with
        // bit 1.
        if (composite.decodeSequentially()) {
            mode = composite.decodeIntElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean reading = true;
            mode = 0;
            seenMask = 0;
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 goes to Errors.unknownField, and the method returns
                    // null without ending the structure.
                    Errors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    mode = composite.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // For input {} the result gets mode 0 and mask 0; for {"mode":3} it gets mode 3 and mask
        // 1.
        return new StMultiRandomModeExtra(seenMask, mode, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StMultiRandomModeExtra extra = (StMultiRandomModeExtra) obj;
        encoder.getClass();
        extra.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        int mode = extra.mode;
        // Example: mode 0 with defaults off writes nothing, which reads back as mode 0 with bit 1
        // clear.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || mode != 0) {
            composite.encodeIntElement(serialDescriptor, 0, mode);
        }
        composite.endStructure(serialDescriptor);
    }
}
