/*
 * Serializes DateSpan.Days with kotlinx.serialization as a structure holding one int element,
 * "days", at index 0. Serializing writes that element, and deserializing reads it back, either in
 * sequential mode or through the element-index loop.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DaysSerializer implements KSerializer {

    public static final DaysSerializer INSTANCE = new DaysSerializer();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one
     * resulting descriptor is kept and returned afterwards.
     */
    public static final Lazy lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchingInitializer((byte) 14));

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() serves as a null check, so a null decoder throws NullPointerException here.
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // In sequential mode the decoder promises the elements in declaration order, so index 0 is
        // read directly with no index loop.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            int decodedDays = compositeDecoderBeginStructure.decodeIntElement(INSTANCE.getDescriptor(), 0);
            compositeDecoderBeginStructure.endStructure(descriptor);
            return new DateSpan.Days(decodedDays);
        }
        int iDecodeElementIndex;
        int decodedDays2 = 0;
        boolean found = false;
        while (true) {
            iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(INSTANCE.getDescriptor());
            // -1 is CompositeDecoder.DECODE_DONE: the input has no more elements.
            if (iDecodeElementIndex == -1) {
                compositeDecoderBeginStructure.endStructure(descriptor);
                // Input without "days" fails with MissingFieldException naming the field and this
                // descriptor's serial name.
                if (!found) {
                    throw new MissingFieldException("days", getDescriptor().getSerialName());
                }
                return new DateSpan.Days(decodedDays2);
            }
            // Any index other than 0 is an unknown field and is reported through
            // throwUnknownField.
            if (iDecodeElementIndex != 0) {
                UriExtensionKt.throwUnknownField(iDecodeElementIndex);
                throw null;
            }
            // If "days" appears twice, the later value overwrites the earlier one; found keeps the
            // missing-field check from firing.
            decodedDays2 = compositeDecoderBeginStructure.decodeIntElement(INSTANCE.getDescriptor(), 0);
            found = true;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) lazyDescriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any value that is not a DateSpan.Days makes this cast throw ClassCastException.
        DateSpan.Days value = (DateSpan.Days) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // Writes the same single element that both deserialize paths read back, at index 0.
        compositeEncoderBeginStructure.encodeIntElement(INSTANCE.getDescriptor(), 0, value.days);
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
