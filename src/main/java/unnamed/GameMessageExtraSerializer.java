/*
 * kotlinx.serialization serializer for StGameMessageExtra, a structure with one optional string
 * element, game_url. A single INSTANCE and its descriptor are built once in the static
 * initializer. Both deserialize and serialize open a structure on that descriptor and close it
 * with endStructure.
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

public final class GameMessageExtraSerializer implements GeneratedSerializer {
    public static final GameMessageExtraSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        GameMessageExtraSerializer gameMessageExtraSerializer = new GameMessageExtraSerializer();
        INSTANCE = gameMessageExtraSerializer;
        // The descriptor has one element; passing true to addElement marks game_url optional, so
        // input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.StGameMessageExtra", gameMessageExtraSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("game_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Builds StGameMessageExtra from a bitmask of the elements seen plus the game_url value. A
     * sequential decoder yields element 0 directly with mask 1. Otherwise indexes are read until
     * -1: each game_url sets bit 0, and any other index goes to Errors.unknownField. Input without
     * game_url gives mask 0 and a null value.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        int i;
        String str;
        Decoder decoder2 = decoder;
        String str2 = null;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            str2 = beginStructure.decodeStringElement(descriptor2, 0);
            i = 1;
        } else {
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                } else {
                    Errors.unknownField(decodeElementIndex);
                    return null;
                }
            }
            i = i2;
            str = str2;
            beginStructure.endStructure(descriptor2);
            return new StGameMessageExtra(i, str, null);
        }
        str = str2;
        beginStructure.endStructure(descriptor2);
        return new StGameMessageExtra(i, str, null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StGameMessageExtra extra = (StGameMessageExtra) obj;
        encoder.getClass();
        extra.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Checks.areEqual(extra.gameUrl, "")) {
            beginStructure.encodeStringElement(descriptor2, 0, extra.gameUrl);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
