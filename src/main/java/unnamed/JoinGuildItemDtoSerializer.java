/*
 * Converts JoinGuildItemDto to and from any kotlinx.serialization format as eight named elements:
 * three ints and five strings. deserialize fills locals either in fixed order or by index, and a
 * bit mask records which elements arrived. It then hands the values and the mask to the DTO
 * constructor. serialize writes each element back under the same index, skipping any that hold
 * their default. The element indices in the descriptor, childSerializers and both methods must
 * stay aligned.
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

public final class JoinGuildItemDtoSerializer implements GeneratedSerializer {
    public static final JoinGuildItemDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor receives this same instance, so the instance is created first.
        final var serializer = new JoinGuildItemDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.union.JoinGuildItemDto", serializer, 8);
        // The true flag marks each element optional, so input may omit any of them; an absence is
        // recorded in the mask rather than rejected here.
        plugingeneratedserialdescriptor.addElement("id", true);
        plugingeneratedserialdescriptor.addElement("user_id", true);
        plugingeneratedserialdescriptor.addElement("agent_name", true);
        plugingeneratedserialdescriptor.addElement("agent_avatar", true);
        plugingeneratedserialdescriptor.addElement("agent_notice", true);
        plugingeneratedserialdescriptor.addElement("agent_number", true);
        plugingeneratedserialdescriptor.addElement("agent_icon", true);
        plugingeneratedserialdescriptor.addElement("agent_count", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final var intserializer = IntSerializer.INSTANCE;
        final var stringserializer = StringSerializer.INSTANCE;
        // Position i must match descriptor element i: ints at 0, 5 and 7, strings everywhere else.
        return new KSerializer[] {intserializer, stringserializer, stringserializer, stringserializer, stringserializer, intserializer, stringserializer, intserializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        int seenMask;
        int id;
        String userId;
        String agentName;
        String agentAvatar;
        String agentNotice;
        int agentNumber;
        String agentIcon;
        int agentCount;
        // In sequential mode the format supplies every element in index order, so all eight are
        // read and the mask is 255, one bit per element.
        if (structure.decodeSequentially()) {
            id = structure.decodeIntElement(desc, 0);
            userId = structure.decodeStringElement(desc, 1);
            agentName = structure.decodeStringElement(desc, 2);
            agentAvatar = structure.decodeStringElement(desc, 3);
            agentNotice = structure.decodeStringElement(desc, 4);
            agentNumber = structure.decodeIntElement(desc, 5);
            agentIcon = structure.decodeStringElement(desc, 6);
            agentCount = structure.decodeIntElement(desc, 7);
            seenMask = 255;
        } else {
            // Placeholders for elements that never arrive are 0 for ints and null for strings. The
            // mask tells the constructor which values were really read.
            boolean decoding = true;
            seenMask = 0;
            id = 0;
            agentCount = 0;
            agentNumber = 0;
            agentIcon = null;
            agentAvatar = null;
            agentNotice = null;
            agentName = null;
            userId = null;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may come in any
                // order or repeat, and a repeat overwrites the earlier value.
                int decodeElementIndex = structure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = structure.decodeIntElement(desc, 0);
                        // Each case sets bit 1 << index. For example, input with only id and
                        // agent_count gives 1 | 128 = 129.
                        seenMask |= 1;
                        continue;
                    case 1:
                        userId = structure.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        agentName = structure.decodeStringElement(desc, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        agentAvatar = structure.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        agentNotice = structure.decodeStringElement(desc, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        agentNumber = structure.decodeIntElement(desc, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        agentIcon = structure.decodeStringElement(desc, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        agentCount = structure.decodeIntElement(desc, 7);
                        seenMask |= 128;
                        continue;
                    default:
                        // An index outside 0..7 goes to Errors.unknownElement, and deserialize
                        // returns null.
                        Errors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }

        // The structure is closed only after all reads, as the decoder requires.
        structure.endStructure(desc);
        return new JoinGuildItemDto(seenMask, id, userId, agentName, agentAvatar, agentNotice, agentNumber, agentIcon, agentCount, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        // The cast throws ClassCastException if obj is not a JoinGuildItemDto.
        JoinGuildItemDto item = (JoinGuildItemDto) obj;
        int agentCount = item.agentCount;
        String agentIcon = item.agentIcon;
        int agentNumber = item.agentNumber;
        String agentNotice = item.agentNotice;
        String agentAvatar = item.agentAvatar;
        String agentName = item.agentName;
        String userId = item.userId;
        int id = item.id;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Each element is written only when it differs from its default (0 or the empty string) or
        // when the format asks for defaults. An item whose fields all hold defaults therefore
        // encodes with no elements unless that setting is on.
        if (structure.shouldEncodeElementDefault(desc, 0) || id != 0) {
            structure.encodeIntElement(desc, 0, id);
        }

        if (structure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(userId, "")) {
            structure.encodeStringElement(desc, 1, userId);
        }

        if (structure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(agentName, "")) {
            structure.encodeStringElement(desc, 2, agentName);
        }

        if (structure.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(agentAvatar, "")) {
            structure.encodeStringElement(desc, 3, agentAvatar);
        }

        if (structure.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(agentNotice, "")) {
            structure.encodeStringElement(desc, 4, agentNotice);
        }

        // Ints are compared with 0 directly, so a real value of 0 is left out of the output and
        // comes back as the default on reading.
        if (structure.shouldEncodeElementDefault(desc, 5) || agentNumber != 0) {
            structure.encodeIntElement(desc, 5, agentNumber);
        }

        if (structure.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(agentIcon, "")) {
            structure.encodeStringElement(desc, 6, agentIcon);
        }

        if (structure.shouldEncodeElementDefault(desc, 7) || agentCount != 0) {
            structure.encodeIntElement(desc, 7, agentCount);
        }

        structure.endStructure(desc);
    }
}
