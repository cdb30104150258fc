package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds, on first use, the serializer of an object nav key written in Java; kind picks the key
 * (5 ResetPwdKey, 6 SmsLoginKey). The serial name is the key's own name.
 */
public final class ProviderSwitch implements Function0 {
    public final byte kind;

    public ProviderSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return new ObjectSerializer<>("ResetPwd", ResetPwdKey.INSTANCE);
            case 6:
                return new ObjectSerializer<>("SmsLogin", SmsLoginKey.INSTANCE);
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
