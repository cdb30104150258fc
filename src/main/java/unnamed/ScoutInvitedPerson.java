/*
 * An immutable, serializable record of one invited person with eight fields. Decoding goes through
 * the seenFields constructor, which fills each absent field with 0 or "". Code calls the
 * eight-argument constructor, which rejects null strings, or the defaults-mask constructor, where
 * a set bit picks the default. equals, hashCode and toString all cover the eight fields in
 * declaration order, and the companion returns the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ScoutInvitedPerson {

    public static final Companion Companion = new Companion(null);
    public final int regTime;

    public final String userId;

    public final String userAvatar;

    public final String userNickName;
    public final int isReach;

    public final String allRecharge;

    public final String rechargeCommission;

    public final String relationReward;

    // Fields missing from the serialized form take their default values.
    public ScoutInvitedPerson(int seenFields, int regTime, String userId, String userAvatar, String userNickName, int isReach, String allRecharge, String rechargeCommission, String relationReward, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n stands for the n-th field in declaration order. For seenFields = 3, only regTime
        // and userId keep their decoded values, and the other six become 0 or "".
        this.regTime = (seenFields & 1) == 0 ? 0 : regTime;
        if ((seenFields & 2) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((seenFields & 4) == 0) {
            this.userAvatar = "";
        } else {
            this.userAvatar = userAvatar;
        }
        if ((seenFields & 8) == 0) {
            this.userNickName = "";
        } else {
            this.userNickName = userNickName;
        }
        this.isReach = (seenFields & 16) == 0 ? 0 : isReach;
        if ((seenFields & 32) == 0) {
            this.allRecharge = "";
        } else {
            this.allRecharge = allRecharge;
        }
        if ((seenFields & 64) == 0) {
            this.rechargeCommission = "";
        } else {
            this.rechargeCommission = rechargeCommission;
        }
        if ((seenFields & 128) == 0) {
            this.relationReward = "";
        } else {
            this.relationReward = relationReward;
        }
    }

    /**
     * Ints are compared with ==, strings through Equality.areEqual, stopping at the first field
     * that differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoutInvitedPerson)) {
            return false;
        }
        ScoutInvitedPerson scoutInvitedPerson = (ScoutInvitedPerson) obj;
        if (this.regTime != scoutInvitedPerson.regTime) {
            return false;
        }
        if (!Equality.areEqual(this.userId, scoutInvitedPerson.userId)) {
            return false;
        }
        if (!Equality.areEqual(this.userAvatar, scoutInvitedPerson.userAvatar)) {
            return false;
        }
        if (!Equality.areEqual(this.userNickName, scoutInvitedPerson.userNickName)) {
            return false;
        }
        if (this.isReach != scoutInvitedPerson.isReach) {
            return false;
        }
        if (!Equality.areEqual(this.allRecharge, scoutInvitedPerson.allRecharge)) {
            return false;
        }
        if (!Equality.areEqual(this.rechargeCommission, scoutInvitedPerson.rechargeCommission)) {
            return false;
        }
        return Equality.areEqual(this.relationReward, scoutInvitedPerson.relationReward);
    }

    @Override
    public int hashCode() {
        // The fold starts from regTime's hash times 31, takes the fields in declaration order, and
        // adds relationReward's hash last.
        return this.relationReward.hashCode() + ComposeErrors.mixHash(ComposeErrors.mixHash(AspectRatioValue.mixHash(this.isReach, ComposeErrors.mixHash(ComposeErrors.mixHash(ComposeErrors.mixHash(Integer.hashCode(this.regTime) * 31, 31, this.userId), 31, this.userAvatar), 31, this.userNickName), 31), 31, this.allRecharge), 31, this.rechargeCommission);
    }

    @Override
    public String toString() {
        int regTime = this.regTime;
        String userId = this.userId;
        String userAvatar = this.userAvatar;
        String userNickName = this.userNickName;
        int isReach = this.isReach;
        String allRecharge = this.allRecharge;
        String rechargeCommission = this.rechargeCommission;
        String relationReward = this.relationReward;
        // The helpers receive labels and values alternately, in declaration order, ending with the
        // closing parenthesis.
        StringBuilder builder = FileNameUtils.start(regTime, "ScoutInvitedPerson(regTime=", ", userId=", userId, ", userAvatar=");
        ComposeNodeHelper.appendStrings(builder, userAvatar, ", userNickName=", userNickName, ", isReach=");
        AspectRatioValue.appendIntThenString(builder, isReach, ", allRecharge=", allRecharge, ", rechargeCommission=");
        return ComposeNodeHelper.finishStrings(builder, rechargeCommission, ", relationReward=", relationReward, ")");
    }

    public ScoutInvitedPerson(int regTime, String userId, String userAvatar, String userNickName, int isReach, String allRecharge, String rechargeCommission, String relationReward) {
        // The first five strings go to checkNonNull. relationReward is checked separately with
        // getClass(), which throws NullPointerException on null before any field is assigned.
        ComposeNodeHelper.checkNonNull(userId, userAvatar, userNickName, allRecharge, rechargeCommission);
        relationReward.getClass();
        this.regTime = regTime;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userNickName = userNickName;
        this.isReach = isReach;
        this.allRecharge = allRecharge;
        this.rechargeCommission = rechargeCommission;
        this.relationReward = relationReward;
    }

    public ScoutInvitedPerson() {
        // Mask 255 sets all eight bits, so the nulls passed here are replaced by "" before they
        // reach the null checks.
        this(0, null, null, null, 0, null, null, null, 255, null);
    }

    /**
     * A set bit means "use the default", the opposite sense of seenFields. For example, mask 2
     * yields userId "" with the other seven values as passed. A null in an unmasked string
     * position still throws.
     */
    public ScoutInvitedPerson(int regTime, String userId, String userAvatar, String userNickName, int isReach, String allRecharge, String rechargeCommission, String relationReward, int defaultsMask, DefaultsMarker defaultsMarker) {
        this((defaultsMask & 1) != 0 ? 0 : regTime, (defaultsMask & 2) != 0 ? "" : userId, (defaultsMask & 4) != 0 ? "" : userAvatar, (defaultsMask & 8) != 0 ? "" : userNickName, (defaultsMask & 16) != 0 ? 0 : isReach, (defaultsMask & 32) != 0 ? "" : allRecharge, (defaultsMask & 64) != 0 ? "" : rechargeCommission, (defaultsMask & 128) != 0 ? "" : relationReward);
    }

    public static final class Companion {
        public Companion(DefaultsMarker defaultsMarker) {
        }

        public final KSerializer<ScoutInvitedPerson> serializer() {
            // The serializer is the shared ScoutInvitedPersonSerializer singleton, not a new
            // object per call.
            return ScoutInvitedPersonSerializer.INSTANCE;
        }
    }
}
