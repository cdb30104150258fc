/*
 * Converts GetGalleryDetailRequest to and from any kotlinx.serialization format as a structure of
 * two required elements: an int gift_id at index 0 and a string live_user_id at index 1. The
 * static initializer builds the single instance and its descriptor. serialize writes the two
 * fields in index order, and deserialize rebuilds them and hands the constructor a bit mask of the
 * fields it saw.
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

public final class GetGalleryDetailRequestSerializer implements GeneratedSerializer {
    public static final GetGalleryDetailRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetGalleryDetailRequestSerializer getGalleryDetailRequestSerializer = new GetGalleryDetailRequestSerializer();
        INSTANCE = getGalleryDetailRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.live.extension.GetGalleryDetailRequest", getGalleryDetailRequestSerializer, 2);
        // false marks the element as not optional, so formats treat gift_id and live_user_id as
        // required keys.
        pluginGeneratedSerialDescriptor.addElement("gift_id", false);
        pluginGeneratedSerialDescriptor.addElement("live_user_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indices: IntSerializer for index 0 and
        // StringSerializer for index 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int giftId;
        String liveUserId;
        int seen;
        // In sequential mode the format supplies elements in declared order with none missing, so
        // both are read directly and seen is set to 3, meaning bits 1 and 2.
        if (beginStructure.decodeSequentially()) {
            giftId = beginStructure.decodeIntElement(serialDescriptor, 0);
            liveUserId = beginStructure.decodeStringElement(serialDescriptor, 1);
            seen = 3;
        } else {
            seen = 0;
            giftId = 0;
            boolean reading = true;
            liveUserId = null;
            while (reading) {
                // -1 is CompositeDecoder's done marker; keys may arrive in any order and may
                // repeat, and a later value overwrites an earlier one.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    giftId = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Example: input holding only gift_id leaves seen at 1 and liveUserId null,
                    // and both reach the constructor as they are.
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    liveUserId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Unknown indexes go to Errors.unknownField. null is returned only if that
                    // call returns normally.
                    Errors.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure runs only after the read loop finishes; an unknown index returns before
        // reaching it.
        beginStructure.endStructure(serialDescriptor);
        return new GetGalleryDetailRequest(seen, giftId, liveUserId, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetGalleryDetailRequest galleryDetailRequest = (GetGalleryDetailRequest) obj;
        encoder.getClass();
        galleryDetailRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, galleryDetailRequest.giftId);
        beginStructure.encodeStringElement(serialDescriptor, 1, galleryDetailRequest.liveUserId);
        beginStructure.endStructure(serialDescriptor);
    }
}
