/*
 * Reads and writes UpdateBattlePhasePayload values for kotlinx.serialization as a structure of
 * three optional int elements, state, mode and duration, at indexes 0, 1 and 2. A shared INSTANCE
 * owns the descriptor built once. deserialize tracks which elements arrived in a bit mask passed
 * with the three values to the payload's constructor, and serialize writes each element
 * separately, skipping zeros unless the format asks for defaults.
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

public final class UpdateBattlePhasePayloadSerializer implements GeneratedSerializer {
    public static final UpdateBattlePhasePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateBattlePhasePayloadSerializer serializer = new UpdateBattlePhasePayloadSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.battle.UpdateBattlePhasePayload", serializer, 3);
        // The order of these calls fixes the indexes used in both directions; each element is
        // marked optional.
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer per element, in descriptor order.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int state;
        int mode;
        int duration;
        int seenMask;
        // In-order decoding reads all three elements and sets mask 7, that is bits 1, 2 and 4
        // together.
        if (composite.decodeSequentially()) {
            state = composite.decodeIntElement(serialDescriptor, 0);
            mode = composite.decodeIntElement(serialDescriptor, 1);
            duration = composite.decodeIntElement(serialDescriptor, 2);
            seenMask = 7;
        } else {
            state = 0;
            mode = 0;
            duration = 0;
            seenMask = 0;
            boolean reading = true;
            // Elements may arrive in any order and may repeat; a repeated index overwrites the
            // earlier value and sets the same bit again.
            while (reading) {
                int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    state = composite.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    mode = composite.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex != 2) {
                    Errors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    duration = composite.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with only mode 3 gives state 0, mode 3, duration 0 and mask 2.
        return new UpdateBattlePhasePayload(seenMask, state, mode, duration, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateBattlePhasePayload payload = (UpdateBattlePhasePayload) obj;
        encoder.getClass();
        payload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        int state = payload.state;
        // Example: state 0, mode 2, duration 0 with defaults off writes only the mode element.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || state != 0) {
            composite.encodeIntElement(serialDescriptor, 0, state);
        }
        int mode = payload.mode;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || mode != 0) {
            composite.encodeIntElement(serialDescriptor, 1, mode);
        }
        int duration = payload.duration;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || duration != 0) {
            composite.encodeIntElement(serialDescriptor, 2, duration);
        }
        composite.endStructure(serialDescriptor);
    }
}
