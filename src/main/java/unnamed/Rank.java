/*
 * Holds four ranking numbers as an immutable value that kotlinx.serialization reads and writes
 * through RankSerializer, which the Companion's serializer method returns. There are three ways to
 * build one: a direct four-argument constructor, a defaults constructor whose mask bits put zero
 * in place of chosen arguments, and a deserialization constructor whose mask bits mark which
 * fields were present. equals, hashCode and toString all use the same four fields, so equal values
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Rank {
    public static final Companion Companion = new Companion(null);
    public final int dayRank;
    public final int hourRank;
    public final long totalPoint;
    public final long flowing;

    // Each bit of mask marks a field present in the serialized form; missing fields get 0.
    public Rank(int mask, int dayRank, int hourRank, long totalPoint, long flowing, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit values: 1 is dayRank, 2 is hourRank, 4 is totalPoint and 8 is flowing. A mask of 5
        // keeps dayRank and totalPoint and sets the other two to zero.
        this.dayRank = (mask & 1) == 0 ? 0 : dayRank;
        if ((mask & 2) == 0) {
            this.hourRank = 0;
        } else {
            this.hourRank = hourRank;
        }
        if ((mask & 4) == 0) {
            this.totalPoint = 0L;
        } else {
            this.totalPoint = totalPoint;
        }
        if ((mask & 8) == 0) {
            this.flowing = 0L;
        } else {
            this.flowing = flowing;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rank)) {
            return false;
        }
        Rank rank = (Rank) obj;
        if (this.dayRank != rank.dayRank) {
            return false;
        }
        if (this.hourRank != rank.hourRank) {
            return false;
        }
        if (this.totalPoint != rank.totalPoint) {
            return false;
        }
        return this.flowing == rank.flowing;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 in the order dayRank, hourRank, totalPoint, with
        // flowing added last. These are the same fields that equals compares.
        return Long.hashCode(this.flowing) + HashCombiner.mixLong(HashCombiner.mixInt(this.hourRank, Integer.hashCode(this.dayRank) * 31, 31), 31, this.totalPoint);
    }

    @Override
    public final String toString() {
        // The first two fields go through HashCombiner.startBuilder, and the last two are appended
        // here before the closing parenthesis.
        StringBuilder t = HashCombiner.startBuilder("Rank(dayRank=", this.dayRank, ", hourRank=", this.hourRank, ", totalPoint=");
        t.append(this.totalPoint);
        t.append(", flowing=");
        t.append(this.flowing);
        t.append(")");
        return t.toString();
    }

    /**
     * Passes mask 15, which has all four bits set, so the defaults constructor replaces every
     * argument with zero.
     */
    public Rank() {
        this(0, 0, 0L, 0L, 15, null);
    }

    public Rank(int dayRank, int hourRank, long totalPoint, long flowing) {
        this.dayRank = dayRank;
        this.hourRank = hourRank;
        this.totalPoint = totalPoint;
        this.flowing = flowing;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public Rank(int dayRank, int hourRank, long totalPoint, long flowing, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps dayRank, totalPoint and flowing as given and sets hourRank to
        // 0.
        this((mask & 1) != 0 ? 0 : dayRank, (mask & 2) != 0 ? 0 : hourRank, (mask & 4) != 0 ? 0L : totalPoint, (mask & 8) != 0 ? 0L : flowing);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Rank> serializer() {
            return RankSerializer.INSTANCE;
        }
    }
}
