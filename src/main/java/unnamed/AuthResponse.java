/*
 * A serializable message with serial name "auth" that carries a type tag, an integer code, a
 * message string and an optional SessionDetail. The no-arg and mask constructors fill in the
 * defaults ("auth", 0, "", null) and then delegate to the full constructor, which rejects null
 * strings. The serialization constructor instead takes a presence mask from the decoder and
 * assigns the fields directly. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@SerialName("auth")
public final class AuthResponse implements ImMessage {
    public static final Companion Companion = new Companion(null);
    public final int code;  // 0
    public final String msg;  // "" / 空串
    public final String type;  // "auth"
    public final SessionDetail userInfo;  // null

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<AuthResponse> serializer() {
            return AuthResponseSerializer.INSTANCE;
        }
    }

    public AuthResponse() {
        // Mask 15 (0b1111) marks all four parameters as absent, so every field takes its default.
        this(null, 0, null, null, 15, null);
    }

    public AuthResponse(String str, int i, String str2, SessionDetail sessionDetail) {
        // getClass() throws NullPointerException on null, so type and msg are never null here,
        // while userInfo may be null.
        str.getClass();
        str2.getClass();
        this.type = str;
        this.code = i;
        this.msg = str2;
        this.userInfo = sessionDetail;
    }

    public AuthResponse(String str, int i, String str2, SessionDetail sessionDetail, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 1 picks type, bit 2 picks code, bit 4 picks msg and bit 8 picks userInfo, and a set
        // bit means "use the default". For example, mask 4 keeps the given type, code and userInfo
        // but sets msg to "".
        this((i2 & 1) != 0 ? "auth" : str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? null : sessionDetail);
    }

    /**
     * Here the meaning is reversed: a set bit means the decoder read that field. For example, mask
     * 0b0011 keeps type and code, gives msg "" and leaves userInfo null. No null checks run on
     * this path.
     */
    public AuthResponse(int i, String str, int i2, String str2, SessionDetail sessionDetail, SerializationConstructorMarker serializationConstructorMarker) {
        String str3 = "auth";
        this.type = (i & 1) == 0 ? str3 : str;
        if ((i & 2) == 0) {
            this.code = 0;
        } else {
            this.code = i2;
        }
        if ((i & 4) == 0) {
            this.msg = "";
        } else {
            this.msg = str2;
        }
        if ((i & 8) == 0) {
            this.userInfo = null;
        } else {
            this.userInfo = sessionDetail;
        }
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        return Intrinsics.areEqual(getType(), authResponse.getType())
                && this.code == authResponse.code
                && Intrinsics.areEqual(this.msg, authResponse.msg)
                && Intrinsics.areEqual(this.userInfo, authResponse.userInfo);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with type's hash times 31, then folds in code and msg using 31 as the
        // multiplier passed to the helpers. A null userInfo adds 0.
        int c = AspectRatioValue.hashWithInt(this.code, getType().hashCode() * 31, 31);
        int c2 = ComposeErrors.hashWithString(c, 31, this.msg);
        SessionDetail sessionDetail = this.userInfo;
        return c2 + (sessionDetail == null ? 0 : sessionDetail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AuthResponse(type=");
        stringBuilder.append(getType());
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", msg=");
        stringBuilder.append(this.msg);
        stringBuilder.append(", userInfo=");
        stringBuilder.append(this.userInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
