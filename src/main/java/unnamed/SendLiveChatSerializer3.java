/*
 * Converts AudioLiveChatData to and from any kotlinx.serialization format as a single required
 * string element named mention. deserialize reads it either sequentially or by index and passes a
 * one-bit presence mask to the data constructor. serialize always writes it.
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

public final class SendLiveChatSerializer3 implements GeneratedSerializer {
    public static final SendLiveChatSerializer3 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final var serializer = new SendLiveChatSerializer3();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("live.group.audio.nav3.AudioAnchorNavKey.SendLiveChat", serializer, 1);
        // false marks mention as required: it has no default, so serialize never skips it.
        plugingeneratedserialdescriptor.addElement("mention", false);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        boolean sequential = structure.decodeSequentially();
        // Sequential mode always reads element 0, so the mask starts at 1. The other branch resets
        // it to 0 and sets it again only when mention appears.
        int seenMask = 1;
        String mention;
        if (sequential) {
            mention = structure.decodeStringElement(desc, 0);
        } else {
            boolean decoding = true;
            seenMask = 0;
            mention = null;
            while (decoding) {
                int decodeElementIndex = structure.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE. If input ends without mention, the mask
                // stays 0 and mention stays null, and both reach the constructor.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        mention = structure.decodeStringElement(desc, 0);
                        seenMask = 1;
                        continue;
                    }
                    // Any index other than 0 goes to Errors.unknownElement, and the method returns
                    // null.
                    Errors.unknownElement(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }

        structure.endStructure(desc);
        return new AudioLiveChatData(seenMask, mention, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        // The cast throws ClassCastException for anything but AudioLiveChatData.
        AudioLiveChatData data = (AudioLiveChatData) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeStringElement(desc, 0, data.mention);
        structure.endStructure(desc);
    }
}
