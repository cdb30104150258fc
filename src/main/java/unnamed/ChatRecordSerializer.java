/*
 * Converts ChatRecord to and from kotlinx.serialization encoders under six optional keys: user_id,
 * chat_time, chat_info, to_uid, nickname and to_nickname. One shared INSTANCE and its descriptor
 * are built once in the static block. Element indexes 0 to 5 tie the descriptor, childSerializers
 * and the decode and encode steps together, so all must keep the same order. Decoding gathers the
 * fields it sees into a bit mask for ChatRecord's mask constructor. Encoding skips fields holding
 * 0 or "" unless the format asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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

public final class ChatRecordSerializer implements GeneratedSerializer {
    public static final ChatRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatRecordSerializer chatRecordSerializer = new ChatRecordSerializer();
        INSTANCE = chatRecordSerializer;
        // The third argument is the element count, and each addElement's true marks its key
        // optional, which is why decoding accepts input with keys missing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.live.ChatRecord", chatRecordSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("user_id", true);
        pluginGeneratedSerialDescriptor.addElement("chat_time", true);
        pluginGeneratedSerialDescriptor.addElement("chat_info", true);
        pluginGeneratedSerialDescriptor.addElement("to_uid", true);
        pluginGeneratedSerialDescriptor.addElement("nickname", true);
        pluginGeneratedSerialDescriptor.addElement("to_nickname", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element serializers by index: ints for 0, 1 and 3, strings for 2, 4 and 5, matching the
        // decode and encode calls below.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int userId;
        int chatTime;
        String chatInfo;
        int toUid;
        String nickname;
        String toNickname;
        int mask;
        // getClass on a null decoder throws NullPointerException before any decoding starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in index order, each is read directly and mask 63
        // (bits 1 through 32 all set) marks all six present.
        if (beginStructure.decodeSequentially()) {
            userId = beginStructure.decodeIntElement(serialDescriptor, 0);
            chatTime = beginStructure.decodeIntElement(serialDescriptor, 1);
            chatInfo = beginStructure.decodeStringElement(serialDescriptor, 2);
            toUid = beginStructure.decodeIntElement(serialDescriptor, 3);
            nickname = beginStructure.decodeStringElement(serialDescriptor, 4);
            toNickname = beginStructure.decodeStringElement(serialDescriptor, 5);
            mask = 63;
        } else {
            // Otherwise elements come in any order and any subset; a field never seen keeps 0 or
            // null here with its mask bit clear.
            int pending = 1;
            chatInfo = null;
            nickname = null;
            toNickname = null;
            userId = 0;
            chatTime = 0;
            toUid = 0;
            mask = 0;
            while (pending != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // Index -1 is CompositeDecoder's done marker and ends the loop.
                    case -1:
                        pending = 0;
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value, and OR-ing the same bit
                        // again leaves the mask unchanged.
                        userId = beginStructure.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        chatTime = beginStructure.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        chatInfo = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        toUid = beginStructure.decodeIntElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        nickname = beginStructure.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        toNickname = beginStructure.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        Errors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure must run after the last element and before the record is built.
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only user_id and nickname gives mask 1 | 16 = 17, telling ChatRecord
        // that the other four fields were absent.
        return new ChatRecord(mask, userId, chatTime, chatInfo, toUid, nickname, toNickname, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ChatRecord chatRecord = (ChatRecord) obj;
        encoder.getClass();
        // Null checks on encoder and record; the fields are copied to locals before writing
        // starts.
        chatRecord.getClass();
        String toNickname = chatRecord.toNickname;
        String nickname = chatRecord.nickname;
        int toUid = chatRecord.toUid;
        String chatInfo = chatRecord.chatInfo;
        int chatTime = chatRecord.chatTime;
        int userId = chatRecord.userId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written if the format wants defaults or the value differs from its
        // default; with defaults off, userId 0 is left out, and decoding that output leaves bit 1
        // clear.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || userId != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, userId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || chatTime != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, chatTime);
        }
        // Intrinsics.areEqual compares by value, so with defaults off only a chat_info other than
        // "" is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(chatInfo, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, chatInfo);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || toUid != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 3, toUid);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(nickname, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, nickname);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(toNickname, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 5, toNickname);
        }
        // Closes the structure so the encoder can finish the object.
        beginStructure.endStructure(serialDescriptor);
    }
}
