/*
 * Holds one comment record that kotlinx.serialization reads and writes through the serializer the
 * companion returns. There are three constructors. The direct one stores all seven values as
 * given. A second swaps in defaults for arguments flagged in a bit mask. The third, used by
 * deserialization, uses defaults for fields whose bit is missing from the seen mask. Both masks
 * number the fields in declaration order, from content as bit 1 to userInfo as bit 64, and
 * equality, hashing and the text form all cover the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CommentItem {
        public static final Companion Companion = new Companion(null);
        public final String content;
        public final int createTime;
        public final int id;
        public final int isDel;
        public final int postsId;
        public final String userId;
        public final BasicUser userInfo;

        public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

                /**
                 * Returns the shared serializer singleton, so every call yields the same instance.
                 */
                public final KSerializer<CommentItem> serializer() {
                        return CommentItemSerializer.INSTANCE;
                }
        }

        public CommentItem() {
                // 127 is 1+2+4+8+16+32+64, so all seven default bits are set and the item gets
                // empty strings, zeros and a null userInfo; the null and zero arguments written
                // here are never used.
                this(null, 0, 0, 0, 0, null, null, 127, null);
        }

    /**
     * Each seenMask bit says whether the decoder found that field, and an absent field gets its
     * default instead of the passed value. Example: seenMask 33 (1 + 32) keeps content and userId,
     * sets createTime, id, isDel and postsId to 0, and sets userInfo to null.
     */
    public CommentItem(int seenMask, String content, int createTime, int id, int isDel, int postsId, String userId, BasicUser userInfo, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seenMask & 2) == 0) {
            this.createTime = 0;
        } else {
            this.createTime = createTime;
        }
        if ((seenMask & 4) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seenMask & 8) == 0) {
            this.isDel = 0;
        } else {
            this.isDel = isDel;
        }
        if ((seenMask & 16) == 0) {
            this.postsId = 0;
        } else {
            this.postsId = postsId;
        }
        if ((seenMask & 32) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((seenMask & 64) == 0) {
            this.userInfo = null;
        } else {
            this.userInfo = userInfo;
        }
    }

        /**
         * Stores every value unchanged with no null checks; content must be non-null for hashCode,
         * which calls content.hashCode() directly.
         */
        public CommentItem(String content, int createTime, int id, int isDel, int postsId, String userId, BasicUser userInfo) {
                this.content = content;
                this.createTime = createTime;
                this.id = id;
                this.isDel = isDel;
                this.postsId = postsId;
                this.userId = userId;
                this.userInfo = userInfo;
        }

    // Fills in the defaults for every argument whose bit is set in defaultMask.
    public CommentItem(String content, int createTime, int id, int isDel, int postsId, String userId, BasicUser userInfo, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? "" : content, (defaultMask & 2) != 0 ? 0 : createTime, (defaultMask & 4) != 0 ? 0 : id, (defaultMask & 8) != 0 ? 0 : isDel, (defaultMask & 16) != 0 ? 0 : postsId, (defaultMask & 32) != 0 ? "" : userId, (defaultMask & 64) != 0 ? null : userInfo);
    }

        @Override
        public final boolean equals(Object obj) {
                if (this == obj) {
                        return true;
                }
                if (!(obj instanceof CommentItem)) {
                        return false;
                }
                CommentItem commentItem = (CommentItem) obj;
                // The strings and userInfo go through null-tolerant comparison and the ints
                // through ==, so two items match only when all seven fields match.
                return Intrinsics.areEqual(this.content, commentItem.content) && this.createTime == commentItem.createTime && this.id == commentItem.id && this.isDel == commentItem.isDel && this.postsId == commentItem.postsId && Intrinsics.areEqual(this.userId, commentItem.userId) && Intrinsics.areEqual(this.userInfo, commentItem.userInfo);
        }

        @Override
        public final int hashCode() {
                // Folds the fields in the order content, createTime, id, isDel, postsId with
                // multiplier 31, then adds userId.
                int c = AspectRatioValue.hashStep(this.postsId, AspectRatioValue.hashStep(this.isDel, AspectRatioValue.hashStep(this.id, AspectRatioValue.hashStep(this.createTime, this.content.hashCode() * 31, 31), 31), 31), 31);
                int e = AspectRatioValue.combineLong(c, 31, this.userId);
                BasicUser basicUser = this.userInfo;
                // A null userInfo adds 0, which agrees with equals treating two null users as
                // equal.
                return e + (basicUser == null ? 0 : basicUser.hashCode());
        }

        @Override
        public final String toString() {
                // Builds the text as CommentItem(content=..., createTime=..., ...) in field order,
                // with each helper taking the next labels alongside the values.
                StringBuilder p = AspectRatioValue.builderOf("CommentItem(content=", this.content, ", createTime=", this.createTime, ", id=");
                AspectRatioValue.appendTwoInts(this.id, this.isDel, ", isDel=", ", postsId=", p);
                AspectRatioValue.appendIntThenString(p, this.postsId, ", userId=", this.userId, ", userInfo=");
                return p.append(this.userInfo).append(")").toString();
        }
}
