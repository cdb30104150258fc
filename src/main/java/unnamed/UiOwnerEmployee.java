/*
 * Immutable owner employee record made of five strings, a level and a live flag. The main
 * constructor hands the five strings to ArgumentChecks.checkNotNull before storing them; the mask
 * constructor only decides the isLiving default and then delegates. equals compares the fields in
 * declaration order and stops at the first difference, and hashCode folds the same fields with a
 * 31 multiplier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class UiOwnerEmployee {

    public final String uid;
    public final String avatar;
    public final String nickname;
    public final int level;
    public final String levelThumb;
    public final String userNum;
    public final boolean isLiving;

    public UiOwnerEmployee(String uid, String avatar, String nickname, int level, String levelThumb, String userNum, boolean isLiving) {
        // level and isLiving are primitives and are not passed to the check.
        ArgumentChecks.checkNotNull(uid, avatar, nickname, levelThumb, userNum);
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.level = level;
        this.levelThumb = levelThumb;
        this.userNum = userNum;
        this.isLiving = isLiving;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiOwnerEmployee)) {
            return false;
        } else if (!Intrinsics.areEqual(this.uid, ((UiOwnerEmployee)other).uid)) {
            return false;
        } else if (!Intrinsics.areEqual(this.avatar, ((UiOwnerEmployee)other).avatar)) {
            return false;
        } else if (!Intrinsics.areEqual(this.nickname, ((UiOwnerEmployee)other).nickname)) {
            return false;
        } else if (!(this.level == ((UiOwnerEmployee)other).level)) {
            return false;
        } else if (!Intrinsics.areEqual(this.levelThumb, ((UiOwnerEmployee)other).levelThumb)) {
            return false;
        } else if (!Intrinsics.areEqual(this.userNum, ((UiOwnerEmployee)other).userNum)) {
            return false;
        } else if (!(this.isLiving == ((UiOwnerEmployee)other).isLiving)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.uid.hashCode();
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + this.nickname.hashCode();
        result = result * 31 + Integer.hashCode(this.level);
        result = result * 31 + this.levelThumb.hashCode();
        result = result * 31 + this.userNum.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two records that differ only
        // in isLiving hash differently.
        result = result * 31 + Boolean.hashCode(this.isLiving);
        return result;
    }

    @Override
    public final String toString() {
        String stringBuilder = "UiOwnerEmployee(uid=" + this.uid + ", avatar=" + this.avatar + ", nickname=" + this.nickname + ", level=" + this.level + ", levelThumb=" + this.levelThumb + ", userNum=" + this.userNum + ", isLiving=" + this.isLiving
                + ")";
        return stringBuilder;
    }

    // Bit 0x40 of mask makes isLiving default to false
    public UiOwnerEmployee(String uid, String avatar, String nickname, int level, String levelThumb, String userNum, boolean isLiving, int mask, DefaultsMarker marker) {
        // Bits of mask other than 0x40 change no argument. For example, mask 0x41 still keeps the
        // given uid and only forces isLiving to false.
        this(uid, avatar, nickname, level, levelThumb, userNum, (mask & 0x40) != 0 ? false : isLiving);
    }
}
