/*
 * Converts UpdateRatioRequest to and from serialized form, with user_id as a string and user_ratio
 * and agent_ratio as ints. deserialize gathers the values along with a mask of the elements it
 * found and passes the mask to the request constructor. serialize writes all three elements every
 * time, in index order. Both methods use the descriptor built once in the static block.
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

public final class UpdateRatioRequestSerializer
        implements GeneratedSerializer {

    public static final UpdateRatioRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateRatioRequestSerializer serializer = new UpdateRatioRequestSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor(
                        "c.core.network.runtime.request.guild.UpdateRatioRequest",
                        serializer,
                        3);

        // Every element is marked not optional, so serialize never skips a default value.
        desc.addElement("user_id", false);
        desc.addElement("user_ratio", false);
        desc.addElement("agent_ratio", false);

        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {

        // The order must match the element indices: a string at 0 and ints at 1 and 2.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final UpdateRatioRequest deserialize(Decoder decoder) {

        SerialDescriptor desc = descriptor;

        CompositeDecoder dec = decoder.beginStructure(desc);

        String userId = null;
        int userRatio = 0;
        int agentRatio = 0;
        // Bit set of the elements that were present in the input
        int mask = 0;

        boolean finished = false;

        // The sequential path reads the three elements by index and sets all three mask bits.
        if (dec.decodeSequentially()) {

            userId = dec.decodeStringElement(desc, 0);
            userRatio = dec.decodeIntElement(desc, 1);
            agentRatio = dec.decodeIntElement(desc, 2);

            mask = 7;

        } else {

            while (!finished) {

                // In the general path elements may come in any order; DECODE_DONE ends the loop.
                int index = dec.decodeElementIndex(desc);

                switch (index) {

                    case CompositeDecoder.DECODE_DONE:
                        finished = true;
                        break;

                    case 0:
                        userId = dec.decodeStringElement(desc, 0);
                        // Bits 1, 2 and 4 match indices 0, 1 and 2. For example, input holding
                        // only user_id and agent_ratio leaves mask 5.
                        mask |= 1;
                        break;

                    case 1:
                        userRatio = dec.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;

                    case 2:
                        agentRatio = dec.decodeIntElement(desc, 2);
                        mask |= 4;
                        break;

                    default:
                        // Any other index goes to Errors.throwUnknownIndex; the null return is
                        // reached only if that call returns.
                        Errors.throwUnknownIndex(index);
                        return null;
                }
            }
        }

        dec.endStructure(desc);

        // The constructor receives the mask together with the values, so it can tell which
        // elements were present.
        return new UpdateRatioRequest(mask, userId, userRatio, agentRatio, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {

        UpdateRatioRequest value = (UpdateRatioRequest) o;

        SerialDescriptor desc = descriptor;

        CompositeEncoder enc = encoder.beginStructure(desc);

        String userId = value.userId;
        int userRatio = value.userRatio;
        int agentRatio = value.agentRatio;

        // Written unconditionally in index order, which matches the descriptor.
        enc.encodeStringElement(desc, 0, userId);
        enc.encodeIntElement(desc, 1, userRatio);
        enc.encodeIntElement(desc, 2, agentRatio);

        enc.endStructure(desc);
    }
}
