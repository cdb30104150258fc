/*
 * Encodes and decodes UserLiveChatData as a structure named
 * "live.user.nav.AudienceNavKey.SendLiveChat" with one string element, "mention". The static block
 * creates the single INSTANCE and its descriptor. serialize writes the mention at index 0.
 * deserialize reads it back and records in a bit mask whether it arrived, then passes the mask and
 * string to the UserLiveChatData constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SendLiveChatSerializer implements GeneratedSerializer {
    public static final SendLiveChatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SendLiveChatSerializer sendLiveChatSerializer = new SendLiveChatSerializer();
        INSTANCE = sendLiveChatSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("live.user.nav.AudienceNavKey.SendLiveChat", sendLiveChatSerializer, 1);
        // false marks "mention" as not optional, so it is a required element of the structure.
        pluginGeneratedSerialDescriptor.addElement("mention", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for the string at index 0, which matches the descriptor's single
        // element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int seenMask = 1;
        // Sequential decoding reads element 0 directly and treats it as present, so the mask stays
        // 1.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            str = null;
            // In indexed mode the mask starts at 0 and becomes 1 only when index 0 is read, and -1
            // ends the loop. An input with no elements therefore reaches the constructor with mask
            // 0 and a null string.
            boolean reading = true;
            seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask = 1;
                } else {
                    // Any index other than 0 or -1 goes to Errors.unknownElementIndex, and null is
                    // returned instead of an object.
                    Errors.unknownElementIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        // Both decoding paths end the structure before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new UserLiveChatData(seenMask, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserLiveChatData userLiveChatData = (UserLiveChatData) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes the mention at index 0, the same index deserialize reads.
        beginStructure.encodeStringElement(serialDescriptor, 0, userLiveChatData.mention);
        beginStructure.endStructure(serialDescriptor);
    }
}
