/*
 * Immutable UI model for one employee entry: ids, an avatar, a nickname, a level with its badge
 * image, a user number and a ratio, with every field except level a non-null string. A mask
 * constructor can fill the uuid with a fresh id. equals, hashCode and toString cover all eight
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiEmployee {

    public final String uuid;
    public final String uid;
    public final String avatar;
    public final String nickname;
    public final int level;
    public final String levelThumb;
    public final String userNum;
    public final String ratio;

    public UiEmployee(String uuid, String uid, String avatar, String nickname, int level, String levelThumb, String userNum, String ratio) {

        // Throws NullPointerException if any of the seven string arguments is null, before any
        // field is set.
        ComposeNodeHelper.requireNonNull5(uuid, uid, avatar, nickname, levelThumb);
        userNum.getClass();
        ratio.getClass();
        this.uuid = uuid;
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.level = level;
        this.levelThumb = levelThumb;
        this.userNum = userNum;
        this.ratio = ratio;
    }

    /** Fills in a generated uuid when bit 0 of {@code mask} is set. */
    public UiEmployee(String uuid, String uid, String avatar, String nickname, int level, String levelThumb, String userNum, String ratio, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is read, and the other bits and the marker are ignored. Two calls with bit 0
        // set and otherwise equal arguments get different uuids, so the two objects are not equal.
        this((mask & 1) != 0 ? AspectRatioValue.newId() : uuid, uid, avatar, nickname, level, levelThumb, userNum, ratio);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof UiEmployee)) {
            return false;
        } else {
            UiEmployee that = (UiEmployee) other;
            // Fields are compared in declaration order and the first mismatch returns false; level
            // is compared as an int.
            if (!Equality.areEqual(this.uuid, that.uuid)) {
                return false;
            } else if (!Equality.areEqual(this.uid, that.uid)) {
                return false;
            } else if (!Equality.areEqual(this.avatar, that.avatar)) {
                return false;
            } else if (!Equality.areEqual(this.nickname, that.nickname)) {
                return false;
            } else if (this.level != that.level) {
                return false;
            } else if (!Equality.areEqual(this.levelThumb, that.levelThumb)) {
                return false;
            } else if (!Equality.areEqual(this.userNum, that.userNum)) {
                return false;
            } else {
                if (!Equality.areEqual(this.ratio, that.ratio)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // Folds uuid, uid, avatar and nickname into the hash, then level, levelThumb and userNum,
        // and adds ratio last, matching the fields that equals compares.
        int hash = ComposeErrors.mixHash(ComposeErrors.mixHash(ComposeErrors.mixHash(this.uuid.hashCode() * 31, 31, this.uid), 31, this.avatar), 31, this.nickname);
        int hash1 = ComposeErrors.mixHash(ComposeErrors.mixHash(AspectRatioValue.mixIntHash(this.level, hash, 31), 31, this.levelThumb), 31, this.userNum);
        return this.ratio.hashCode() + hash1;
    }

    @Override
    public final String toString() {

        // Builds the text in the same field order, with each field after its label.
        StringBuilder builder = ComposeNodeHelper.builderOf("UiEmployee(uuid=", this.uuid, ", uid=", this.uid, ", avatar=");
        ComposeNodeHelper.append4(builder, this.avatar, ", nickname=", this.nickname, ", level=");
        AspectRatioValue.appendInt4(builder, this.level, ", levelThumb=", this.levelThumb, ", userNum=");
        return ComposeNodeHelper.append4AndBuild(builder, this.userNum, ", ratio=", this.ratio, ")");
    }

}
