/*
 * Converts GetPayRoomRecordsChildRequest to and from serialized form, using the three elements
 * pay_log_id, page and page_size. deserialize collects the values together with a bit mask of the
 * elements it found and passes both to the request constructor. serialize writes the first two
 * elements every time and leaves out page_size when it equals 10. Both methods use the single
 * descriptor built in the static block.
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

public final class GetPayRoomRecordsChildRequestSerializer
        implements GeneratedSerializer {

    public static final GetPayRoomRecordsChildRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetPayRoomRecordsChildRequestSerializer serializer =
                new GetPayRoomRecordsChildRequestSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor(
                        "c.core.network.runtime.request.live.GetPayRoomRecordsChildRequest",
                        serializer,
                        3);

        // The second argument marks whether an element is optional; only page_size may be missing
        // from the input.
        desc.addElement("pay_log_id", false);
        desc.addElement("page", false);
        desc.addElement("page_size", true);

        descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the element indices: a string at 0 and ints at 1 and 2.
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final GetPayRoomRecordsChildRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        String payLogId = null;
        int page = 0;
        int pageSize = 0;
        // Bit set of the elements that were present in the input
        int mask = 0;

        // When the format promises sequential decoding, all three elements are read in index
        // order, and mask 7 records that they are all present.
        if (dec.decodeSequentially()) {
            payLogId = dec.decodeStringElement(desc, 0);
            page = dec.decodeIntElement(desc, 1);
            pageSize = dec.decodeIntElement(desc, 2);
            mask = 7;
        } else {
            boolean running = true;

            while (running) {
                // Elements can arrive in any order; -1 means the structure has ended.
                int i = dec.decodeElementIndex(desc);

                if (i == -1) {
                    running = false;
                    continue;
                }

                if (i == 0) {
                    payLogId = dec.decodeStringElement(desc, 0);
                    // Bits 1, 2 and 4 match indices 0, 1 and 2. For example, input with only
                    // pay_log_id and page ends with mask 3.
                    mask |= 1;
                } else if (i == 1) {
                    page = dec.decodeIntElement(desc, 1);
                    mask |= 2;
                } else if (i == 2) {
                    pageSize = dec.decodeIntElement(desc, 2);
                    mask |= 4;
                } else {
                    // An index outside 0 to 2 is passed to Errors.throwUnknownIndex; the null
                    // return is reached only if that call returns.
                    Errors.throwUnknownIndex(i);
                    return null;
                }
            }
        }

        dec.endStructure(desc);

        // The constructor receives the mask, so it can tell which elements were present.
        return new GetPayRoomRecordsChildRequest(mask, payLogId, page, pageSize, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GetPayRoomRecordsChildRequest value = (GetPayRoomRecordsChildRequest) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);

        String payLogId = value.payLogId;
        int page = value.page;
        int pageSize = value.pageSize;

        // Both required elements are written without any check.
        enc.encodeStringElement(desc, 0, payLogId);
        enc.encodeIntElement(desc, 1, page);

        // page_size is only written when it differs from its default of 10
        if (enc.shouldEncodeElementDefault(desc, 2) || pageSize != 10) {
            enc.encodeIntElement(desc, 2, pageSize);
        }

        enc.endStructure(desc);
    }
}
