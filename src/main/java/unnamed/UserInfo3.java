/*
 * Holds four user string fields as an immutable value type with field-wise equality, hashing and a
 * labelled string form. The mask constructor replaces chosen arguments with empty strings, and the
 * no-argument constructor uses it to make every field empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserInfo3 {
    public final String nickname;
    public final String avatar;
    public final String uid;
    public final String userNumber;

    // Bits of defaultsMask select which arguments fall back to an empty string.
    public UserInfo3(String nickname, String avatar, String uid, String userNumber, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is nickname, 2 avatar, 4 uid and 8 userNumber; a mask of 5 keeps avatar and
        // userNumber as passed and empties the other two.
        this((defaultsMask & 1) != 0 ? "" : nickname, (defaultsMask & 2) != 0 ? "" : avatar, (defaultsMask & 4) != 0 ? "" : uid, (defaultsMask & 8) != 0 ? "" : userNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo3)) {
            return false;
        }
        UserInfo3 that = (UserInfo3) other;
        // Fields are compared in declaration order with null-safe areEqual, stopping at the first
        // difference.
        if (!Intrinsics.areEqual(nickname, that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, that.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(uid, that.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(userNumber, that.userNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal objects give equal hashes; nickname and
        // userNumber call hashCode directly and throw if null.
        int result = HashHelper.combine(HashHelper.combine(nickname.hashCode() * 31, 31, avatar), 31, this.uid);
        return userNumber.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints each field after its name, in declaration order.
        return StringHelper.finish(StringHelper.start("UiManager(nickname=", nickname, ", avatar=", avatar, ", uid="), uid, ", userNumber=", userNumber, ")");
    }

    public UserInfo3(String nickname, String avatar, String uid, String userNumber) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.uid = uid;
        this.userNumber = userNumber;
    }

    public UserInfo3() {
        // 15 sets all four bits, so every field becomes an empty string and the null arguments are
        // ignored.
        this(null, null, null, null, 15, null);
    }
}
