/*
 * Wraps a byte array as a zero-argument function whose result depends on the constructor used: the
 * Object constructor sets kind 0 and invoke calls FormDslKt.a, while the byte[] constructor sets
 * kind 1 and invoke calls MultiPartFormDataContent.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

public final class ByteArrayContentSupplier implements Function0 {
    public final byte kind;
    public final byte[] bytes;

    /**
     * The cast throws ClassCastException when value is not a byte array, but a null value passes
     * through.
     */
    public ByteArrayContentSupplier(Object value) {
        kind = 0;
        bytes = (byte[]) value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        byte[] bytes = this.bytes;
        switch (kind) {
            case 0:
                return FormDslKt.a(bytes);
            default:
                return MultiPartFormDataContent.a(bytes);
        }
    }

    public ByteArrayContentSupplier(byte[] bytes) {
        kind = 1;
        this.bytes = bytes;
    }
}
