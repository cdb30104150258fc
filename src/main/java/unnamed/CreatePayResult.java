/*
 * Holds one string, pay, for kotlinx.serialization, with equality, hash and text form all built
 * from that string. The two masked constructors follow opposite bit conventions: the
 * default-argument one treats a set bit 1 as "use the default", while the serialization one treats
 * a set bit as "value present". Both fall back to an empty string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CreatePayResult {

    /**
     * Created once in the static initializer; its serializer() hands back
     * CreatePayResultSerializer.INSTANCE.
     */
    public static final Companion Companion;

    public final String pay;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

        public KSerializer<CreatePayResult> serializer() {

            return CreatePayResultSerializer.INSTANCE;
        }

    }

    public CreatePayResult() {
        // Mask 1 tells the masked constructor to replace the null argument with an empty string.
        this(null, 1, null);
    }

    public CreatePayResult(String pay) {

        // getClass() throws NullPointerException on null, so this constructor never stores a null
        // pay.
        pay.getClass();
        this.pay = pay;
    }

    @Override
    public boolean equals(Object object) {

        if(this != object) {

            if (!(object instanceof CreatePayResult)) {

                return false;
            }

            String ownPay = this.pay;
            if (!Intrinsics.areEqual(ownPay, ((CreatePayResult)object).pay)) {

                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {

        return this.pay.hashCode();
    }

    @Override
    public String toString() {

        return ComposeNodeHelper.concat("CreatePayResult(pay=", this.pay, ")");
    }

    public CreatePayResult(String pay, int mask, DefaultConstructorMarker defaultConstructorMarker) {

        // A set bit 1 means the caller omitted pay, so "" is used instead; e.g. mask 1 with null
        // yields pay "".
        this((mask & 1) != 0 ? "" : pay);
    }

    static {

        Companion = new CreatePayResult.Companion(null);
    }

    public CreatePayResult(int mask, String pay, SerializationConstructorMarker serializationConstructorMarker) {

        // A clear bit means the field was absent from the decoded input, so pay becomes ""; this
        // path does no null check on the supplied value.
        if ((mask & 1) == 0) {

            this.pay = "";

            return;
        }

        this.pay = pay;
    }
}
