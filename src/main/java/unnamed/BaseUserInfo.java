/*
 * Holds three strings: nickname, avatar and level thumbnail. It gives them value equality, a hash
 * and a readable toString. The no-argument and masked constructors both lead to the three-string
 * constructor, which passes the values to ComposeNodeHelper.checkNotNull before storing them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseUserInfo {
    public final String nickname;

    public final String avatar;

    public final String levelThumb;

    public BaseUserInfo() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields become empty strings.
        this(null, null, null, 7, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseUserInfo)) {
            return false;
        }
        BaseUserInfo other = (BaseUserInfo) obj;
        return Checks.areEqual(this.nickname, other.nickname) && Checks.areEqual(this.avatar, other.avatar) && Checks.areEqual(this.levelThumb, other.levelThumb);
    }

    @Override
    public final int hashCode() {
        // The nickname's hash times 31 is combined with the avatar through hashCombine, and then
        // the level thumbnail's hash is added.
        int result = ComposeErrorFactory.hashCombine(this.nickname.hashCode() * 31, 31, this.avatar);
        return this.levelThumb.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ComposeErrorFactory.finish(ComposeNodeHelper.startBuilder("BaseUserInfo(nickname=", this.nickname, ", avatar=", this.avatar, ", levelThumb="), this.levelThumb, ")");
    }

    public BaseUserInfo(String str, String str2, String str3) {
        ComposeNodeHelper.checkNotNull(str, str2, str3);
        this.nickname = str;
        this.avatar = str2;
        this.levelThumb = str3;
    }

    // Bits of the mask mark arguments replaced by an empty string.
    public BaseUserInfo(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        // For example, mask 2 with ("a", "b", "c") gives nickname "a", avatar "" and levelThumb
        // "c". For a set bit, the value passed in is ignored.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }
}
