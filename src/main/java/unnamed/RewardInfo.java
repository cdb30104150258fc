/*
 * Holds one reward entry as an immutable seven-field value with value-based equals, hashCode and
 * toString. There are three ways to build it. The direct constructor takes every field. The
 * defaults constructor uses a bit mask to replace chosen arguments with 0 or an empty string. The
 * deserialization constructor uses a seen mask that marks which fields the input held and defaults
 * the rest the same way. The companion returns a separate serializer object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RewardInfo {

    public static final Companion Companion = new Companion(null);

    public final int id;

    public final String imgUrl;

    public final int levelId;

    public final String name;

    public final int rewardId;

    public final int rewardNum;

    public final int rewardType;

    public RewardInfo(int id, String imgUrl, int levelId, String name, int rewardId, int num, int type) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.levelId = levelId;
        this.name = name;
        this.rewardId = rewardId;
        this.rewardNum = num;
        this.rewardType = type;
    }

    /**
     * Bit values 1, 2, 4 up to 64 stand for the fields in declaration order, and a clear bit means
     * the field was absent. For example, seen1 = 5 (1 | 4) keeps id and levelId and defaults the
     * other five.
     */
    public RewardInfo(int seen1, int id, String imgUrl, int levelId, String name, int rewardId, int rewardNum, int rewardType, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.imgUrl = "";
        } else {
            this.imgUrl = imgUrl;
        }
        if ((seen1 & 4) == 0) {
            this.levelId = 0;
        } else {
            this.levelId = levelId;
        }
        if ((seen1 & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen1 & 16) == 0) {
            this.rewardId = 0;
        } else {
            this.rewardId = rewardId;
        }
        if ((seen1 & 32) == 0) {
            this.rewardNum = 0;
        } else {
            this.rewardNum = rewardNum;
        }
        if ((seen1 & 64) != 0) {
            this.rewardType = rewardType;
        } else {
            this.rewardType = 0;
        }
    }

    public RewardInfo() {
        // Mask 127 sets all seven bits, so every field takes its default: 0 for the ints and empty
        // strings, not null, for imgUrl and name.
        this(0, (String) null, 0, (String) null, 0, 0, 0, 127, (DefaultConstructorMarker) null);
    }

    /**
     * Uses the same bit layout as the deserialization constructor, but here a set bit means "use
     * the default". For example, i = 2 makes imgUrl "" whatever string was passed.
     */
    public RewardInfo(int id, String imgUrl, int levelId, String name, int rewardId, int rewardNum, int rewardType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : id, (i & 2) != 0 ? "" : imgUrl, (i & 4) != 0 ? 0 : levelId, (i & 8) != 0 ? "" : name, (i & 16) != 0 ? 0 : rewardId, (i & 32) != 0 ? 0 : rewardNum, (i & 64) != 0 ? 0 : rewardType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardInfo)) {
            return false;
        }
        RewardInfo rewardInfo = (RewardInfo) obj;
        // Intrinsics.areEqual compares the two strings and treats two nulls as equal instead of
        // throwing.
        return this.id == rewardInfo.id && Intrinsics.areEqual(this.imgUrl, rewardInfo.imgUrl) && this.levelId == rewardInfo.levelId && Intrinsics.areEqual(this.name, rewardInfo.name) && this.rewardId == rewardInfo.rewardId && this.rewardNum == rewardInfo.rewardNum && this.rewardType == rewardInfo.rewardType;
    }

    @Override
    public int hashCode() {
        // The hash is built field by field in declaration order, with 31 passed to each helper as
        // the multiplier. rewardType at the end is added to hash3 directly.
        int hash = HashCodeHelper.addString(Integer.hashCode(this.id) * 31, 31, this.imgUrl);
        int hash1 = HashCodeHelper.addString(DataClassHelper.addInt(this.levelId, hash, 31), 31, this.name);
        int hash2 = DataClassHelper.addInt(this.rewardId, hash1, 31);
        int hash3 = DataClassHelper.addInt(this.rewardNum, hash2, 31);
        return Integer.hashCode(this.rewardType) + hash3;
    }

    @Override
    public String toString() {
        // One StringBuilder passes through every helper call in field order. The finish call
        // appends rewardType and the closing parenthesis.
        StringBuilder builder = ToStringHelper.start(this.id, "RewardInfo(id=", ", imgUrl=", this.imgUrl, ", levelId=");
        DataClassHelper.appendIntAndString(builder, this.levelId, ", name=", this.name, ", rewardId=");
        DataClassHelper.appendTwoInts(this.rewardId, this.rewardNum, ", rewardNum=", ", rewardType=", builder);
        return StringHelper.finish(builder, ")", this.rewardType);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Each call returns the same shared RewardInfoSerializer instance rather than creating a
         * new one.
         */
        public final KSerializer<RewardInfo> serializer() {
            return RewardInfoSerializer.INSTANCE;
        }
    }
}
