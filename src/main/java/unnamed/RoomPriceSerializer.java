/*
 * Converts RoomPrice to and from any kotlinx.serialization format as a structure with two int
 * elements, id at index 0 and money at index 1. The static block creates the singleton and then
 * the descriptor that names both elements, and every method works through that one descriptor.
 * Decoding records which elements arrived in a bit mask and hands the mask to RoomPrice's mask
 * constructor, while encoding always writes both elements.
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

public final class RoomPriceSerializer implements GeneratedSerializer {
    public static final RoomPriceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    @Override
    public KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // This order must match element indices 0 and 1 in the descriptor.
        return new KSerializer[] { intSerializer, intSerializer };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        int id;
        int money;
        int seenMask;
        // A format that decodes sequentially gives the elements in descriptor order, so both are
        // read directly and mask 3 marks both as present.
        if (structure.decodeSequentially()) {
            final int decodedId = structure.decodeIntElement(descriptor, 0);
            money = structure.decodeIntElement(descriptor, 1);
            id = decodedId;
            seenMask = 3;
        }
        else {
            id = 0;
            money = 0;
            int mask = 0;
            while (true) {
                final int elementIndex = structure.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal, and until it arrives the elements
                // may come in any order or be missing. Example: input holding only money ends with
                // mask 2 and leaves id at 0.
                if (elementIndex == -1) {
                    seenMask = mask;
                    break;
                }
                if (elementIndex == 0) {
                    id = structure.decodeIntElement(descriptor, 0);
                    mask |= 0x1;
                }
                else {
                    if (elementIndex != 1) {
                        // Any index other than 0 or 1 is reported through Errors.unknownField, and
                        // decoding ends with null.
                        Errors.unknownField(elementIndex);
                        return null;
                    }
                    money = structure.decodeIntElement(descriptor, 1);
                    mask |= 0x2;
                }
            }
        }
        structure.endStructure(descriptor);
        return new RoomPrice(seenMask, id, money, null);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return RoomPriceSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final RoomPrice roomPrice = (RoomPrice) value;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, roomPrice.id);
        structure.encodeIntElement(descriptor, 1, roomPrice.money);
        structure.endStructure(descriptor);
    }
    
    static {
        // INSTANCE is set first because the descriptor constructor receives it.
        INSTANCE = new RoomPriceSerializer();
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.live.pay.RoomPrice", (GeneratedSerializer)RoomPriceSerializer.INSTANCE, 2);
        // false marks each element as not optional, so the descriptor requires both.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("money", false);
        descriptor = pluginDescriptor;
    }
}
