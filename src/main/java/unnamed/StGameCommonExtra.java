/*
 * A serializable value class with one field, giftIds. Every path except the plain one-argument
 * constructor falls back to "" when no value is given. The defaults-mask constructor handles
 * Kotlin default arguments, and the marker constructor handles deserialization, where n records
 * which fields were read. Equality, hash and text form depend only on giftIds, and the Companion
 * hands out the shared serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class StGameCommonExtra
{
    public static final Companion Companion;
    public final String giftIds;
    
    static {
        Companion = new Companion(null);
    }
    
    public StGameCommonExtra() {
        // Bit 1 in the mask means giftIds was omitted, so null is replaced by "".
        this(null, 1, null);
    }
    
    public StGameCommonExtra(final String giftIds) {
        this.giftIds = giftIds;
    }
    
    public StGameCommonExtra(final String giftIds, final int defaults, final DefaultsMarker marker) {
        // Bit 0x1 set means the caller gave no value; the passed giftIds is then ignored.
        this((defaults & 0x1) != 0 ? "" : giftIds);
    }
    
    public StGameCommonExtra(final int n, final String s, final SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0x1 clear in the seen mask means the input had no giftIds, so the empty-string
        // default applies instead of s.
        if ((n & 0x1) == 0x0) {
            this.giftIds = "";
        }
        else {
            this.giftIds = s;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StGameCommonExtra)) {
            return false;
        }
        final StGameCommonExtra other = (StGameCommonExtra) o;
        if (!Equality.areEqual(this.giftIds, other.giftIds)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.giftIds.hashCode();
    }
    
    @Override
    public final String toString() {
        return StringHelper.concat("StGameCommonExtra(giftIds=", this.giftIds, ")");
    }
    
    public static final class Companion
    {
        public Companion(final DefaultsMarker marker) {
        }
        
        /**
         * Returns the same shared serializer instance on every call.
         */
        public KSerializer<StGameCommonExtra> serializer() {
            return StGameCommonExtraSerializer.INSTANCE;
        }
    }
}
