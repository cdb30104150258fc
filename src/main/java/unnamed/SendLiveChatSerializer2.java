/*
 * Serializer for SendLiveChat, a structure with one required string element, mention, at index 0.
 * serialize writes that single element. deserialize reads it directly when the decoder supports
 * sequential decoding, otherwise through an element-index loop. It then passes a seen-bitmask and
 * the value to SendLiveChat's serialization constructor. INSTANCE and the descriptor are created
 * together during class initialization.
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

public final class SendLiveChatSerializer2 implements GeneratedSerializer<SendLiveChat> {
    public static final SendLiveChatSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SendLiveChatSerializer2 sendLiveChatSerializer2 = new SendLiveChatSerializer2();
        INSTANCE = sendLiveChatSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("live.group.radio.nav3.RadioAnchorNavKey.SendLiveChat", sendLiveChatSerializer2, 1);
        // false marks mention as a required element.
        pluginGeneratedSerialDescriptor.addElement("mention", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public SendLiveChat deserialize(Decoder decoder) {
        String strDecodeStringElement;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Starts at 1, the mention bit, for the sequential path, which always reads the element.
        int i = 1;
        if (sequential) {
            strDecodeStringElement = compositeDecoder.decodeStringElement(descriptor2, 0);
        } else {
            strDecodeStringElement = null;
            int i2 = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // The loop ends at -1; if mention never appears, the mask stays 0 and the string
                // stays null.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 goes to Errors.unknownIndex, and deserialize then
                        // returns null.
                        Errors.unknownIndex(index);
                        return null;
                    }
                    strDecodeStringElement = compositeDecoder.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                }
            }
            i = i2;
        }
        compositeDecoder.endStructure(descriptor2);
        // The trailing null is the serialization constructor marker; the mask tells SendLiveChat
        // whether mention was read.
        return new SendLiveChat(i, strDecodeStringElement, null);
    }

    @Override
    public void serialize(Encoder encoder, SendLiveChat value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, value.mention);
        compositeEncoder.endStructure(descriptor2);
    }
}
