/*
 * Holds five account strings as an immutable value: avatar, nickname, uid, user number and token.
 * The constructor hands all five to Helpers.checkNotNull5 before assigning them. equals then calls
 * String.equals on each field with no null guard, and hashCode folds the fields in order with
 * multiplier 31.
 */
package unnamed;

public final class UiAccount {
    public final String avatar;
    public final String nickname;
    public final String token;
    public final String uid;
    public final String userNum;

    /**
     * Argument order is avatar, nickname, uid, userNum, token. All five are Strings, so a swapped
     * argument compiles without complaint.
     */
    public UiAccount(String avatar, String nickname, String uid, String userNum, String token) {
        Helpers.checkNotNull5(avatar, nickname, uid, userNum, token);
        this.avatar = avatar;
        this.nickname = nickname;
        this.uid = uid;
        this.userNum = userNum;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiAccount)) {
            return false;
        }
        UiAccount uiAccount = (UiAccount) obj;
        return this.avatar.equals(uiAccount.avatar) && this.nickname.equals(uiAccount.nickname) && this.uid.equals(uiAccount.uid) && this.userNum.equals(uiAccount.userNum) && this.token.equals(uiAccount.token);
    }

    @Override
    public final int hashCode() {
        // avatar's hash times 31 is folded with nickname, uid and userNum in turn, and token's
        // hash is added last.
        return this.token.hashCode() + DataHelpers.hashWith(DataHelpers.hashWith(DataHelpers.hashWith(this.avatar.hashCode() * 31, 31, this.nickname), 31, this.uid), 31, this.userNum);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Helpers.newBuilder("UiAccount(avatar=", this.avatar, ", nickname=", this.nickname, ", uid=");
        Helpers.appendPairs(sb, this.uid, ", userNum=", this.userNum, ", token=");
        return DataHelpers.finish(sb, this.token, ")");
    }
}
