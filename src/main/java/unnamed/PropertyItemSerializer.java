/*
 * kotlinx.serialization serializer for PropertyItem with twelve optional elements: nine ints, two
 * strings, and a group_info list whose serializer comes lazily from PropertyItem.lazySerializers.
 * The descriptor is built once in the static block and fixes each element's index.
 * childSerializers, deserialize and serialize all address elements by those same indices, 0 to 11.
 * Decoding records which elements were read in a bit mask that is passed to the PropertyItem
 * constructor. Encoding leaves out any element equal to its default unless the encoder asks for
 * defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;

public final class PropertyItemSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the static block creates it before the descriptor because the
     * descriptor is constructed with a reference to this serializer.
     */
    public static final PropertyItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new PropertyItemSerializer();
        PropertyItemSerializer propertyItemSerializer = INSTANCE;
        // The element count 12 must equal the number of addElement calls below and the array
        // length in childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.shop.PropertyItem", propertyItemSerializer, 12);
        // Passing true marks each element optional in the descriptor, so formats may leave it out
        // of the input.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("credit", true);
        pluginGeneratedSerialDescriptor.addElement("img_url", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("out_time", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("svga_id", true);
        pluginGeneratedSerialDescriptor.addElement("toy_type_id", true);
        pluginGeneratedSerialDescriptor.addElement("unit_time", true);
        pluginGeneratedSerialDescriptor.addElement("use_state", true);
        pluginGeneratedSerialDescriptor.addElement("toy_nobility", true);
        pluginGeneratedSerialDescriptor.addElement("group_info", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 11 gets its serializer through the Lazy slot at the same index; the other slots
        // use the shared int and string serializers that match each field's type.
        Lazy[] lazySerializers = PropertyItem.lazySerializers;
        KSerializer[] serializers = new KSerializer[12];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        serializers[6] = intSerializer;
        serializers[7] = intSerializer;
        serializers[8] = intSerializer;
        serializers[9] = intSerializer;
        serializers[10] = intSerializer;
        serializers[11] = (KSerializer) lazySerializers[11].getValue();
        return serializers;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final PropertyItem deserialize(Decoder decoder) {
        // Fields start at zero or null and keep those values for any element absent from the
        // input.
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = PropertyItem.lazySerializers;
        String name = null;
        boolean reading = true;
        List groupInfo = null;
        String imgUrl = null;
        int id = 0;
        int credit = 0;
        int outTime = 0;
        int price = 0;
        int svgaId = 0;
        int toyTypeId = 0;
        int unitTime = 0;
        int useState = 0;
        int toyNobility = 0;
        // Bit i is set when element i is decoded; input with only id and price yields 1 | 32 = 33.
        int presentMask = 0;
        // In sequential mode the format supplies all elements in index order, so each is read once
        // without an index lookup, and the mask becomes 4095, meaning all twelve bits 0 to 11 are
        // set.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeIntElement(descriptor2, 0);
            credit = beginStructure.decodeIntElement(descriptor2, 1);
            imgUrl = beginStructure.decodeStringElement(descriptor2, 2);
            String stringElement = beginStructure.decodeStringElement(descriptor2, 3);
            outTime = beginStructure.decodeIntElement(descriptor2, 4);
            price = beginStructure.decodeIntElement(descriptor2, 5);
            svgaId = beginStructure.decodeIntElement(descriptor2, 6);
            toyTypeId = beginStructure.decodeIntElement(descriptor2, 7);
            unitTime = beginStructure.decodeIntElement(descriptor2, 8);
            useState = beginStructure.decodeIntElement(descriptor2, 9);
            toyNobility = beginStructure.decodeIntElement(descriptor2, 10);
            // No previous list exists at this point, hence the null previous value.
            Object value = beginStructure.decodeSerializableElement(descriptor2, 11, (DeserializationStrategy) lazySerializers[11].getValue(), null);
            groupInfo = (List) value;
            name = stringElement;
            presentMask = 4095;
        } else {
            while (reading) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // provides, or -1 when the structure is finished.
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 ends the loop; any element never reached keeps its zero or null start
                    // value, and its mask bit stays clear.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(descriptor2, 0);
                        presentMask |= 1;
                        break;
                    case 1:
                        credit = beginStructure.decodeIntElement(descriptor2, 1);
                        presentMask |= 2;
                        break;
                    case 2:
                        imgUrl = beginStructure.decodeStringElement(descriptor2, 2);
                        presentMask |= 4;
                        break;
                    case 3:
                        name = beginStructure.decodeStringElement(descriptor2, 3);
                        presentMask |= 8;
                        break;
                    case 4:
                        outTime = beginStructure.decodeIntElement(descriptor2, 4);
                        presentMask |= 16;
                        break;
                    case 5:
                        price = beginStructure.decodeIntElement(descriptor2, 5);
                        presentMask |= 32;
                        break;
                    case 6:
                        svgaId = beginStructure.decodeIntElement(descriptor2, 6);
                        presentMask |= 64;
                        break;
                    case 7:
                        toyTypeId = beginStructure.decodeIntElement(descriptor2, 7);
                        presentMask |= 128;
                        break;
                    case 8:
                        unitTime = beginStructure.decodeIntElement(descriptor2, 8);
                        presentMask |= 256;
                        break;
                    case 9:
                        useState = beginStructure.decodeIntElement(descriptor2, 9);
                        presentMask |= 512;
                        break;
                    case 10:
                        toyNobility = beginStructure.decodeIntElement(descriptor2, 10);
                        presentMask |= 1024;
                        break;
                    case 11:
                        // The earlier groupInfo is passed as the previous value, so a format may
                        // merge a repeated group_info key into it instead of starting over.
                        groupInfo = (List) beginStructure.decodeSerializableElement(descriptor2, 11, (DeserializationStrategy) lazySerializers[11].getValue(), groupInfo);
                        presentMask |= 2048;
                        break;
                    default:
                        // Any index outside 0 to 11 is passed to Errors.unknownField.
                        Errors.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and must follow all element
        // reads.
        beginStructure.endStructure(descriptor2);
        // The mask goes first so the constructor can tell a decoded zero or empty value from an
        // absent one; the trailing argument is always null here.
        return new PropertyItem(presentMask, id, credit, imgUrl, name, outTime, price, svgaId, toyTypeId, unitTime, useState, toyNobility, groupInfo, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        PropertyItem value = (PropertyItem) o;
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element write goes through this composite encoder, which is closed by endStructure
        // after the last element.
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = PropertyItem.lazySerializers;
        // Each element is written only when the encoder asks for defaults or the value differs
        // from its default; when shouldEncodeElementDefault is false, credit 0 is left out while
        // credit 5 is written.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.id != 0) {
            output.encodeIntElement(descriptor2, 0, value.id);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.credit != 0) {
            output.encodeIntElement(descriptor2, 1, value.credit);
        }
        // The string default is the empty string, compared by value, so "" is left out and any
        // other text is written.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.imgUrl, "")) {
            output.encodeStringElement(descriptor2, 2, value.imgUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.name, "")) {
            output.encodeStringElement(descriptor2, 3, value.name);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || value.outTime != 0) {
            output.encodeIntElement(descriptor2, 4, value.outTime);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || value.price != 0) {
            output.encodeIntElement(descriptor2, 5, value.price);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || value.svgaId != 0) {
            output.encodeIntElement(descriptor2, 6, value.svgaId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || value.toyTypeId != 0) {
            output.encodeIntElement(descriptor2, 7, value.toyTypeId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 8) || value.unitTime != 0) {
            output.encodeIntElement(descriptor2, 8, value.unitTime);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || value.useState != 0) {
            output.encodeIntElement(descriptor2, 9, value.useState);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 10) || value.toyNobility != 0) {
            output.encodeIntElement(descriptor2, 10, value.toyNobility);
        }
        // Lists compare by contents, so any empty list, not only EmptyList, counts as the default
        // and is left out.
        if (output.shouldEncodeElementDefault(descriptor2, 11) || !Intrinsics.areEqual(value.groupInfo, EmptyList.INSTANCE)) {
            // Uses the same lazily resolved serializer at index 11 as childSerializers and
            // deserialize.
            output.encodeSerializableElement(descriptor2, 11, (SerializationStrategy) lazySerializers[11].getValue(), value.groupInfo);
        }
        output.endStructure(descriptor2);
    }
}
