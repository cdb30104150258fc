/*
 * Reads and writes PlaylistDto as a structure with one element, playbill, using the element
 * serializer that PlaylistDto supplies lazily. Deserializing records in a mask whether playbill
 * was read and passes that mask to the PlaylistDto constructor. Serializing writes playbill only
 * when it differs from the empty list or when defaults are requested.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.EmptyList;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaylistDtoSerializer implements GeneratedSerializer {
    public static final PlaylistDtoSerializer INSTANCE = new PlaylistDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.live.extension.playlist.PlaylistDto",
                INSTANCE, 1);
        // The true marks playbill as optional, so input without it is accepted.
        serialDescriptor.addElement("playbill", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Calling getValue resolves the Lazy, so the element serializer is created when it is
        // first needed rather than when this class loads.
        return new KSerializer[]{(KSerializer) PlaylistDto.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlaylistDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = PlaylistDto.childSerializers;
        boolean decodeSequentially = composite.decodeSequentially();
        // seen is a bit set of the elements read. In sequential mode the decoder supplies every
        // element in order, so playbill counts as read.
        int seen = 1;
        List playbill;
        if (decodeSequentially) {
            playbill = (List) composite.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            seen = 0;
            playbill = null;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop, and any index other than 0
                // is treated as an unknown field.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The current playbill is passed as the previous value, so when the
                        // playbill key appears twice the earlier list is handed to the second
                        // decode.
                        playbill = (List) composite.decodeSerializableElement(descriptor, 0,
                                (DeserializationStrategy) serializers[0].getValue(), playbill);
                        seen = 1;
                        continue;
                    }
                    Errors.throwUnknownField(index);
                    return null;
                }
                reading = false;
            }
        }
        // endStructure must come after the last element so the decoder can finish the structure
        // before the DTO is built.
        composite.endStructure(descriptor);
        // For input with no playbill, seen stays 0 and playbill stays null, and both are passed to
        // the constructor.
        return new PlaylistDto(seen, playbill, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaylistDto dto = (PlaylistDto) value;
        List playbill = dto.playbill;
        SerialDescriptor descriptor = PlaylistDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = PlaylistDto.childSerializers;
        // an empty playbill is the default and is only written when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(playbill, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), playbill);
        }
        composite.endStructure(descriptor);
    }
}
