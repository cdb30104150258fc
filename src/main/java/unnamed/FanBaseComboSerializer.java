/*
 * Singleton kotlinx.serialization serializer for FanBaseCombo with five optional elements,
 * lang_time, money, name, tips and to_time, in that index order. The static block builds the one
 * descriptor that getDescriptor, deserialize and serialize share, and childSerializers gives each
 * element's serializer at the same index. Decoding records which elements were present in a bit
 * mask that it passes to the FanBaseCombo constructor. Encoding leaves out elements equal to 0 or
 * the empty string unless the format asks for defaults.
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

public final class FanBaseComboSerializer implements GeneratedSerializer {
    public static final FanBaseComboSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FanBaseComboSerializer fanBaseComboSerializer = new FanBaseComboSerializer();
        INSTANCE = fanBaseComboSerializer;
        // The descriptor's element indices must match both the childSerializers array and the
        // index cases in deserialize and serialize. The true flag marks each element optional, so
        // input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.fanBase.FanBaseCombo", fanBaseComboSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("lang_time", true);
        pluginGeneratedSerialDescriptor.addElement("money", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("tips", true);
        pluginGeneratedSerialDescriptor.addElement("to_time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order follows the element indices: Int, Int, String, String, Int.
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int toTime;
        String tips;
        int langTime;
        String name;
        int money;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply every element in index order, so all five are read directly
        // and the mask is 31, with bits 1 through 16 all set.
        if (beginStructure.decodeSequentially()) {
            int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
            int decodeIntElement2 = beginStructure.decodeIntElement(serialDescriptor, 1);
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 2);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 3);
            langTime = decodeIntElement;
            tips = decodeStringElement2;
            name = decodeStringElement;
            toTime = beginStructure.decodeIntElement(serialDescriptor, 4);
            money = decodeIntElement2;
            mask = 31;
        } else {
            // seen gains bit 1 << index for each element read; for example, input holding only
            // money and tips gives 2 | 8 = 10. Unread ints stay 0 and unread strings stay null
            // here.
            int seen = 0;
            int toTimeValue = 0;
            int moneyValue = 0;
            String tipsValue = null;
            String nameValue = null;
            int langTimeValue = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        langTimeValue = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        moneyValue = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        nameValue = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        tipsValue = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else if (decodeElementIndex == 4) {
                        toTimeValue = beginStructure.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                    } else {
                        // An index outside 0 to 4 is reported through Logger2.reportUnknownIndex,
                        // and the method returns null without calling endStructure.
                        Logger2.reportUnknownIndex(decodeElementIndex);
                        return null;
                    }
                } else {
                    decoding = false;
                }
            }
            toTime = toTimeValue;
            tips = tipsValue;
            langTime = langTimeValue;
            name = nameValue;
            money = moneyValue;
            mask = seen;
        }
        // Both decoding paths end the structure here before the result is built.
        beginStructure.endStructure(serialDescriptor);
        return new FanBaseCombo(mask, langTime, money, name, tips, toTime, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FanBaseCombo self = (FanBaseCombo) value;
        encoder.getClass();
        self.getClass();
        int toTime = self.toTime;
        String tips = self.tips;
        String name = self.name;
        int money = self.money;
        int langTime = self.langTime;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each element is written when the format wants defaults or when the value differs from
        // its default, 0 for ints and "" for strings. For example, with money 0 and name "x", a
        // format that omits defaults writes name but not money.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || langTime != 0) {
            output.encodeIntElement(serialDesc, 0, langTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || money != 0) {
            output.encodeIntElement(serialDesc, 1, money);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(serialDesc, 2, name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(tips, "")) {
            output.encodeStringElement(serialDesc, 3, tips);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || toTime != 0) {
            output.encodeIntElement(serialDesc, 4, toTime);
        }
        output.endStructure(serialDesc);
    }
}
