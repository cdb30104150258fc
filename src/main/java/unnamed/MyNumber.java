/*
 * Serializable record of a number entry with credit, expiry, price and status ints, and every
 * field defaults to zero. Its Companion returns MyNumberSerializer.INSTANCE as the serializer. One
 * constructor takes a defaults mask and replaces omitted arguments with 0. Another takes a seen
 * mask from deserialization and sets any field missing from the input to 0. equals compares every
 * field, hashCode chains them with multiplier 31, and toString lists them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MyNumber {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared serializer object instead of creating one per call.
         */
        public final KSerializer<MyNumber> serializer() {
            return MyNumberSerializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    public final int number;
    public final int credit;
    public final int willExpireDays;
    public final int expireTimestamp;
    public final long price;
    public final int isExpire;
    public final int isUsing;

    static {
        Companion = new Companion(null);
    }

    public MyNumber() {
        // Mask 0x7F has all seven low bits set, so every argument is replaced by its zero default.
        this(0, 0, 0, 0, 0L, 0, 0, 0x7F, null);
    }

    public MyNumber(int number, int credit, int willExpireDays, int expireTimestamp, long price, int isExpire, int isUsing) {
        super();
        this.number = number;
        this.credit = credit;
        this.willExpireDays = willExpireDays;
        this.expireTimestamp = expireTimestamp;
        this.price = price;
        this.isExpire = isExpire;
        this.isUsing = isUsing;
    }

    // Bits set in the mask select the default value for the matching argument.
    public MyNumber(int number, int credit, int willExpireDays, int expireTimestamp, long price, int isExpire, int isUsing, int mask, DefaultConstructorMarker marker) {
        // Bit values follow field order: 1 number, 2 credit, 4 willExpireDays, 8 expireTimestamp,
        // 16 price, 0x20 isExpire, 0x40 isUsing. For example, mask 0x12 (2 plus 16) zeroes credit
        // and price and keeps the other five arguments as passed.
        this((mask & 1) != 0 ? 0 : number, (mask & 2) != 0 ? 0 : credit, (mask & 4) != 0 ? 0 : willExpireDays, (mask & 8) != 0 ? 0 : expireTimestamp,
                (mask & 16) != 0 ? 0L : price, (mask & 0x20) != 0 ? 0 : isExpire, (mask & 0x40) != 0 ? 0 : isUsing);
    }

    /**
     * seen uses the same bit per field as the defaults mask, but a clear bit here means the field
     * was absent from the input, so its argument is ignored and the field becomes 0. For example,
     * seen 0x03 keeps only number and credit.
     */
    public MyNumber(int seen, int number, int credit, int willExpireDays, int expireTimestamp, long price, int isExpire, int isUsing, SerializationConstructorMarker marker) {
        if((seen & 1) == 0) {
            this.number = 0;
        }
        else {
            this.number = number;
        }
        if((seen & 2) == 0) {
            this.credit = 0;
        }
        else {
            this.credit = credit;
        }
        if((seen & 4) == 0) {
            this.willExpireDays = 0;
        }
        else {
            this.willExpireDays = willExpireDays;
        }
        if((seen & 8) == 0) {
            this.expireTimestamp = 0;
        }
        else {
            this.expireTimestamp = expireTimestamp;
        }
        if((seen & 16) == 0) {
            this.price = 0L;
        }
        else {
            this.price = price;
        }
        if((seen & 0x20) == 0) {
            this.isExpire = 0;
        }
        else {
            this.isExpire = isExpire;
        }
        if((seen & 0x40) == 0) {
            this.isUsing = 0;
        }
        else {
            this.isUsing = isUsing;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in declaration order and the first mismatch returns false; price is
        // compared as a long.
        if(this == other) {
            return true;
        }
        if(!(other instanceof MyNumber)) {
            return false;
        }
        if(this.number != ((MyNumber)other).number) {
            return false;
        }
        if(this.credit != ((MyNumber)other).credit) {
            return false;
        }
        if(this.willExpireDays != ((MyNumber)other).willExpireDays) {
            return false;
        }
        if(this.expireTimestamp != ((MyNumber)other).expireTimestamp) {
            return false;
        }
        if(this.price != ((MyNumber)other).price) {
            return false;
        }
        if(this.isExpire != ((MyNumber)other).isExpire) {
            return false;
        }
        return this.isUsing == ((MyNumber)other).isUsing;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: number's hash times 31 seeds the chain, and credit,
        // willExpireDays, expireTimestamp, price (through combineLong) and isExpire are then
        // folded in by HashCombiner with multiplier 31. isUsing's hash is added last.
        return Integer.hashCode(this.isUsing) + HashCombiner.combineInt(this.isExpire, HashCombiner.combineLong(HashCombiner.combineInt(this.expireTimestamp, HashCombiner.combineInt(this.willExpireDays, HashCombiner.combineInt(this.credit, Integer.hashCode(this.number) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F, this.price), 0x1F);
    }

    @Override
    public final String toString() {
        // startBuilder is given the labels and values for number and credit plus the next label,
        // and appendInts is given willExpireDays and expireTimestamp with their labels; the
        // remaining fields are appended directly.
        StringBuilder builder = HashCombiner.startBuilder("MyNumber(number=", this.number, ", credit=", this.credit, ", willExpireDays=");
        HashCombiner.appendInts(this.willExpireDays, this.expireTimestamp, ", expireTimestamp=", ", price=", builder);
        return builder.append(this.price).append(", isExpire=").append(this.isExpire).append(", isUsing=").append(this.isUsing).append(")").toString();
    }
}
