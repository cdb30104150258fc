/*
 * Serializer for RequestsListRoute, whose only element is an int id at index 0. serialize writes
 * just that id inside a structure. deserialize reads the id either sequentially or by looping over
 * element indices. It then builds the route through its mask constructor, passing a bit mask of
 * the elements actually seen. The descriptor is built once in the static block and shared by both
 * directions.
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

public final class RequestsListSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RequestsListSerializer INSTANCE = new RequestsListSerializer();

    static {
        // INSTANCE is initialized before this block in textual order, so the descriptor receives a
        // non-null serializer reference.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.navigation.routes.GuildRoute.RequestsList", INSTANCE, 1);
        // The false argument marks id as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int id = 0;
        boolean reading = true;
        // The sequential path always decodes the id, so the mask starts with that bit set; the
        // indexed path rebuilds the mask from what was actually read.
        int seenMask = 1;
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeIntElement(serialDescriptor, 0);
        } else {
            int mask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure index, CompositeDecoder.DECODE_DONE.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    // This descriptor has no element other than index 0; if invalidIndex returns,
                    // no route is built and null is returned.
                    Errors.invalidIndex(decodeElementIndex);
                    return null;
                }
            }
            // If the input had no id, both the mask and id stay 0, and that mask is passed
            // unchanged to the route constructor.
            seenMask = mask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new RequestsListRoute(seenMask, id, null);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        RequestsListRoute route = (RequestsListRoute) obj;
        encoder.getClass();
        route.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, route.id);
        beginStructure.endStructure(serialDescriptor);
    }
}
