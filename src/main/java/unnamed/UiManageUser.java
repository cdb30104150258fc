/*
 * Immutable record of a managed user: uid, nickname, avatar, operateUser, operateTime and label,
 * all strings. The no-argument and mask constructors put empty strings in the fields that are left
 * out. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UiManageUser {
    public final String uid;
    public final String nickname;
    public final String avatar;
    public final String operateUser;
    public final String operateTime;
    public final String label;

    public UiManageUser(String uid, String nickname, String avatar, String operateUser, String operateTime, String label) {
        // The first five values go to ComposeNodeHelper.requireFiveNonNull. label is checked
        // separately by getClass(), which throws NullPointerException on null.
        ComposeNodeHelper.requireFiveNonNull(uid, nickname, avatar, operateUser, operateTime);
        label.getClass();
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.operateUser = operateUser;
        this.operateTime = operateTime;
        this.label = label;
    }

    public UiManageUser() {
        // Mask 63 sets all six bits, 1 through 32, so every field becomes the empty string.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiManageUser)) {
            return false;
        }
        UiManageUser uiManageUser = (UiManageUser) o;
        if (!Intrinsics.areEqual(this.uid, uiManageUser.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, uiManageUser.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, uiManageUser.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operateUser, uiManageUser.operateUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operateTime, uiManageUser.operateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, uiManageUser.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // label's hash is added last to the combined hash of the other five fields, which are
        // taken in declaration order.
        return this.label.hashCode() + ComposeErrors.hashCombine(ComposeErrors.hashCombine(ComposeErrors.hashCombine(ComposeErrors.hashCombine(this.uid.hashCode() * 31, 31, this.nickname), 31, this.avatar), 31, this.operateUser), 31, this.operateTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = ComposeNodeHelper.startBuilder("UiManageUser(uid=", this.uid, ", nickname=", this.nickname, ", avatar=");
        ComposeNodeHelper.appendFields(sb, this.avatar, ", operateUser=", this.operateUser, ", operateTime=");
        return ComposeNodeHelper.finishBuilderString(sb, this.operateTime, ", label=", this.label, ")");
    }

    public UiManageUser(String uid, String nickname, String avatar, String operateUser, String operateTime, String label, int mask, DefaultConstructorMarker marker) {
        // Each bit swaps one argument for "": 1 for uid, 2 for nickname, 4 for avatar, 8 for
        // operateUser, 16 for operateTime, 32 for label. For example, mask 40 (8 plus 32) empties
        // only operateUser and label.
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : nickname, (mask & 4) != 0 ? "" : avatar, (mask & 8) != 0 ? "" : operateUser, (mask & 16) != 0 ? "" : operateTime, (mask & 32) != 0 ? "" : label);
    }
}
