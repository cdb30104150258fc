/*
 * kotlinx.serialization serializer for OrderConfig with six optional elements: app_target as an
 * int followed by five strings. One descriptor, built in the static block, serves every call.
 * deserialize accepts sequential or indexed input and records which elements arrived in a bitmask
 * handed to OrderConfig's constructor. serialize omits elements holding their default, 0 or the
 * empty string, unless the format asks for defaults.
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

public final class OrderConfigSerializer implements GeneratedSerializer {

    /**
     * getDescriptor returns this same instance, and both deserialize and serialize work against
     * it.
     */
    private static final SerialDescriptor descriptor;

    public static final OrderConfigSerializer INSTANCE;

    static {
        OrderConfigSerializer serializer = new OrderConfigSerializer();
        INSTANCE = serializer;
        // The 6 is the element count. It must match the addElement calls below and the length of
        // the childSerializers array.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.pay.CreateOrderConfig", (GeneratedSerializer)serializer, 6);
        // Each element's index is its position in this call sequence, 0 to 5. The true flag marks
        // it optional, so an absent element does not fail decoding.
        pluginGeneratedSerialDescriptor.addElement("app_target", true);
        pluginGeneratedSerialDescriptor.addElement("h5_url", true);
        pluginGeneratedSerialDescriptor.addElement("applet_id", true);
        pluginGeneratedSerialDescriptor.addElement("wechat_app_id", true);
        pluginGeneratedSerialDescriptor.addElement("appid", true);
        pluginGeneratedSerialDescriptor.addElement("mchid", true);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is an int and indices 1 to 5 are strings, matching the per-index decode and
        // encode calls. Reordering one side without the other would mismatch types.
        return new KSerializer[] { (KSerializer)IntSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int appTarget;
        String h5Url;
        String appletId;
        String wechatAppId;
        String appid;
        String mchid;
        int seenMask;
        // In sequential mode the format supplies every element in index order, so all six are read
        // directly. The mask is set to 63, with all six low bits on (1+2+4+8+16+32).
        if (beginStructure.decodeSequentially()) {
            appTarget = beginStructure.decodeIntElement(descriptor, 0);
            h5Url = beginStructure.decodeStringElement(descriptor, 1);
            appletId = beginStructure.decodeStringElement(descriptor, 2);
            wechatAppId = beginStructure.decodeStringElement(descriptor, 3);
            appid = beginStructure.decodeStringElement(descriptor, 4);
            mchid = beginStructure.decodeStringElement(descriptor, 5);
            seenMask = 63;
        }
        else {
            // In indexed mode, fields start at null or 0 and are filled in whatever order the
            // decoder reports indices.
            h5Url = null;
            appletId = null;
            wechatAppId = null;
            appid = null;
            mchid = null;
            boolean readMore = true;
            appTarget = 0;
            seenMask = 0;
            while (readMore) {
                // Returns an element index, or -1 once the structure has no more elements.
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case 5: {
                        mchid = beginStructure.decodeStringElement(descriptor, 5);
                        // Index i sets bit 1 << i. A payload carrying only appid and mchid ends
                        // with mask 0x10 | 0x20 = 48. A repeated element overwrites the earlier
                        // value and leaves its bit set.
                        seenMask |= 0x20;
                        continue;
                    }
                    case 4: {
                        appid = beginStructure.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    }
                    case 3: {
                        wechatAppId = beginStructure.decodeStringElement(descriptor, 3);
                        seenMask |= 0x8;
                        continue;
                    }
                    case 2: {
                        appletId = beginStructure.decodeStringElement(descriptor, 2);
                        seenMask |= 0x4;
                        continue;
                    }
                    case 1: {
                        h5Url = beginStructure.decodeStringElement(descriptor, 1);
                        seenMask |= 0x2;
                        continue;
                    }
                    case 0: {
                        appTarget = beginStructure.decodeIntElement(descriptor, 0);
                        seenMask |= 0x1;
                        continue;
                    }
                    case -1: {
                        // continue jumps to the while test, so the loop ends right after this.
                        readMore = false;
                        continue;
                    }
                    default: {
                        // If this call returns, null is returned and endStructure is never
                        // reached.
                        Errors.unknownElementIndex(elementIndex);
                        return null;
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Any field whose bit is clear reaches OrderConfig's constructor as null or 0, and the
        // mask tells the constructor which ones those are.
        return new OrderConfig(seenMask, appTarget, h5Url, appletId, wechatAppId, appid, mchid, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OrderConfigSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final OrderConfig orderConfig = (OrderConfig)o;
        encoder.getClass();
        // Null encoder or value throws NullPointerException. A value that is not an OrderConfig
        // has already failed at the cast above.
        orderConfig.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An element is written only when the format wants defaults or the value differs from the
        // default. With defaults off, appTarget 0 and h5Url "" write nothing, and decoding that
        // output leaves bits 0 and 1 clear.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || orderConfig.appTarget != 0) {
            beginStructure.encodeIntElement(descriptor, 0, orderConfig.appTarget);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Equality.areEqual(orderConfig.h5Url, "")) {
            beginStructure.encodeStringElement(descriptor, 1, orderConfig.h5Url);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Equality.areEqual(orderConfig.appletId, "")) {
            beginStructure.encodeStringElement(descriptor, 2, orderConfig.appletId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Equality.areEqual(orderConfig.wechatAppId, "")) {
            beginStructure.encodeStringElement(descriptor, 3, orderConfig.wechatAppId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Equality.areEqual(orderConfig.appid, "")) {
            beginStructure.encodeStringElement(descriptor, 4, orderConfig.appid);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Equality.areEqual(orderConfig.mchid, "")) {
            beginStructure.encodeStringElement(descriptor, 5, orderConfig.mchid);
        }
        beginStructure.endStructure(descriptor);
    }
}
