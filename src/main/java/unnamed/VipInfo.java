/*
 * An immutable, serializable pair of ints with equality, hashing and toString. A field absent from
 * the serialized form becomes 0, and the defaults-mask constructor gives 0 for each masked field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class VipInfo {

    public static final Companion Companion = new Companion(null);
    public final int vipTime;
    public final int vipType;

    /**
     * Bit 1 keeps vipTime and bit 2 keeps vipType; a clear bit gives 0.
     */
    public VipInfo(int seenFields, int vipTime, int vipType, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.vipTime = 0;
        } else {
            this.vipTime = vipTime;
        }
        if ((seenFields & 2) == 0) {
            this.vipType = 0;
        } else {
            this.vipType = vipType;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipInfo)) {
            return false;
        }
        VipInfo vipInfo = (VipInfo) obj;
        return this.vipTime == vipInfo.vipTime && this.vipType == vipInfo.vipType;
    }

    @Override
    public int hashCode() {
        // For example, vipTime 1 and vipType 2 give 1 * 31 + 2 = 33.
        return Integer.hashCode(this.vipType) + (Integer.hashCode(this.vipTime) * 31);
    }

    @Override
    public String toString() {
        return ComposeNodeHelper.joinInts("VipInfo(vipTime=", this.vipTime, ", vipType=", this.vipType, ")");
    }

    public VipInfo(int vipTime, int vipType) {
        this.vipTime = vipTime;
        this.vipType = vipType;
    }

    public VipInfo() {
        // Mask 3 sets both bits, so this equals VipInfo(0, 0).
        this(0, 0, 3, (DefaultsMarker) null);
    }

    public VipInfo(int vipTime, int vipType, int defaultsMask, DefaultsMarker defaultsMarker) {
        // A set bit forces 0: mask 1 with (5, 7) yields vipTime 0 and vipType 7.
        this((defaultsMask & 1) != 0 ? 0 : vipTime, (defaultsMask & 2) != 0 ? 0 : vipType);
    }

    public static final class Companion {
        public Companion(DefaultsMarker defaultsMarker) {
        }

        public final KSerializer<VipInfo> serializer() {
            return VipInfoSerializer.INSTANCE;
        }
    }
}
