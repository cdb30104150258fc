/*
 * A kotlinx.serialization serializer for a five-element record (id, money, reduce_money,
 * change_time, remark) that is held in LoadStates2. The descriptor built once in the static block
 * is shared by deserialize, serialize and getDescriptor, and its indices 0 to 4 match the order in
 * childSerializers. Reading collects a bit mask of the elements actually seen and passes it with
 * the values to LoadStates2. Writing leaves out any element equal to its default unless the
 * encoder asks for defaults.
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

public final class ExchangeRecordItemSerializer implements GeneratedSerializer {
    public static final ExchangeRecordItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor takes this serializer as an argument, so the instance is created and
        // published first.
        ExchangeRecordItemSerializer exchangeRecordItemSerializer = new ExchangeRecordItemSerializer();
        INSTANCE = exchangeRecordItemSerializer;
        // The serial name and the count of 5 fix the indices used below: 0 id, 1 money, 2
        // reduce_money, 3 change_time, 4 remark.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.income.ExchangeRecordItem", exchangeRecordItemSerializer, 5);
        // The true flag marks each element as optional, so input that lacks a key is not rejected
        // by the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("money", true);
        pluginGeneratedSerialDescriptor.addElement("reduce_money", true);
        pluginGeneratedSerialDescriptor.addElement("change_time", true);
        pluginGeneratedSerialDescriptor.addElement("remark", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each bit of the mask marks an element that was read
        int seenMask;
        int id;
        String money;
        String reduceMoney;
        int changeTime;
        String remark;
        // In sequential mode the format supplies every element once, in index order. Each is read
        // directly and the mask is set to 31, binary 11111, with all five bits on.
        if (compositeDecoder.decodeSequentially()) {
            int decodedId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            String decodedMoney = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedReduceMoney = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            int decodedChangeTime = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            String decodedRemark = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            seenMask = 31;
            money = decodedMoney;
            reduceMoney = decodedReduceMoney;
            changeTime = decodedChangeTime;
            remark = decodedRemark;
            id = decodedId;
        } else {
            boolean reading = true;
            int decodedId = 0;
            int decodedChangeTime = 0;
            // Values never read stay 0 or null with their mask bit clear. For example, input
            // holding only id and remark gives mask 1 | 16 = 17.
            int mask = 0;
            String decodedMoney = null;
            String decodedReduceMoney = null;
            String decodedRemark = null;
            while (reading) {
                // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        // An index outside 0 to 4 goes to Errors.unknownElement,
                                        // and this path returns null without building a record.
                                        Errors.unknownElement(elementIndex);
                                        return null;
                                    }
                                    decodedRemark = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                                    mask |= 16;
                                } else {
                                    decodedChangeTime = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                                    mask |= 8;
                                }
                            } else {
                                decodedReduceMoney = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                mask |= 4;
                            }
                        } else {
                            decodedMoney = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        decodedId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            seenMask = mask;
            money = decodedMoney;
            reduceMoney = decodedReduceMoney;
            changeTime = decodedChangeTime;
            id = decodedId;
            remark = decodedRemark;
        }
        // The structure is closed only after every element has been consumed, and in both
        // branches, before the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new LoadStates2(seenMask, id, money, reduceMoney, changeTime, remark, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoadStates2 loadStates2 = (LoadStates2) value;
        encoder.getClass();
        loadStates2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        int id = loadStates2.id;
        // An id of 0 is written only when the encoder asks for defaults. Any other id is always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
        }
        boolean encodeMoneyDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String money = loadStates2.money;
        // A money value of "0", as judged by Checks.equal, counts as the default and is skipped
        // under the same rule.
        if (encodeMoneyDefault || !Checks.equal(money, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, money);
        }
        boolean encodeReduceMoneyDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String reduceMoney = loadStates2.reduceMoney;
        if (encodeReduceMoneyDefault || !Checks.equal(reduceMoney, "0")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, reduceMoney);
        }
        // change_time follows the same rule as id, with 0 as the value that gets skipped.
        int changeTime = loadStates2.changeTime;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || changeTime != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, changeTime);
        }
        boolean encodeRemarkDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        String remark = loadStates2.remark;
        // An empty remark counts as its default and is skipped unless defaults are requested.
        if (encodeRemarkDefault || !Checks.equal(remark, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, remark);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
