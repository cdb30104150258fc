/*
 * Immutable record of four strings, with value equality over all four and a toString that lists
 * each one. The no-argument constructor and the mask constructor fill missing values with empty
 * strings. Every path ends in the four-string constructor, which passes the values to
 * ComposeNodeHelper.requireAllNonNull before storing them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiCandidateHost {
    public final String avatar;
    public final String group;
    public final String nickname;
    public final String uid;

    public UiCandidateHost() {
        // Mask 15 has all four low bits set, so every field becomes an empty string.
        this(null, null, null, null, 15, null);
    }

    public UiCandidateHost(String uid, String nickname, String avatar, String group) {
        ComposeNodeHelper.requireAllNonNull(uid, nickname, avatar, group);
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.group = group;
    }

    public UiCandidateHost(String uid, String nickname, String avatar, String group, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 stands for uid, 2 for nickname, 4 for avatar and 8 for group. For example, mask 5
        // replaces uid and avatar with empty strings and keeps nickname and group as passed.
        this((defaultMask & 1) != 0 ? "" : uid, (defaultMask & 2) != 0 ? "" : nickname, (defaultMask & 4) != 0 ? "" : avatar, (defaultMask & 8) != 0 ? "" : group);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiCandidateHost)) {
            return false;
        }
        UiCandidateHost uiCandidateHost = (UiCandidateHost) obj;
        return Equality.areEqual(this.uid, uiCandidateHost.uid) && Equality.areEqual(this.nickname, uiCandidateHost.nickname) && Equality.areEqual(this.avatar, uiCandidateHost.avatar) && Equality.areEqual(this.group, uiCandidateHost.group);
    }

    @Override
    public final int hashCode() {
        // Starts from uid's hash times 31, folds in nickname and then avatar through
        // ComposeErrors.mixHash, and adds group's hash last. Equal objects agree on all four
        // strings, so they hash alike.
        return this.group.hashCode() + ComposeErrors.mixHash(ComposeErrors.mixHash(this.uid.hashCode() * 31, 31, this.nickname), 31, this.avatar);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendAndBuild(ComposeNodeHelper.builderOf("UiCandidateHost(uid=", this.uid, ", nickname=", this.nickname, ", avatar="), this.avatar, ", group=", this.group, ")");
    }
}
