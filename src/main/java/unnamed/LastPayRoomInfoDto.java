/*
 * Serializable record of three ints (start time, close time and price) that is compared, hashed
 * and printed by value. Missing values default to 0 through either the Kotlin default-argument
 * constructor or the deserialization constructor. The companion returns the generated serializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LastPayRoomInfoDto {

    public static final Companion Companion = new Companion(null);
    public final int closeTime;
    public final int price;
    public final int startTime;

    public LastPayRoomInfoDto(int n, int n2, int n3) {
        super();
        this.startTime = n;
        this.closeTime = n2;
        this.price = n3;
    }

    public LastPayRoomInfoDto() {
        // Mask 7 covers bits 1, 2 and 4, so all three fields start at 0.
        this(0, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    /**
     * A set mask bit replaces that argument with 0; mask 4 keeps startTime and closeTime and sets
     * price to 0.
     */
    public LastPayRoomInfoDto(int n, int n2, int n3, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : n, (mask & 2) != 0 ? 0 : n2, (mask & 4) != 0 ? 0 : n3);
    }

    /**
     * Bits in n mark fields that were read from input, the reverse of the mask above. For n = 3,
     * startTime is n2 and closeTime is n3, but price is 0 whatever n4 holds.
     */
    public LastPayRoomInfoDto(int n, int n2, int n3, int n4, SerializationConstructorMarker marker) {
        this.startTime = (n & 1) == 0 ? 0 : n2;
        this.closeTime = (n & 2) == 0 ? 0 : n3;
        this.price = (n & 4) == 0 ? 0 : n4;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LastPayRoomInfoDto)) {
            return false;
        }
        object = (LastPayRoomInfoDto)object;
        if (this.startTime != ((LastPayRoomInfoDto)object).startTime) {
            return false;
        }
        if (this.closeTime != ((LastPayRoomInfoDto)object).closeTime) {
            return false;
        }
        return this.price == ((LastPayRoomInfoDto)object).price;
    }

    public int hashCode() {
        // Combines startTime, then closeTime through hashCombine with 31, then adds price's hash.
        int result = Integer.hashCode(this.startTime) * 31;
        int combined = AspectRatioValue.hashCombine(this.closeTime, result, 31);
        return Integer.hashCode(this.price) + combined;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LastPayRoomInfoDto(startTime=");
        stringBuilder.append(this.startTime);
        stringBuilder.append(", closeTime=");
        stringBuilder.append(this.closeTime);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<LastPayRoomInfoDto> serializer() {
            return LastPayRoomInfoDtoSerializer.INSTANCE;
        }
    }
}
