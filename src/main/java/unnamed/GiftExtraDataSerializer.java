/*
 * kotlinx.serialization serializer for FlyMessageExtraData.Gift, a structure with one optional int
 * element named gift_id. The static block builds the singleton and a descriptor holding that
 * single element, and both directions read through that descriptor. deserialize reads the element
 * either sequentially or by index, and passes a bitmask of the elements it saw, along with the
 * value, to Gift's serialization constructor. serialize writes gift_id only when it is non-zero or
 * when the format asks for default values.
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

public final class GiftExtraDataSerializer implements GeneratedSerializer<FlyMessageExtraData.Gift> {
    public static final GiftExtraDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for element index 0, matching the single element in the
        // descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    static {
        GiftExtraDataSerializer giftExtraDataSerializer = new GiftExtraDataSerializer();
        INSTANCE = giftExtraDataSerializer;
        // The element count of 1 given here must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.broadcast.FlyMessageExtraData.Gift", giftExtraDataSerializer, 1);
        // true marks gift_id as optional, so input that lacks it decodes instead of failing.
        pluginGeneratedSerialDescriptor.addElement("gift_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FlyMessageExtraData.Gift deserialize(Decoder decoder) {
        int i;
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format delivers elements in declaration order without indices, so
        // the single element is read directly and counted as seen, mask 1.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            i2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            i = 1;
        } else {
            // Bit 0 records whether gift_id was read. An input with no elements ends with mask 0
            // and giftId 0, while one holding gift_id 7 ends with mask 1 and giftId 7.
            int seenMask = 0;
            boolean z = true;
            int giftId = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else {
                    // Index 0 is the only known element; any other index goes to
                    // Errors.unknownElement.
                    if (iDecodeElementIndex != 0) {
                        Errors.unknownElement(iDecodeElementIndex);
                        return null;
                    }
                    giftId = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
            i = seenMask;
            i2 = giftId;
        }
        // Closes the structure opened by beginStructure on both decoding paths.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor receives whether the element was present separately from its value.
        return new FlyMessageExtraData.Gift(i, i2, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, FlyMessageExtraData.Gift value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // With default encoding off, a gift_id of 0 is left out: 0 writes nothing and 5 writes
        // gift_id 5.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.giftId != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.giftId);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
