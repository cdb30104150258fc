/*
 * An immutable record of anchor profile fields with data-class behaviour: defaults chosen by
 * bitmask, copy, field-wise equals and hashCode, and a readable toString. In the mask constructor
 * a set bit (1 up to 512, in field order) replaces that argument with "", 0 or false. EMPTY and
 * the no-arg constructor pass 1023, which sets all ten bits, so they hold only defaults and equal
 * each other. copy reads its mask the other way round.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoreAnchorInfo {
    public static final CoreAnchorInfo.Companion Companion = new CoreAnchorInfo.Companion(null);
    /**
     * All ten mask bits are set, so every field takes its default: strings empty, numbers 0,
     * followed false.
     */
    public static final CoreAnchorInfo EMPTY = new CoreAnchorInfo(null, null, null, 0, false, 0, null, 0, null, 0, 1023, null);
    public final java.lang.String uid;
    public final java.lang.String nickname;
    public final java.lang.String avatar;
    public final int avatarId;
    public final boolean followed;
    public final int fanBaseMember;
    public final java.lang.String fanBaseName;
    public final int fanBaseId;
    public final java.lang.String userNumber;
    public final int nobility;

    public CoreAnchorInfo(java.lang.String uid, java.lang.String nickname, java.lang.String avatar, int avatarId, boolean followed, int fanBaseMember, java.lang.String fanBaseName, int fanBaseId, java.lang.String userNumber, int nobility) {
        super();
        ComposeNodeHelper.checkNotNull(uid, nickname, avatar, fanBaseName, userNumber);
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatarId = avatarId;
        this.followed = followed;
        this.fanBaseMember = fanBaseMember;
        this.fanBaseName = fanBaseName;
        this.fanBaseId = fanBaseId;
        this.userNumber = userNumber;
        this.nobility = nobility;
    }

    public CoreAnchorInfo(java.lang.String uid, java.lang.String nickname, java.lang.String avatar, int avatarId, boolean followed, int fanBaseMember, java.lang.String fanBaseName, int fanBaseId, java.lang.String userNumber, int nobility, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 | 4) turns nickname and avatar into "" and passes the other eight
        // arguments through unchanged.
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : nickname, (mask & 4) != 0 ? "" : avatar,
                (mask & 8) != 0 ? 0 : avatarId, (mask & 16) != 0 ? false : followed,
                (mask & 32) != 0 ? 0 : fanBaseMember, (mask & 64) != 0 ? "" : fanBaseName,
                (mask & 0x80) != 0 ? 0 : fanBaseId, (mask & 256) != 0 ? "" : userNumber,
                (mask & 512) != 0 ? 0 : nobility);
    }

    public CoreAnchorInfo() {
        this(null, null, null, 0, false, 0, null, 0, null, 0, 1023, null);
    }

    /**
     * Here a set bit keeps the source's value and a clear bit takes the argument. Example: mask
     * 1022 (all bits but 1) returns a copy that differs only in uid. Bit 0x80 is never read.
     */
    public static CoreAnchorInfo copy(CoreAnchorInfo anchorInfo, java.lang.String uid, java.lang.String nickname, java.lang.String avatar, int avatarId, boolean followed, int fanBaseMember, java.lang.String fanBaseName, java.lang.String userNumber, int nobility, int mask) {
        if ((mask & 1) != 0) {
            uid = anchorInfo.uid;
        }

        if ((mask & 2) != 0) {
            nickname = anchorInfo.nickname;
        }

        if ((mask & 4) != 0) {
            avatar = anchorInfo.avatar;
        }

        if ((mask & 8) != 0) {
            avatarId = anchorInfo.avatarId;
        }

        if ((mask & 16) != 0) {
            followed = anchorInfo.followed;
        }

        if ((mask & 0x20) != 0) {
            fanBaseMember = anchorInfo.fanBaseMember;
        }

        if ((mask & 0x40) != 0) {
            fanBaseName = anchorInfo.fanBaseName;
        }

        // fanBaseId has no parameter and is always taken from the source instance.
        int fanBaseId = anchorInfo.fanBaseId;

        if ((mask & 0x100) != 0) {
            userNumber = anchorInfo.userNumber;
        }

        if ((mask & 0x200) != 0) {
            nobility = anchorInfo.nobility;
        }

        return new CoreAnchorInfo(uid, nickname, avatar, avatarId, followed, fanBaseMember, fanBaseName, fanBaseId, userNumber, nobility);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoreAnchorInfo)) {
            return false;
        }
        // Compares all ten fields in declaration order and stops at the first difference.
        if (!Equality.areEqual(this.uid, ((CoreAnchorInfo)other).uid)) {
            return false;
        }
        if (!Equality.areEqual(this.nickname, ((CoreAnchorInfo)other).nickname)) {
            return false;
        }
        if (!Equality.areEqual(this.avatar, ((CoreAnchorInfo)other).avatar)) {
            return false;
        }
        if (this.avatarId != ((CoreAnchorInfo)other).avatarId) {
            return false;
        }
        if (this.followed != ((CoreAnchorInfo)other).followed) {
            return false;
        }
        if (this.fanBaseMember != ((CoreAnchorInfo)other).fanBaseMember) {
            return false;
        }
        if (!Equality.areEqual(this.fanBaseName, ((CoreAnchorInfo)other).fanBaseName)) {
            return false;
        }
        if (this.fanBaseId != ((CoreAnchorInfo)other).fanBaseId) {
            return false;
        }
        return Equality.areEqual(this.userNumber, ((CoreAnchorInfo)other).userNumber) ? this.nobility == ((CoreAnchorInfo)other).nobility : false;
    }

    @Override
    public int hashCode() {
        // Nested helper calls fold the fields in declaration order with multiplier 0x1F (31).
        // uid's hash times 31 is innermost, and nobility's hash is added at the outermost level.
        // Because it uses the same fields as equals, equal instances give equal hashes.
        return Integer.hashCode(this.nobility) + HashCombiner.combineString(AspectRatioValue.combineInt(this.fanBaseId, HashCombiner.combineString(AspectRatioValue.combineInt(this.fanBaseMember, UriFormatter.combineBoolean(AspectRatioValue.combineInt(this.avatarId, HashCombiner.combineString(HashCombiner.combineString(this.uid.hashCode() * 0x1F, 0x1F, this.nickname), 0x1F, this.avatar), 0x1F), 0x1F, this.followed), 0x1F), 0x1F, this.fanBaseName), 0x1F), 0x1F, this.userNumber);
    }

    @Override
    public java.lang.String toString() {
        // The output lists every field as name=value in declaration order inside
        // CoreAnchorInfo(...).
        StringBuilder builder = ComposeNodeHelper.builderOf("CoreAnchorInfo(uid=", this.uid, ", nickname=", this.nickname, ", avatar=");
        AspectRatioValue.appendStringAndInt(builder, this.avatar, ", avatarId=", this.avatarId, ", followed=");
        builder.append(this.followed);
        builder.append(", fanBaseMember=");
        builder.append(this.fanBaseMember);
        builder.append(", fanBaseName=");
        AspectRatioValue.appendStringAndInt(builder, this.fanBaseName, ", fanBaseId=", this.fanBaseId, ", userNumber=");
        return UriFormatter.finish(builder, this.nobility, this.userNumber, ", nobility=", ")");
    }

    /**
     * Has no members. It only exists so CoreAnchorInfo.Companion can be referenced.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
