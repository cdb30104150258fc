/*
 * Immutable value for one fan-club ranking row: user id, avatar, nickname, source, rank and member
 * count. Equality, hashing and the text form each cover all six fields, so two items with the same
 * values can stand in for each other as map keys or list entries.
 */
package unnamed;

/**
 * 粉丝团排名项
 */
public final class FanClubRankItem {
    public final String uid;
    public final String avatar;
    public final String nickname;
    public final String source;
    public final int rank;
    public final int memberCount;

    public FanClubRankItem(String uid, String avatar, String name, String source, int rank, int memberCount) {
        // The four strings go through ComposeNodeHelper.checkNotNulls before any field is set.
        // rank and memberCount are ints and are not checked.
        ComposeNodeHelper.checkNotNulls(uid, avatar, name, source);
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = name;
        this.source = source;
        this.rank = rank;
        this.memberCount = memberCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FanClubRankItem) {
                FanClubRankItem fanClubRankItem = (FanClubRankItem) o;
                if (this.uid.equals(fanClubRankItem.uid) && this.avatar.equals(fanClubRankItem.avatar) && this.nickname.equals(fanClubRankItem.nickname) && this.source.equals(fanClubRankItem.source) && this.rank == fanClubRankItem.rank && this.memberCount == fanClubRankItem.memberCount) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = ComposeErrors.hashCombine(ComposeErrors.hashCombine(ComposeErrors.hashCombine(this.uid.hashCode() * 31, 31, this.avatar), 31, this.nickname), 31, this.source);
        // Both ints are folded in after the four strings, so items that differ only in rank or
        // member count still get their own hash inputs.
        int withRank = AspectRatioValue.hashCombine(this.rank, hash, 31);
        return Integer.hashCode(this.memberCount) + withRank;
    }

    @Override
    public String toString() {
        // The printed label is UiFanClubRankItem, and the nickname field appears as name=.
        StringBuilder sb = ComposeNodeHelper.startBuilder("UiFanClubRankItem(uid=", this.uid, ", avatar=", this.avatar, ", name=");
        ComposeNodeHelper.appendFields(sb, this.nickname, ", source=", this.source, ", rank=");
        return ComposeNodeHelper.finishBuilder(this.rank, this.memberCount, ", memberCount=", ")", sb);
    }
}
