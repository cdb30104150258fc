/*
 * Supplier that computes a value from a stored FloatProducer by delegating to one of two
 * text-field helpers. Kind 0 calls OutlinedTextFieldKt.b and any other kind calls TextFieldKt.a,
 * and the helper's result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatProducerSupplier implements Function0 {
    public final byte kind;
    public final FloatProducer producer;

    public FloatProducerSupplier(FloatProducer floatProducer, byte kind) {
        this.kind = kind;
        this.producer = floatProducer;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        FloatProducer floatProducer = this.producer;
        switch (b) {
            case 0:
                return OutlinedTextFieldKt.b(floatProducer);
            default:
                return TextFieldKt.a(floatProducer);
        }
    }
}
