/*
 * Encodes and decodes FanBaseRecordSerializer values as a four-element structure named by the
 * descriptor: two ints, a string and a nested PkMuteContent. deserialize either reads all elements
 * in order or loops over the indices the decoder reports, recording one bit per element read, and
 * passes that mask to the constructor. serialize writes each element only when the format asks for
 * defaults or the value differs from its default.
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

public final class StPkMuteSerializer implements GeneratedSerializer<FanBaseRecordSerializer> {
    public static final StPkMuteSerializer instance = new StPkMuteSerializer();
    /**
     * Built once in the static block; all four elements are marked optional, so the input may omit
     * any of them.
     */
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.battle.StPkMute", instance, 4);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message_type", true);
        serialDescriptor.addElement("content", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    /**
     * The index order must match the descriptor: 0 code, 1 message_type, 2 content, 3 data.
     */
    public KSerializer<?>[] childSerializers() {
        final KSerializer[] kSerializers = new KSerializer[4];
        final KSerializer[] array = kSerializers;
        array[0] = (KSerializer) IntSerializer.INSTANCE;
        array[1] = (KSerializer) IntSerializer.INSTANCE;
        array[2] = (KSerializer) StringSerializer.INSTANCE;
        array[3] = (KSerializer) PkMuteContentSerializer.instance;
        return kSerializers;
    }

    @Override
    public FanBaseRecordSerializer deserialize(final Decoder decoder) {
        // Calling getClass makes a null decoder fail at once with NullPointerException.
        decoder.getClass();
        SerialDescriptor descriptor = StPkMuteSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int code = 0;
        PkMuteContent model = null;
        int messageType = 0;
        String str = null;
        int seenMask = 0;
        // Sequential decoding reads every element in index order, so the mask is 15, with all four
        // low bits set.
        if (beginStructure.decodeSequentially()) {
            code = beginStructure.decodeIntElement(descriptor, 0);
            messageType = beginStructure.decodeIntElement(descriptor, 1);
            str = beginStructure.decodeStringElement(descriptor, 2);
            model = (PkMuteContent) beginStructure.decodeSerializableElement(descriptor, 3, PkMuteContentSerializer.instance, null);
            seenMask = 15;
        }
        else {
            int decodeElementIndex;
            do {
                // The decoder reports the next present element, and -1 means the structure is
                // done.
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    break;
                }
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                Errors.unknownElement(decodeElementIndex);
                                // An index outside 0 to 3 is passed to Errors.unknownElement; if
                                // that call returns, this method returns null.
                                return null;
                            }
                            model = (PkMuteContent) beginStructure.decodeSerializableElement(descriptor, 3, PkMuteContentSerializer.instance, model);
                            seenMask |= 0x8;
                        }
                        else {
                            str = beginStructure.decodeStringElement(descriptor, 2);
                            seenMask |= 0x4;
                        }
                    }
                    else {
                        messageType = beginStructure.decodeIntElement(descriptor, 1);
                        seenMask |= 0x2;
                    }
                }
                else {
                    code = beginStructure.decodeIntElement(descriptor, 0);
                    // Each branch ORs in its own bit; for example, reading only code and content
                    // gives 1 | 4 = 5, and unread fields keep their zero or null locals.
                    seenMask |= 0x1;
                }
            }
            while (decodeElementIndex != -1);
        }
        beginStructure.endStructure(descriptor);
        return new FanBaseRecordSerializer(seenMask, code, messageType, str, model, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StPkMuteSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final FanBaseRecordSerializer fanBaseRecordSerializer) {
        encoder.getClass();
        // Both getClass calls reject a null encoder or a null value with NullPointerException
        // before anything is written.
        fanBaseRecordSerializer.getClass();
        final PkMuteContent data = fanBaseRecordSerializer.data;
        final String content = fanBaseRecordSerializer.content;
        final int messageType = fanBaseRecordSerializer.messageType;
        final int code = fanBaseRecordSerializer.code;
        SerialDescriptor descriptor = StPkMuteSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An element is skipped when it equals its default (0 for the ints, the empty string for
        // content, a fresh PkMuteContent for data) unless shouldEncodeElementDefault asks for it,
        // so a code of 0 is written only when the format requests defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || code != 0) {
            beginStructure.encodeIntElement(descriptor, 0, code);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || messageType != 0) {
            beginStructure.encodeIntElement(descriptor, 1, messageType);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Checks.areEqual(content, "")) {
            beginStructure.encodeStringElement(descriptor, 2, content);
        }
        // Equality is checked against a newly built PkMuteContent on every call, so this test
        // depends on the equals method of PkMuteContent.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Checks.areEqual(data, new PkMuteContent())) {
            beginStructure.encodeSerializableElement(descriptor, 3, PkMuteContentSerializer.instance, data);
        }
        beginStructure.endStructure(descriptor);
    }
}
