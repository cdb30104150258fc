/*
 * Writes and reads AnimAsset values as a two-element structure named
 * atom.core.model.user.info.PropertyFile. It holds a string url at index 0 and an int id at index
 * 1, both marked optional. The descriptor is built once and shared through getDescriptor. Reading
 * records which elements arrived in a bitmask passed to the AnimAsset constructor. Writing skips
 * elements holding "" or 0 unless the encoder asks for defaults.
 */
package unnamed;

import java.util.Objects;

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

public final class PropertyFileSerializer implements GeneratedSerializer {

    public static final PropertyFileSerializer INSTANCE = new PropertyFileSerializer();

    /**
     * Set in the static block after INSTANCE, because the descriptor is given INSTANCE. The order
     * of addElement calls fixes the indices used below.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.user.info.PropertyFile", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: string for url at 0, int for id at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int id;
        String url;
        int seenMask;
        Objects.requireNonNull(decoder);
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // In sequential mode both elements come in index order, so they are read directly and the
        // mask is 3, with bits 0 and 1 set.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(desc, 0);
            id = beginStructure.decodeIntElement(desc, 1);
            url = decodeStringElement;
            seenMask = 3;
        } else {
            String decodedUrl = null;
            boolean reading = true;
            id = 0;
            int mask = 0;
            while (reading) {
                // Each pass asks for the next present index, and -1 ends the loop. Absent elements
                // keep null or 0 and their mask bit stays clear. For example, input with only id 7
                // gives url null, id 7 and mask 2.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    decodedUrl = beginStructure.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 goes to Errors.unknownFieldIndex, and null
                    // is returned without reaching endStructure.
                    Errors.unknownFieldIndex(decodeElementIndex);
                    return null;
                } else {
                    id = beginStructure.decodeIntElement(desc, 1);
                    mask |= 2;
                }
            }
            url = decodedUrl;
            seenMask = mask;
        }
        beginStructure.endStructure(desc);
        return new AnimAsset(seenMask, url, id, null);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        AnimAsset animAsset = (AnimAsset) value;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(animAsset);
        int id = animAsset.id;
        String url = animAsset.url;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // A url equal to "" is written only when the encoder asks for defaults, and any other url
        // is always written. The same rule applies to id against 0. For example, url "a" with id 0
        // writes only url.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !Equality.areEqual(url, "")) {
            beginStructure.encodeStringElement(desc, 0, url);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || id != 0) {
            beginStructure.encodeIntElement(desc, 1, id);
        }
        beginStructure.endStructure(desc);
    }
}
