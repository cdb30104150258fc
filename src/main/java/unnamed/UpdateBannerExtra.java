/*
 * Serializable value of three ints, joined, max and bannerId, each defaulting to 0, with
 * field-by-field equality. The default-mask constructor and the serialization constructor use the
 * same bit for each field: 1 for joined, 2 for max, 4 for bannerId. The meaning is reversed
 * between them. In the first, a set bit picks the default. In the second, a set bit marks the
 * value as read.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class UpdateBannerExtra {
    public static final Companion Companion = new Companion(null);

    public final int joined;
    public final int max;

    public final int bannerId;

    public UpdateBannerExtra(int joined, int max, int bannerId) {
        this.joined = joined;
        this.max = max;
        this.bannerId = bannerId;
    }

    public UpdateBannerExtra() {
        // Mask 7 sets all three bits, so every field takes its default and the result is (0, 0,
        // 0).
        this(0, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    /**
     * For example, i4 = 2 keeps i and i3 but replaces i2 with 0, giving max 0.
     */
    public UpdateBannerExtra(int i, int i2, int i3, int i4, DefaultConstructorMarker marker) {
        this(
                ((i4 & 1) != 0) ? 0 : i,
                ((i4 & 2) != 0) ? 0 : i2,
                ((i4 & 4) != 0) ? 0 : i3);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final KSerializer<UpdateBannerExtra> serializer() {
            return UpdateBannerExtraSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateBannerExtra)) {
            return false;
        }
        UpdateBannerExtra updateBannerExtra = (UpdateBannerExtra) other;
        if (this.joined != updateBannerExtra.joined) {
            return false;
        }
        if (this.max != updateBannerExtra.max) {
            return false;
        }
        if (this.bannerId != updateBannerExtra.bannerId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines joined, then max, then bannerId with factor 31, so the field order affects the
        // hash.
        return Integer.hashCode(this.bannerId) + HashCombiner.combine(this.max, Integer.hashCode(this.joined) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as UpdateBannerExtra(joined=1, max=8, bannerId=3).
        return StringBuilderHelper.appendClosing(HashCombiner.toStringBuilder("UpdateBannerExtra(joined=", this.joined, ", max=", this.max, ", bannerId="), ")", this.bannerId);
    }

    /**
     * i is the presence mask from the decoder. For example, i = 0b011 with i2 = 5, i3 = 10, i4 = 3
     * yields joined 5, max 10 and bannerId 0, because bit 2 is clear.
     */
    public UpdateBannerExtra(int i, int i2, int i3, int i4, SerializationConstructorMarker $constructor_marker) {
        if ((0b0001 & i) == 0) {
            this.joined = 0;
        } else {
            this.joined = i2;
        }
        if ((0b0010 & i) == 0) {
            this.max = 0;
        } else {
            this.max = i3;
        }
        if ((0b0100 & i) == 0) {
            this.bannerId = 0;
        } else {
            this.bannerId = i4;
        }
    }
}
