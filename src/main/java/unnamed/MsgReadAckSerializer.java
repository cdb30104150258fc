/*
 * Converts MsgReadAck to and from kotlinx.serialization formats under the serial name
 * msg.read.ack, with four optional elements: type, conv_id, read_uid and last_read_msg_id. A
 * single shared INSTANCE serves every call, and its descriptor, child serializers and the index
 * checks in deserialize and serialize all use the same element order 0 to 3. Decoding tracks which
 * elements arrived in a bit mask passed to the MsgReadAck constructor; encoding leaves out
 * elements that still hold their defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MsgReadAckSerializer implements GeneratedSerializer {
    public static final MsgReadAckSerializer INSTANCE = new MsgReadAckSerializer();
    /**
     * Built once in the static block; INSTANCE is declared above it, so it is already set when
     * handed to the descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("msg.read.ack", INSTANCE, 4);
        // The true flag marks each element optional, so input may omit it.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("conv_id", true);
        serialDescriptor.addElement("read_uid", true);
        serialDescriptor.addElement("last_read_msg_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices: string, string, long, string.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public MsgReadAck deserialize(Decoder decoder) {
        String str;
        int i;
        long j;
        String str2;
        String str5;
        int i2;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Sequential mode: the format supplies all four elements in order, so each is read by
        // index and the mask is 15 (bits 1, 2, 4 and 8 all set).
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
            long decodeLongElement = beginStructure.decodeLongElement(descriptor2, 2);
            String decodeStringElement3 = beginStructure.decodeStringElement(descriptor2, 3);
            str = decodeStringElement;
            str2 = decodeStringElement2;
            str5 = decodeStringElement3;
            i2 = 15;
            i = 15;
            j = decodeLongElement;
        } else {
            boolean z = true;
            String str3 = null;
            long j2 = 0;
            String str4 = null;
            str5 = null;
            i = 0;
            // Reads elements in whatever order the input gives until the decoder returns -1; each
            // read sets that element's bit, e.g. input with only conv_id and read_uid leaves mask
            // 2|4 = 6, and type and last_read_msg_id stay null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str3 = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str4 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    j2 = beginStructure.decodeLongElement(descriptor2, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str5 = beginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                } else {
                    // An index outside 0 to 3 is reported and decoding returns null without
                    // reaching endStructure.
                    Errors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
            i2 = i;
            j = j2;
            str = str3;
            str2 = str4;
        }
        int i3 = i2;
        beginStructure.endStructure(descriptor2);
        // Unread strings arrive as null and an unread read_uid as 0, together with the mask.
        return new MsgReadAck(i3, str, str2, j, str5, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MsgReadAck msgReadAck = (MsgReadAck) obj;
        encoder.getClass();
        // Both encoder and value must be non-null; getClass throws otherwise.
        msgReadAck.getClass();
        String lastReadMsgId = msgReadAck.lastReadMsgId;
        long readUid = msgReadAck.readUid;
        String convId = msgReadAck.convId;
        String type = msgReadAck.getType();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Fields still holding their default values are skipped unless the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(type, "msg.read.ack")) {
            beginStructure.encodeStringElement(descriptor2, 0, type);
        }
        // Defaults checked per element: type msg.read.ack, convId empty, readUid 0, lastReadMsgId
        // empty; e.g. a value with every field at its default writes an empty structure unless
        // defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(convId, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, convId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || readUid != 0L) {
            beginStructure.encodeLongElement(descriptor2, 2, readUid);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(lastReadMsgId, "")) {
            beginStructure.encodeStringElement(descriptor2, 3, lastReadMsgId);
        }
        beginStructure.endStructure(descriptor2);
    }
}
