package atom.core.model.rank

import kotlinx.serialization.Serializable

// The answers of the rank API (RankApiClient): the fan-base ranking's rows, the other rankings' rows and the vote config are read by
// the app's code; the other answers are decoded as they come, with no field that any caller reads.

/** One row of a fan-base ranking (queryFamousAnchorWeekTopList): who, their level, what they gave and their place. */
@Serializable
data class FanBaseRankItem(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val score: Long = 0,
    val level: Int = 0,
    val rank: Int = 0,
)

/** One row of the other rankings (ApiCaller's answers): who, their place, what they gave and their level. */
@Serializable
data class RankUserInfo(
    val userId: String = "",
    val name: String = "",
    val avatar: String = "",
    val score: Long = 0,
    val level: Int = 0,
    val rank: Int = 0,
)

/** The famous ranking's vote config (queryFamousVoteConfigList): its [profile] text, which HomeViewModel keeps. */
@Serializable
class FamousRuleDto(val profile: String = "")

@Serializable
class AnchorFamousDto

@Serializable
class AnchorTopFamousDto
