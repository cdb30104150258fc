/*
 * Serializes a route with one required integer field, index, for kotlinx.serialization. A single
 * descriptor built during static initialization names the type and its one element.
 * childSerializers reports IntSerializer for it, serialize writes index as element 0, and
 * deserialize reads it back in either sequential or indexed mode. Both directions open and close
 * one structure on the same descriptor.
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

public final class NobilityHomeRouteSerializer implements GeneratedSerializer {

    public static final NobilityHomeRouteSerializer INSTANCE = new NobilityHomeRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final 1 is the element count, which must match the single addElement call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("c.core.navigation.routes.NobilityRoute.Home", INSTANCE, 1);
        // false marks index as not optional.
        generatedDescriptor.addElement("index", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int index;
        int seenMask;
        // Sequential decoding promises elements arrive in descriptor order, so element 0 is read
        // directly without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            index = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            // Bit 0 of seenMask records that index was present; both it and index go to the route
            // constructor.
            seenMask = 1;
        } else {
            boolean reading = true;
            seenMask = 0;
            index = 0;

            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that the structure has no more elements.
                if (elementIndex == -1) {
                    reading = false;
                } else {
                    if (elementIndex != 0) {
                        // Any index other than 0 is reported through Errors.unknownField, and the
                        // method returns null.
                        Errors.unknownField(elementIndex);
                        return null;
                    }

                    // A repeated element 0 overwrites the earlier value; input with no elements
                    // leaves index at 0 and seenMask at 0.
                    index = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask = 1;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new NobilityHomeRoute(seenMask, index, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NobilityHomeRoute route = (NobilityHomeRoute)value;
        encoder.getClass();
        // A null encoder or route throws here, before any structure is begun.
        route.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, route.index);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
