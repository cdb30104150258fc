/*
 * kotlinx.serialization serializer for a request with two required string fields, start_time and
 * end_time. The static block builds one descriptor that getDescriptor, serialize and deserialize
 * all share, so element indices 0 and 1 must follow the addElement order. Decoding collects both
 * strings plus a bitmask of which ones were read, and passes that mask to the
 * IncomeByDayRangeRequest constructor. Encoding always writes both fields.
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

public final class IncomeByDayRangeRequestSerializer implements GeneratedSerializer {

    public static final IncomeByDayRangeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new IncomeByDayRangeRequestSerializer();
        // The serial name and element count of 2 define the descriptor; false on each addElement
        // marks that element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.guild.IncomeByDayRangeRequest", INSTANCE, 2);
        pluginDescriptor.addElement("start_time", false);
        pluginDescriptor.addElement("end_time", false);
        descriptor = pluginDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One serializer per element in descriptor order; both are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = IncomeByDayRangeRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String startTime = null;
        String endTime = null;
        int seen;
        // Formats that deliver elements in fixed order take this path and read both without
        // looking up indices, so seen becomes 3, with bits 0 and 1 set for the two fields.
        if(compositeDecoder.decodeSequentially()) {
            startTime = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            endTime = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seen = 3;
        }
        else {
            boolean reading = true;
            seen = 0;
            while(reading) {
                // Otherwise the format reports each present element's index until -1 ends the
                // structure; fields may arrive in any order or be missing, which leaves their bits
                // clear. For example, input with only end_time gives seen 2 and startTime null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        startTime = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        endTime = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    }
                    default: {
                        // An index other than -1, 0 or 1 is passed to throwUnknownField; null is
                        // returned only if that call returns.
                        Errors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // endStructure runs after all element reads on both paths so the decoder can finish the
        // structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new IncomeByDayRangeRequest(seen, startTime, endTime, null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return IncomeByDayRangeRequestSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        IncomeByDayRangeRequest request = (IncomeByDayRangeRequest)value;
        encoder.getClass();
        request.getClass();
        SerialDescriptor serialDescriptor = IncomeByDayRangeRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both fields are written on every call, since neither has a default to skip.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, request.startTime);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, request.endTime);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
