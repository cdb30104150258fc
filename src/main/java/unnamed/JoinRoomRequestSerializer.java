/*
 * kotlinx.serialization serializer for JoinRoomRequest with three required elements in a fixed
 * order: live_user_id as a string, live_log_id as a long and room_number as a string. serialize
 * writes userId, logId and roomNum in that order. deserialize reads the elements either in one
 * sequential pass or through an index-lookup loop, then passes the values and a bit mask of seen
 * elements to the JoinRoomRequest constructor.
 */
package unnamed;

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

public final class JoinRoomRequestSerializer implements GeneratedSerializer {
    public static final JoinRoomRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JoinRoomRequestSerializer joinRoomRequestSerializer = new JoinRoomRequestSerializer();
        INSTANCE = joinRoomRequestSerializer;
        // The element count of 3 must match the addElement calls below and the indices 0 to 2 used
        // in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.live.JoinRoomRequest", joinRoomRequestSerializer, 3);
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("live_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("live_log_id", false);
        pluginGeneratedSerialDescriptor.addElement("room_number", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str2;
        String str3;
        long j;
        int i;
        // When the decoder promises sequential order, all three elements are read directly by
        // index and the mask is 7, with every bit set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String stringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            long longElement = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
            str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            str3 = stringElement;
            j = longElement;
            i = 7;
        } else {
            // Bit mask of the elements that were read.
            int iDecodeElementIndex = 0;
            // Values kept if an element never appears: 0 for the log id and null for both strings.
            long j2 = 0;
            String str4 = null;
            String str5 = null;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal and ends the loop.
                if (iDecodeElementIndex2 != -1) {
                    if (iDecodeElementIndex2 == 0) {
                        str5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        // Bits 1, 2 and 4 mark elements 0, 1 and 2; input with only live_user_id
                        // and room_number yields a mask of 5.
                        iDecodeElementIndex |= 1;
                    } else if (iDecodeElementIndex2 == 1) {
                        j2 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                        iDecodeElementIndex |= 2;
                    } else {
                        if (iDecodeElementIndex2 != 2) {
                            // Any index other than 0, 1, 2 or -1 is handed to
                            // Errors.throwUnknownField; the return null below is reached only if
                            // that call returns.
                            Errors.throwUnknownField(iDecodeElementIndex2);
                            return null;
                        }
                        str4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        iDecodeElementIndex |= 4;
                    }
                } else {
                    z = false;
                }
            }
            i = iDecodeElementIndex;
            str2 = str4;
            str3 = str5;
            j = j2;
        }
        // Closes the structure opened above before the object is built, as the decoder API
        // expects.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask i goes first, followed by the three values in element order.
        return new JoinRoomRequest(i, str3, j, str2, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element index order: string, long, string.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JoinRoomRequest value = (JoinRoomRequest) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, and element 1 goes out through encodeLongElement,
        // so logId keeps its long type.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.userId);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 1, value.logId);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.roomNum);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
