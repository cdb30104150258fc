/*
 * A serializable record of pkExp, score and uid that can be built four ways: from serializer
 * output with a presence mask, from all three values, from values plus a default mask, or with no
 * arguments. Fields that are absent or masked become 0, 0 and the empty string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ResultScore {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public final int pkExp;
    public final int score;
    public final String uid;

    // Used by the serializer; bits of seenMask mark the fields present in the input
    public ResultScore(int seenMask, int pkExp, int score, String uid, SerializationConstructorMarker marker) {
        // For example, seenMask 2 keeps only score, so pkExp is 0 and uid is empty.
        if ((seenMask & 1) == 0) {
            this.pkExp = 0;
        } else {
            this.pkExp = pkExp;
        }
        if ((seenMask & 2) == 0) {
            this.score = 0;
        } else {
            this.score = score;
        }
        if ((seenMask & 4) == 0) {
            this.uid = "";
            return;
        }
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultScore)) return false;
        ResultScore resultScore = (ResultScore)other;
        if (pkExp != resultScore.pkExp) return false;
        if (score != resultScore.score) return false;
        if (!Intrinsics.areEqual(uid, resultScore.uid)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // pkExp is multiplied by 31, score is then folded in through AspectRatioValue.combine, and
        // the hash of uid is added last.
        int result = Integer.hashCode(pkExp) * 31;
        int combined = AspectRatioValue.combine(score, result, 31);
        return uid.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "ResultScore(pkExp=" + pkExp + ", score=" + score + ", uid=" + uid + ")";
    }

    public ResultScore(int pkExp, int score, String uid) {
        this.pkExp = pkExp;
        this.score = score;
        this.uid = uid;
    }

    public ResultScore(int pkExp, int score, String uid, int mask, DefaultConstructorMarker marker) {
        // Unlike the serializer mask, a set bit here means use the default. Mask 5 zeroes pkExp,
        // keeps score and blanks uid.
        this((mask & 1) != 0 ? 0 : pkExp, (mask & 2) != 0 ? 0 : score, (mask & 4) != 0 ? "" : uid);
    }

    public ResultScore() {
        // Mask 7 sets all three bits, so the null uid becomes the empty string and both numbers
        // are 0.
        this(0, 0, (String)null, 7, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final KSerializer<ResultScore> serializer() {
            // Returns the shared ResultScoreSerializer instance.
            return ResultScoreSerializer.INSTANCE;
        }
    }
}
