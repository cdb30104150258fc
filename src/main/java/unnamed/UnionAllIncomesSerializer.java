/*
 * kotlinx.serialization serializer for three optional string fields: exchange_balance, profit and
 * total_profit. All three methods share one static descriptor, so the element indices 0 to 2 used
 * in reads and writes follow the addElement order. Decoding records which fields were present in a
 * bitmask passed to the UnionAllIncomes constructor, and absent fields arrive there as null with
 * their bit clear. Encoding leaves out a field whose value is "0" unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UnionAllIncomesSerializer implements GeneratedSerializer {

    public static final UnionAllIncomesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new UnionAllIncomesSerializer();
        // true on every element marks all three as optional, which is why decoding accepts any
        // subset of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.union.UnionAllIncomes", INSTANCE, 3);
        pluginDescriptor.addElement("exchange_balance", true);
        pluginDescriptor.addElement("profit", true);
        pluginDescriptor.addElement("total_profit", true);
        descriptor = pluginDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order; all three are strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = UnionAllIncomesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Local names differ from the serial names: index 0, exchange_balance, fills
        // exchange2Diamond; index 1, profit, fills currentIncome; index 2, total_profit, fills
        // totalIncome.
        String exchange2Diamond = null;
        String currentIncome = null;
        String totalIncome = null;
        int seen;
        // Sequential formats deliver all three elements in order, so every bit is set: seen 7 is
        // 1|2|4.
        if(compositeDecoder.decodeSequentially()) {
            exchange2Diamond = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            currentIncome = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            totalIncome = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            seen = 7;
        }
        else {
            boolean reading = true;
            seen = 0;
            while(reading) {
                // Each reported index sets its own bit, and -1 ends the loop; for example, JSON
                // with only profit and total_profit gives seen 6 and leaves exchange2Diamond null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        exchange2Diamond = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        currentIncome = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        totalIncome = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    }
                    default: {
                        // An index other than -1, 0, 1 or 2 goes to throwUnknownField; null is
                        // returned only if that call returns.
                        Errors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // endStructure closes the structure after all elements are read, on both decoding paths.
        compositeDecoder.endStructure(serialDescriptor);
        return new UnionAllIncomes(seen, exchange2Diamond, currentIncome, totalIncome, null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return UnionAllIncomesSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        UnionAllIncomes incomes = (UnionAllIncomes)value;
        encoder.getClass();
        // A null encoder or value throws NullPointerException at these checks, before any output
        // is written.
        incomes.getClass();
        String totalIncome = incomes.totalIncome;
        String currentIncome = incomes.currentIncome;
        String exchange2Diamond = incomes.exchange2Diamond;
        SerialDescriptor serialDescriptor = UnionAllIncomesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements equal to the default "0" are skipped unless defaults are encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(exchange2Diamond, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, exchange2Diamond);
        }
        // For example, a currentIncome of "12" is always written, while "0" is dropped when
        // defaults are off, so decoding that output leaves bit 1 clear.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(currentIncome, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, currentIncome);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(totalIncome, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, totalIncome);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
