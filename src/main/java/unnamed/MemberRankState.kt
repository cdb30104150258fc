package unnamed

/** One row of the guild members' activity ranking (UnionMemberRankComponent): place, avatar, badge and activity value. */
data class MemberRankState(
    val rank: Int = 0,
    val avatarUrl: String = "",
    val badgeLevel: Int = 0,
    val gender: Int = 0,
    val nickname: String = "",
    val badgeTitle: String = "",
    val activeValue: Long = 0,
)
