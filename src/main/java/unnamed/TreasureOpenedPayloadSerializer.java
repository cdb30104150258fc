/*
 * Converts TreasureOpenedPayload to and from kotlinx.serialization, using one optional element,
 * gift, at index 0 that GiftSerializer handles. deserialize, serialize and getDescriptor all use
 * the static descriptor. Decoding collects a bit mask of the elements it has seen and passes it to
 * the payload constructor. Encoding leaves gift out when it equals a freshly built default Gift
 * and the format does not ask for defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TreasureOpenedPayloadSerializer implements GeneratedSerializer {
    public static final TreasureOpenedPayloadSerializer INSTANCE = new TreasureOpenedPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The static block runs after INSTANCE is assigned, so the descriptor receives a non-null
        // serializer reference.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.plugin.TreasureOpenedPayload",
                INSTANCE, 1);
        // true marks gift as optional, which is why serialize may skip it and why decoding can
        // finish with a mask of 0.
        pluginDescriptor.addElement("gift", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{GiftSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = TreasureOpenedPayloadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        int bitMask = 1;
        TreasureOpenedPayload.Gift gift;
        if (decodeSequentially) {
            // In sequential mode gift is decoded directly from index 0, with no previous value to
            // merge into.
            gift = compositeDecoder.decodeSerializableElement(descriptor, 0, GiftSerializer.INSTANCE, null);
        } else {
            int looping = 1;
            bitMask = 0;
            gift = null;
            while (looping != 0) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The gift read so far is passed as the previous value, which the library
                        // may use if index 0 appears again. The last value decoded is the one
                        // kept.
                        gift = compositeDecoder.decodeSerializableElement(descriptor, 0, GiftSerializer.INSTANCE, gift);
                        bitMask = 1;
                        continue;
                    }
                    // Any index other than 0 goes to Logger2.unknownField, and UnknownFieldException
                    // is thrown.
                    Logger2.unknownField(decodeElementIndex);
                    throw new UnknownFieldException(decodeElementIndex);
                }
                looping = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // bitMask is 1 only when gift was read. For input with no gift element, the constructor
        // receives mask 0 and gift null.
        return new TreasureOpenedPayload(bitMask, gift, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TreasureOpenedPayload payload = (TreasureOpenedPayload) value;
        encoder.getClass();
        payload.getClass();
        TreasureOpenedPayload.Gift gift = payload.gift;
        SerialDescriptor descriptor = TreasureOpenedPayloadSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes gift when the format asks for defaults, or when Intrinsics.areEqual, relying on
        // Gift's equals, finds it different from a new Gift(0, 1, null). A payload holding a gift
        // equal to that value is omitted unless defaults are requested. A new Gift is built on
        // every call.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(gift, new TreasureOpenedPayload.Gift(0, 1, (DefaultConstructorMarker) null))) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, GiftSerializer.INSTANCE, gift);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
