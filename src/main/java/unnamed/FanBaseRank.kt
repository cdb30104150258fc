package unnamed

import atom.core.model.rank.AnchorFamousDto
import atom.core.model.rank.AnchorTopFamousDto
import atom.core.model.rank.FamousRuleDto
import atom.core.model.rank.FanBaseRankItem
import atom.core.model.rank.RankUserInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The rank API (RankApiClient implements it) and what the fan-base ranking (ReportViewModel) shows of it.

/** The rank calls; a period is sent as its value. */
interface ApiServiceProvider {
    suspend fun getRankList(): ApiResponse<List<RankUserInfo>>
    suspend fun getRankListByName(nomination: RankType, anchorId: String): ApiResponse<List<RankUserInfo>>
    suspend fun getRankUserDetail(nomination: RankType, anchorId: String): ApiResponse<RankUserInfo>
    suspend fun getRankUserInfo(nomination: RankType, anchorId: String): ApiResponse<RankUserInfo>
    suspend fun getRankListByUser(levelType: RankType): ApiResponse<List<RankUserInfo>>
    suspend fun getRankUserProfile(period: RankType): ApiResponse<RankUserInfo>
    suspend fun getRankUsersForPeriod(levelType: RankType): ApiResponse<List<RankUserInfo>>
    suspend fun getRankUsers(levelType: RankType): ApiResponse<List<RankUserInfo>>
    suspend fun getTopRankUsers(levelType: RankType): ApiResponse<List<RankUserInfo>>
    suspend fun getFanBaseRankList(levelType: RankType): ApiResponse<List<FanBaseRankItem>>
    suspend fun getFamousRule(): ApiResponse<FamousRuleDto>
    suspend fun getAnchorFamous(request: ChannelRequest?): ApiResponse<AnchorFamousDto>
    suspend fun getAnchorTopFamous(request: ChannelRequest?): ApiResponse<AnchorTopFamousDto>
}

/** The body of a rank call: the period's value and, for an anchor's own ranking, the anchor. */
@Serializable
data class RankQueryBody(val type: Int, @SerialName("anchor_id") val anchorId: String = "")

/** The body of a rank call for the period [levelType] alone. */
fun levelBonusQueryOf(levelType: RankType) = RankQueryBody(levelType.value)

/** A ranking's state: nothing yet (or loading), its rows, or why it failed. */
sealed interface ReportState {
    data object Empty : ReportState
    data class Success(val items: ImmutableList<RankItemUiModel>) : ReportState
    data class Error(val message: String?) : ReportState
}

/** One ranking row as the list shows it: [count] is what the row gave, as text. */
data class RankItemUiModel(val id: String, val name: String, val avatar: String, val count: String, val level: Int, val rank: Int)

/** A ranking score as the list shows it. */
fun formatCount(score: Long): String = score.toString()

typealias ReloginException = ApiErrorException
typealias DataEmptyException = EmptyDataException
