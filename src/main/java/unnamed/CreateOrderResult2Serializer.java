/*
 * A kotlinx.serialization serializer for CreateOrderResult2 with three optional elements: order_sn
 * (String), money (Int) and config (OrderConfig). deserialize reads the elements either
 * sequentially or by index, records the ones that arrived in a bit mask, and hands that mask to
 * CreateOrderResult2's constructor. serialize omits any element equal to its default ("", 0, or a
 * new OrderConfig) unless the format asks for defaults.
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

public final class CreateOrderResult2Serializer implements GeneratedSerializer {
    public static final CreateOrderResult2Serializer INSTANCE = new CreateOrderResult2Serializer();
    /**
     * Shared by deserialize, serialize and getDescriptor. The element indexes 0, 1 and 2 here must
     * line up with childSerializers and with the mask bits.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor downloadBtn = new PluginGeneratedSerialDescriptor("atom.core.model.pay.CreateOrderResult2", INSTANCE, 3);
        // The true flag marks each element as optional, so input may leave it out.
        downloadBtn.addElement("order_sn", true);
        downloadBtn.addElement("money", true);
        downloadBtn.addElement("config", true);
        descriptor = downloadBtn;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order is the element-index order: string, then int, then OrderConfig.
        KSerializer<OrderConfig> orderConfig = OrderConfigSerializer.INSTANCE;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                orderConfig  // 类型为 OrderConfig
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int fields;  // 每一位对应一个字段是否已读取的标记
        String orderSn;
        int money;
        OrderConfig orderConfig;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderCompose = decoder.beginStructure(serialDescriptor);

        // In sequential mode the format supplies every element in index order, so all three are
        // read directly and the mask becomes 7.
        if (decoderCompose.decodeSequentially()) {
            orderSn = decoderCompose.decodeStringElement(serialDescriptor, 0);
            money = decoderCompose.decodeIntElement(serialDescriptor, 1);
            orderConfig = (OrderConfig) decoderCompose.decodeSerializableElement(serialDescriptor, 2, OrderConfigSerializer.INSTANCE, null);
            fields = 7; //所有字段都读取了，置为 0b111
        } else {
            boolean isReadAll = (boolean) true;
            fields = 0;
            money = 0;
            orderSn = null;
            orderConfig = null;
            while (isReadAll) {
                // Returns the next present element's index, or -1 (DECODE_DONE) at the end of the
                // structure. Elements may arrive in any order.
                int i = decoderCompose.decodeElementIndex(serialDescriptor);

                if (i == -1) {
                    isReadAll = (boolean) false;
                } else if (i == 0) {
                    orderSn = decoderCompose.decodeStringElement(serialDescriptor, 0);
                    fields = (fields |  0b1);

                } else if (i ==  1) {
                    money = decoderCompose.decodeIntElement(serialDescriptor, 1);
                    fields = (fields | 0b10);

                } else if (i == 2) {
                    // The previously read orderConfig is passed as the old value, so a repeated
                    // config element decodes with it in hand.
                    orderConfig = (OrderConfig) decoderCompose.decodeSerializableElement(serialDescriptor, 2, OrderConfigSerializer.INSTANCE, orderConfig);
                    fields = (fields | 0b100);

                } else {
                    // Any index outside 0 to 2 goes to Errors.throwUnknownIndex, and decoding
                    // stops here.
                    Errors.throwUnknownIndex(i);
                    return null;
                }
            }
        }

        decoderCompose.endStructure(serialDescriptor);

        // The mask tells the constructor which values were actually read. For example, input
        // holding only money gives mask 2 (0b010), while orderSn and orderConfig are still null at
        // this point.
        return new CreateOrderResult2(fields, orderSn, money, orderConfig, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateOrderResult2 value = (CreateOrderResult2) obj;
        encoder.getClass();
        value.getClass();

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // order_sn is written when the format asks for defaults or when it differs from "".
        boolean b = compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
                || !Checks.areEqual(value.orderSn, "");
        if (b) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.orderSn);
        }

        b = compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
                || value.money != 0;
        if (b) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.money);
        }

        // This comparison uses OrderConfig's equals against a freshly built no-arg instance, so a
        // config equal to that instance is omitted.
        b = compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
                || !Checks.areEqual(value.config, new OrderConfig());
        if (b) {
            KSerializer<OrderConfig> orderConfigKSerializer = OrderConfigSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(descriptor, 2, orderConfigKSerializer, value.config);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }
}
