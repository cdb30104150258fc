/*
 * Reads and writes InRoomUsers as a two-field structure, users_count and users_list, with
 * kotlinx.serialization. The static block builds the descriptor once and shares it between both
 * directions. deserialize collects the fields and records in a bitmask which ones arrived, then
 * passes the mask to the InRoomUsers constructor. serialize leaves a field out when it holds its
 * default value, unless the format asks for defaults to be encoded.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InRoomUsersSerializer implements GeneratedSerializer {
    public static final InRoomUsersSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        final InRoomUsersSerializer serializer = new InRoomUsersSerializer();
        INSTANCE = serializer;
        // The final argument, 2, is the element count, and the elements must be added in index
        // order: 0 is the count and 1 is the list.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.basic.InRoomUsers", serializer, 2);
        // Passing true marks the element as optional, so input may leave it out without an error.
        pluginGeneratedSerialDescriptor.addElement("users_count", true);
        pluginGeneratedSerialDescriptor.addElement("users_list", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // The list serializer is read from the Lazy that InRoomUsers holds at index 1, so both
        // directions and this method use the same instance.
        return new KSerializer[] { IntSerializer.INSTANCE, (KSerializer) InRoomUsers.childSerializers[1].getValue() };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = InRoomUsersSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] serializers = InRoomUsers.childSerializers;
        int intValue;
        List list;
        int n;
        // Formats that decode sequentially deliver every element in order, so both fields are read
        // directly and mask 3 records that both are present.
        if (beginStructure.decodeSequentially()) {
            intValue = beginStructure.decodeIntElement(descriptor, 0);
            list = (List) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), null);
            n = 3;
        } else {
            // These start values stand until their element is read; if only users_list arrives,
            // the mask ends at 2 and intValue stays 0.
            intValue = 0;
            list = null;
            n = 0;
            while (true) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more
                // elements.
                if (decodeElementIndex == -1) {
                    break;
                }
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An index other than 0 or 1 is passed to unknownField, and deserialize
                        // returns null without calling endStructure.
                        Errors.unknownField(decodeElementIndex);
                        return null;
                    }
                    // The list decoded so far is passed as the previous value, so a users_list key
                    // that repeats is decoded on top of the earlier result.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), list);
                    n |= 0x2;
                }
                else {
                    intValue = beginStructure.decodeIntElement(descriptor, 0);
                    n |= 0x1;
                }
            }
        }
        // endStructure must pair with beginStructure on both decoding paths before the object is
        // built.
        beginStructure.endStructure(descriptor);
        // The seen mask, n, tells the constructor which fields came from the input.
        return new InRoomUsers(n, intValue, list, null);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return InRoomUsersSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final InRoomUsers inRoomUsers = (InRoomUsers) o;
        final SerialDescriptor descriptor = InRoomUsersSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] serializers = InRoomUsers.childSerializers;
        // A count of 0 is left out unless the format encodes defaults, so usersCount = 0 with an
        // empty list writes an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || inRoomUsers.usersCount != 0) {
            beginStructure.encodeIntElement(descriptor, 0, inRoomUsers.usersCount);
        }
        // The list is compared with EmptyListValue.INSTANCE, so any list equal to an empty list is
        // treated as the default and skipped.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Equality.areEqual((Object)inRoomUsers.users, (Object)EmptyListValue.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 1, (SerializationStrategy)serializers[1].getValue(), (Object)inRoomUsers.users);
        }
        beginStructure.endStructure(descriptor);
    }
}
