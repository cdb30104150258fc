/*
 * Reads and writes WithdrawRecord through kotlinx.serialization as ten optional elements in a
 * fixed index order: id, money, balance, state, create_time, remark, pay_type, order_sn,
 * money_receipt and money_service. The descriptor, childSerializers, deserialize and serialize all
 * use the same index for each element. id, state, create_time and pay_type are Int, and the rest
 * are String. Decoding builds a bit mask of the elements it found and passes it to the
 * WithdrawRecord constructor. Encoding leaves out an element that holds its default of 0 or the
 * empty string unless the format asks for defaults.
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

public final class WithdrawRecordSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, so it is already set when the descriptor is
     * built with it; moving it below the block would pass null.
     */
    public static final WithdrawRecordSerializer INSTANCE = new WithdrawRecordSerializer();

    /**
     * Built once in the static block; getDescriptor, deserialize and serialize all share this one
     * object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count of 10 must match both the number of addElement calls and the length of
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.income.WithdrawRecord", INSTANCE, 10);
        // true marks the element optional, so input may leave it out; these names, not the Java
        // field names, are the keys read and written.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("money", true);
        pluginGeneratedSerialDescriptor.addElement("balance", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("create_time", true);
        pluginGeneratedSerialDescriptor.addElement("remark", true);
        pluginGeneratedSerialDescriptor.addElement("pay_type", true);
        pluginGeneratedSerialDescriptor.addElement("order_sn", true);
        pluginGeneratedSerialDescriptor.addElement("money_receipt", true);
        pluginGeneratedSerialDescriptor.addElement("money_service", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i is the serializer for element i, so reordering this array without reordering
        // the addElement calls would decode values with the wrong type.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String orderSn;
        String moneyService;
        String balance;
        String remark;
        String moneyReceipt;
        int createTime;
        int payType;
        // Bit mask of the elements that were read
        int mask;
        int id;
        int state;
        String money;
        // Throws for a null decoder before any structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format supplies every element in index order, so all ten are read
        // straight through and the mask is 1023, with all ten low bits set.
        if (compositeDecoder.decodeSequentially()) {
            int decodedId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            String decodedMoney = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedBalance = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            int decodedState = compositeDecoder.decodeIntElement(serialDescriptor, 3);
            int decodedCreateTime = compositeDecoder.decodeIntElement(serialDescriptor, 4);
            String decodedRemark = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            int decodedPayType = compositeDecoder.decodeIntElement(serialDescriptor, 6);
            String decodedOrderSn = compositeDecoder.decodeStringElement(serialDescriptor, 7);
            String decodedMoneyReceipt = compositeDecoder.decodeStringElement(serialDescriptor, 8);
            money = decodedMoney;
            moneyService = compositeDecoder.decodeStringElement(serialDescriptor, 9);
            payType = decodedPayType;
            createTime = decodedCreateTime;
            balance = decodedBalance;
            remark = decodedRemark;
            orderSn = decodedOrderSn;
            id = decodedId;
            moneyReceipt = decodedMoneyReceipt;
            mask = 1023;
            state = decodedState;
        } else {
            // Ints start at 0 and strings at null; an element that never arrives keeps that value
            // and its mask bit stays clear.
            int readMask = 0;
            int readId = 0;
            int readCreateTime = 0;
            int readPayType = 0;
            int readState = 0;
            String readRemark = null;
            String readBalance = null;
            String readMoney = null;
            String readMoneyReceipt = null;
            String readMoneyService = null;
            String readOrderSn = null;
            boolean decoding = true;
            while (decoding) {
                // Elements may arrive in any order and any of them may be missing; -1 means none
                // are left.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        readId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        // Element i sets bit 1 << i, so for example reading only id and state
                        // gives a mask of 1 | 8 = 9.
                        readMask |= 1;
                        break;
                    case 1:
                        readMoney = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                        break;
                    case 2:
                        readBalance = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        readMask |= 4;
                        break;
                    case 3:
                        readState = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        readMask |= 8;
                        break;
                    case 4:
                        readCreateTime = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        readMask |= 16;
                        break;
                    case 5:
                        readRemark = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        readMask |= 32;
                        break;
                    case 6:
                        readPayType = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                        readMask |= 64;
                        break;
                    case 7:
                        readOrderSn = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        readMask |= 128;
                        break;
                    case 8:
                        readMoneyReceipt = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        readMask |= 256;
                        break;
                    case 9:
                        readMoneyService = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                        readMask |= 512;
                        break;
                    default:
                        // Any index other than -1 to 9 is passed to Errors.fail.
                        Errors.fail(decodeElementIndex);
                        return null;
                }
            }
            // Copies the loop's values into the shared locals, so both decoding paths reach the
            // same endStructure and constructor call.
            orderSn = readOrderSn;
            moneyService = readMoneyService;
            balance = readBalance;
            createTime = readCreateTime;
            remark = readRemark;
            payType = readPayType;
            moneyReceipt = readMoneyReceipt;
            money = readMoney;
            mask = readMask;
            id = readId;
            state = readState;
        }
        // Closes the structure opened by beginStructure; it comes after every element read and
        // before the record is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the ten values in element order, then a trailing null.
        return new WithdrawRecord(mask, id, money, balance, state, createTime, remark, payType, orderSn, moneyReceipt, moneyService, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WithdrawRecord withdrawRecord = (WithdrawRecord) obj;
        // Both getClass calls throw on null before anything is written.
        encoder.getClass();
        withdrawRecord.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every element below follows one rule: it is written when the format encodes defaults or
        // the value differs from its default.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // For example, an id of 0 is left out when defaults are not encoded, while an id of 42 is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || withdrawRecord.id != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, withdrawRecord.id);
        }
        // String elements are checked against their empty-string default with KotlinUtils.isEqual
        // rather than against 0.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !KotlinUtils.isEqual(withdrawRecord.money, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, withdrawRecord.money);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !KotlinUtils.isEqual(withdrawRecord.balance, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, withdrawRecord.balance);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || withdrawRecord.state != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, withdrawRecord.state);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || withdrawRecord.createTime != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, withdrawRecord.createTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !KotlinUtils.isEqual(withdrawRecord.remark, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, withdrawRecord.remark);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || withdrawRecord.payType != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 6, withdrawRecord.payType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !KotlinUtils.isEqual(withdrawRecord.orderSn, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 7, withdrawRecord.orderSn);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !KotlinUtils.isEqual(withdrawRecord.moneyReceipt, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 8, withdrawRecord.moneyReceipt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !KotlinUtils.isEqual(withdrawRecord.moneyService, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 9, withdrawRecord.moneyService);
        }
        // Closes the structure opened above, after all ten elements have had their chance to be
        // written.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
