/*
 * kotlinx.serialization serializer for TimeInfo, registered under the serial name
 * c.core.model.ws.common.RoomMessageFanBase. It has two optional elements: name, a string at index
 * 0, and user_count, an int at index 1. Decoding collects both values and a bit mask of which
 * elements were read, then passes all three to the TimeInfo constructor. Encoding writes each
 * element unless it holds its default value and the format does not ask for defaults.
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

public final class RoomMessageFanBaseSerializer implements GeneratedSerializer<TimeInfo> {
    private static final SerialDescriptor descriptor;
    public static final RoomMessageFanBaseSerializer INSTANCE;

    static {
        // The descriptor is built with this instance as its owner. The true flag in addElement
        // marks each element optional, so either may be absent from the input.
        RoomMessageFanBaseSerializer roomMessageFanBaseSerializer = new RoomMessageFanBaseSerializer();
        INSTANCE = roomMessageFanBaseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.common.RoomMessageFanBase", roomMessageFanBaseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("user_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public TimeInfo deserialize(Decoder decoder) {
        String str;
        int i;
        int i2;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // A sequential format delivers the elements in order with none missing, so both are read
        // directly and the mask is 3, with both bits set.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            i = beginStructure.decodeIntElement(serialDescriptor, 1);
            i2 = 3;
        } else {
            String str2 = null;
            int i3 = 0;
            boolean z = true;
            i = 0;
            // Example: input holding only user_count yields index 1 and then -1, which means done.
            // The mask ends as 2 and name stays null.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i3 |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0, 1 or -1 goes to Errors.unknownIndex; if that call
                    // returns, this method returns null without calling endStructure.
                    Errors.unknownIndex(decodeElementIndex);
                    return null;
                } else {
                    i = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i3 |= 2;
                }
            }
            str = str2;
            i2 = i3;
        }
        beginStructure.endStructure(serialDescriptor);
        return new TimeInfo(i2, str, i, null);
    }

    @Override
    public void serialize(Encoder encoder, TimeInfo self) {
        encoder.getClass();
        self.getClass();
        int userCount = self.userCount;
        String name = self.name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A name equal to "" or a user_count of 0 is skipped unless the format asks to encode
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Equality.areEqual(name, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || userCount != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, userCount);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
