/*
 * Converts PayDetailDialog values to and from kotlinx.serialization encoders, using one required
 * string element, key, at index 0. deserialize, serialize and getDescriptor share the static
 * descriptor, and childSerializers supplies the string serializer for that element. Decoding
 * builds a bit mask of the elements it has seen and passes it, with the key, to PayDetailDialog's
 * constructor.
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

public final class PayDetailDialogSerializer implements GeneratedSerializer {
    public static final PayDetailDialogSerializer INSTANCE = new PayDetailDialogSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built in the static block, which runs after INSTANCE is assigned. The
        // descriptor takes INSTANCE as an argument, so building it earlier would pass null.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("live.group.video.nav.VideoHostNavKey.PayDetailDialog",
                INSTANCE, 1);
        // false marks key as not optional, so there is no default for it to fall back on.
        pluginDescriptor.addElement("key", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = PayDetailDialogSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In sequential mode the format supplies elements in declaration order, so key is read
        // straight from index 0 and the mask stays 1.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        int bitMask = 1;
        String key;
        if (decodeSequentially) {
            key = compositeDecoder.decodeStringElement(descriptor, 0);
        } else {
            // Otherwise indices arrive one at a time until -1 ends the loop. bitMask records
            // whether key was seen, so input without key reaches the constructor with mask 0 and
            // key null.
            int looping = 1;
            bitMask = 0;
            key = null;
            while (looping != 0) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        key = compositeDecoder.decodeStringElement(descriptor, 0);
                        bitMask = 1;
                        continue;
                    }
                    // If Logger2.unknownField returns normally, an index other than 0 makes
                    // deserialize return null instead of a PayDetailDialog.
                    Logger2.unknownField(decodeElementIndex);
                    return null;
                }
                looping = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new PayDetailDialog(bitMask, key, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PayDetailDialog dialog = (PayDetailDialog) value;
        encoder.getClass();
        dialog.getClass();
        SerialDescriptor descriptor = PayDetailDialogSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // key is always written, with no check against a default, because the element is required.
        compositeEncoder.encodeStringElement(descriptor, 0, dialog.key);
        compositeEncoder.endStructure(descriptor);
    }
}
