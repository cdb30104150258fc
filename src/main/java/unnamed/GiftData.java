/*
 * An immutable gift record made of an id, name, price and icon, serialized by
 * GiftDataSerializers.serializer, which the Companion hands out. equals compares all four fields,
 * and toString labels the record IMGiftData. The serializer uses the bitmask constructor, while
 * direct callers use the four-argument one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class GiftData {
    public static final Companion Companion = new Companion(null);
    public final int giftId;
    public final String giftName;
    public final int giftPrice;
    public final String giftIcon;

    public GiftData(int seen, int giftId, String giftName, int giftPrice, String giftIcon, SerializationConstructorMarker marker) {
        // All four fields are required
        if (15 != (seen & 0xf)) {
            // seen has one bit per field. For example, seen = 7 gives 7 & 15 = 7, which is not 15,
            // so throwMissingFieldException reports the missing field instead of building the
            // object.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, GiftDataSerializers.serializer.getDescriptor());
        }
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.giftIcon = giftIcon;
    }

    @Override
    public final boolean equals(Object obj) { if (this != obj) { return obj instanceof GiftData && this.giftId == ((GiftData) obj).giftId && Equality.areEqual(this.giftName, ((GiftData) obj).giftName) && this.giftPrice == ((GiftData) obj).giftPrice && Equality.areEqual(this.giftIcon, ((GiftData) obj).giftIcon); } return true; }

    @Override
    public final int hashCode() { int nameHash = ComposeErrors.hashString(Integer.hashCode(this.giftId) * 31, 31, this.giftName); int priceHash = HashCombiner.combineInt(this.giftPrice, nameHash, 31); return this.giftIcon.hashCode() + priceHash; }

    @Override
    public final String toString() { return ToStringEnd.finishWithIntAndString(ToStringParts.startWithIntAndString(this.giftId, "IMGiftData(giftId=", ", giftName=", this.giftName, ", giftPrice="), this.giftPrice, ", giftIcon=", this.giftIcon, ")"); }

    /**
     * The getClass calls throw NullPointerException for a null name or icon before any field is
     * set.
     */
    public GiftData(int i, String str, int i2, String str2) { str.getClass(); str2.getClass(); this.giftId = i; this.giftName = str; this.giftPrice = i2; this.giftIcon = str2; }

    public static final class Companion {
        public Companion(DefaultMarker marker) {
        }

        public final KSerializer<GiftData> serializer() {
            return GiftDataSerializers.serializer;
        }
    }
}
