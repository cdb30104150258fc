/*
 * Converts GalleryDialogData to and from any kotlinx.serialization format as a structure of two
 * strings, uid at index 0 and nickname at index 1. One shared instance owns the descriptor, which
 * the static block builds once. serialize writes both strings in index order. deserialize reads
 * them either sequentially or in whatever index order the decoder yields. It records which ones it
 * saw in a bit mask and passes that mask to GalleryDialogData's marker constructor.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class GalleryNavKeySerializer implements GeneratedSerializer {
    public static final GalleryNavKeySerializer INSTANCE = new GalleryNavKeySerializer();
    /**
     * Carries the serial name set in the static block; formats that write type names use that
     * string, so changing it breaks data already stored.
     */
    private static final SerialDescriptor descriptor;

    static {
        GalleryNavKeySerializer instance = INSTANCE;
        // The third argument, 2, is the element count; it must match the two addElement calls
        // below and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("live.group.radio.nav3.RadioAnchorNavKey.Gallery", instance, 2);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One string serializer serves both elements, in descriptor index order.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String heldValue0;
        String heldValue1;
        int mask;
        SerialDescriptor descriptor = GalleryNavKeySerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // When the format promises a fixed order, both elements are read directly and mask is set
        // to 3 (bits 0 and 1) without checking each one.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            heldValue0 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
            heldValue1 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
            mask = 3;
        } else {
            heldValue0 = null;
            heldValue1 = null;
            boolean complete = true;
            mask = 0;
            // Loops until decodeElementIndex returns -1. Each index read sets its own bit, so
            // input holding only nickname ends with mask = 2 and uid still null.
            while (complete) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex == 0) {
                        heldValue0 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        heldValue1 = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to Errors.unknownIndex; the null return
                        // is reached only if that call returns normally.
                        Errors.unknownIndex(iDecodeElementIndex);
                        return null;
                    }
                } else {
                    complete = false;
                }
            }
        }
        SerializationConstructorMarker serializationConstructorMarkerNewInstance = null;
        // The structure is closed before the object is built, pairing the beginStructure call
        // above.
        compositeDecoderBeginStructure.endStructure(descriptor);
        // The mask tells the constructor which of the two fields were actually read; the trailing
        // marker argument is always null.
        return new GalleryDialogData(mask, heldValue0, heldValue1, serializationConstructorMarkerNewInstance);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GalleryDialogData value = (GalleryDialogData) obj;
        SerialDescriptor heldValue0 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(heldValue0);
        // Writes uid then nickname at the same indices that deserialize reads them from.
        compositeEncoderBeginStructure.encodeStringElement(heldValue0, 0, value.uid);
        compositeEncoderBeginStructure.encodeStringElement(heldValue0, 1, value.nickname);
        compositeEncoderBeginStructure.endStructure(heldValue0);
    }
}
