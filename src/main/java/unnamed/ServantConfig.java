/*
 * Serializable pair of servantWechat and servantPhone strings, each defaulting to an empty string
 * when absent. It can be built directly, through the bit-mask defaults constructor or through the
 * serialization constructor. Equality, hashing and printing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ServantConfig {
    /**
     * The Companion's serializer() returns the ServantConfigSerializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    public final String servantPhone;
    public final String servantWechat;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ServantConfig> serializer() {
            return ServantConfigSerializer.INSTANCE;
        }
    }

    public ServantConfig() {
        // Mask 3 sets both default bits, so the no-argument form yields an empty servantWechat and
        // servantPhone.
        this(null, null, 3, null);
    }

    /**
     * Arguments come as wechat first, then phone; a null for either throws NullPointerException.
     */
    public ServantConfig(String servantWechat, String servantPhone) {
        servantWechat.getClass();
        servantPhone.getClass();
        this.servantWechat = servantWechat;
        this.servantPhone = servantPhone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServantConfig)) {
            return false;
        }
        ServantConfig servantConfig = (ServantConfig) other;
        if (!Intrinsics.areEqual(this.servantWechat, servantConfig.servantWechat)) {
            return false;
        }
        return Intrinsics.areEqual(this.servantPhone, servantConfig.servantPhone);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.servantWechat.hashCode() * 31;
        return this.servantPhone.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("ServantConfig(servantWechat=", this.servantWechat, ", servantPhone=", this.servantPhone, ")");
    }

    public ServantConfig(String str, String str2, int i, DefaultConstructorMarker marker) {
        // Bit 1 replaces servantWechat with "" and bit 2 replaces servantPhone. With mask 2, for
        // example, the given wechat is kept and phone becomes empty.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public ServantConfig(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear presence bit means the field was absent, so it takes "". Unlike the public
        // constructor, present values are not null-checked here.
        if ((i & 1) == 0) {
            this.servantWechat = "";
        } else {
            this.servantWechat = str;
        }
        if ((i & 2) == 0) {
            this.servantPhone = "";
        } else {
            this.servantPhone = str2;
        }
    }
}
