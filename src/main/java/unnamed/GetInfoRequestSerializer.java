/*
 * Serializer for GetInfoRequest, which has two required elements: an int id at index 0, and a
 * string user_id at index 1 that is read from and written to ownerId. serialize writes both in
 * index order. deserialize reads them either in one fixed pass or through an element-index loop,
 * then passes a bitmask of the fields it saw to GetInfoRequest's serialization constructor. The
 * single INSTANCE and its descriptor are built together in the static initializer, so the
 * descriptor exists before any call.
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
import kotlinx.serialization.internal.StringSerializer;

public final class GetInfoRequestSerializer implements GeneratedSerializer<GetInfoRequest> {
    public static final GetInfoRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetInfoRequestSerializer getInfoRequestSerializer = new GetInfoRequestSerializer();
        INSTANCE = getInfoRequestSerializer;
        // The 2 is the element count and must match the two addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.fanclub.GetInfoRequest", getInfoRequestSerializer, 2);
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public GetInfoRequest deserialize(Decoder decoder) {
        String strDecodeStringElement;
        int iDecodeIntElement;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Starts at 3, both bits set, because the sequential path reads both fields without
        // tracking them.
        int seenMask = 3;
        if (compositeDecoder.decodeSequentially()) {
            int intValue = compositeDecoder.decodeIntElement(descriptor2, 0);
            strDecodeStringElement = compositeDecoder.decodeStringElement(descriptor2, 1);
            iDecodeIntElement = intValue;
        } else {
            strDecodeStringElement = null;
            int i = 0;
            int i2 = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 means no more elements. Input may arrive in any order, and a field absent
                // from the input leaves its bit clear; for example, input holding only user_id
                // gives mask 2.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    i2 = compositeDecoder.decodeIntElement(descriptor2, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // An index beyond the two known elements goes to Errors.unknownField, and
                        // deserialize then returns null.
                        Errors.unknownField(index);
                        return null;
                    }
                    strDecodeStringElement = compositeDecoder.decodeStringElement(descriptor2, 1);
                    i |= 2;
                }
            }
            iDecodeIntElement = i2;
            seenMask = i;
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask goes first so the serialization constructor can tell which of id and user_id
        // were present; the trailing null is the constructor marker.
        return new GetInfoRequest(seenMask, iDecodeIntElement, strDecodeStringElement, null);
    }

    @Override
    public void serialize(Encoder encoder, GetInfoRequest value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeIntElement(descriptor2, 0, value.id);
        compositeEncoder.encodeStringElement(descriptor2, 1, value.ownerId);
        compositeEncoder.endStructure(descriptor2);
    }
}
