/*
 * Serializable payload of three ints (id, totalNum and gotNum), each 0 when absent. The
 * serializer's constructor uses a mask of decoded fields to choose between the decoded value and
 * 0. The default-argument constructor uses a mask of omitted arguments, and the no-argument
 * constructor omits all three. Equality compares all three ints.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WishListPayload {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final int totalNum;
    public final int gotNum;

    public WishListPayload(int i, int i2, int i3, int i4, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0, 1 and 2 mark id, totalNum and gotNum as decoded, and a missing field becomes 0
        // rather than an error. Example: mask 5 with values 7, 9 and 4 gives id 7, totalNum 0 and
        // gotNum 4.
        if ((i & 1) == 0) {
            this.id = 0;
        } else {
            this.id = i2;
        }
        if ((i & 2) == 0) {
            this.totalNum = 0;
        } else {
            this.totalNum = i3;
        }
        if ((i & 4) == 0) {
            this.gotNum = 0;
        } else {
            this.gotNum = i4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishListPayload)) {
            return false;
        }
        WishListPayload wishListPayload = (WishListPayload) obj;
        if (this.id != wishListPayload.id) {
            return false;
        }
        if (this.totalNum != wishListPayload.totalNum) {
            return false;
        }
        if (this.gotNum != wishListPayload.gotNum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.gotNum) + AspectRatioValue.hashStep(this.totalNum, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder t = AspectRatioValue.startBuilder("WishListPayload(id=", this.id, ", totalNum=", this.totalNum, ", gotNum=");
        return ComposeNodeHelper.appendAndClose(t, ")", this.gotNum);
    }

    public WishListPayload(int i, int i2, int i3) {
        this.id = i;
        this.totalNum = i2;
        this.gotNum = i3;
    }

    public WishListPayload() {
        // Mask 7 sets all three omission bits, so the result is (0, 0, 0).
        this(0, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    public WishListPayload(int i, int i2, int i3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set bit means the argument was omitted, the reverse of the serializer mask. For
        // example, i4 = 2 with (3, 8, 1) gives (3, 0, 1).
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<WishListPayload> serializer() {
            return WishListPayloadSerializer.INSTANCE;
        }
    }
}
