/*
 * kotlinx.serialization serializer for ThreadFile, with four elements in a fixed order: file_url
 * and cover_url as strings, posts_id and sort as ints. The descriptor is built once, together with
 * the singleton. deserialize records which elements arrived in a bit mask and passes it to the
 * ThreadFile constructor. serialize always writes all four elements.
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

public final class ThreadFileSerializer implements GeneratedSerializer<ThreadFile> {
    public static final ThreadFileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ThreadFileSerializer();
        // Element indexes follow the addElement order, 0 to 3, and must agree with
        // childSerializers and the index checks in deserialize. false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.posts.ThreadFile", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("file_url", false);
        pluginGeneratedSerialDescriptor.addElement("posts_id", false);
        pluginGeneratedSerialDescriptor.addElement("sort", false);
        pluginGeneratedSerialDescriptor.addElement("cover_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public ThreadFile deserialize(Decoder decoder) {
        int seenFields;
        String fileUrl;
        int sort;
        int postsId;
        String coverUrl;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads the four elements in index order without asking for indexes,
        // so all are taken as present and the mask is 15, that is bits 1, 2, 4 and 8 together.
        if (beginStructure.decodeSequentially()) {
            fileUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
            postsId = beginStructure.decodeIntElement(serialDescriptor, 1);
            sort = beginStructure.decodeIntElement(serialDescriptor, 2);
            coverUrl = beginStructure.decodeStringElement(serialDescriptor, 3);
            seenFields = 15;
        } else {
            boolean reading = true;
            // Unseen strings stay null and unseen ints stay 0. Only the mask records which
            // elements actually arrived.
            fileUrl = null;
            coverUrl = null;
            sort = 0;
            postsId = 0;
            seenFields = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal. For example, input holding only
                // file_url and sort ends with mask 1 | 4 = 5. A repeated element overwrites the
                // earlier value.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    fileUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    postsId = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    sort = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (decodeElementIndex == 3) {
                    coverUrl = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                } else {
                    // Any index above 3 goes to Errors.throwUnknownIndex. The null return is
                    // reached only if that call returns.
                    Errors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ThreadFile(seenFields, fileUrl, postsId, sort, coverUrl, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ThreadFile value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order with no presence check, so the output always
        // carries all four fields.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.fileUrl);
        beginStructure.encodeIntElement(serialDescriptor, 1, value.postsId);
        beginStructure.encodeIntElement(serialDescriptor, 2, value.sort);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.coverUrl);
        beginStructure.endStructure(serialDescriptor);
    }
}
