package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request and answer bodies of [AgentApiClient] (guilds and agents) with the fields their callers set. */

/** Body of create_agent: the new guild's name, kind ([OrganizationType.ordinal]), contact, introduction and pictures. */
@Serializable
data class BodyPayload(
    @SerialName("agent_name") val name: String,
    @SerialName("agent_type") val type: Int,
    @SerialName("agent_contact") val contact: String,
    @SerialName("agent_notice") val desc: String,
    @SerialName("agent_avatar") val avatar: String,
    @SerialName("business_license") val businessLicense: String,
)

/** Body of the guild streamer and today's-live lists: a keyword search, one page at a time. */
@Serializable
data class GuildQueryRequest(val keywords: String, val page: Int, @SerialName("page_size") val pageSize: Int = 10)

/** Body of get_user_ratio: the streamer whose share is asked about. */
@Serializable
data class StreamerRatioRequest(@SerialName("user_id") val userId: String)

/** Body of get_agent_count_user_list: one page of the guild's streamers' income between two days, found by [keyword] (TimeRangeSearchLambda). */
@Serializable
data class RemoteSlavesQuery(
    @SerialName("start_time") val startTime: String,
    @SerialName("end_time") val endTime: String,
    val keyword: String,
    val page: Int,
)

/** Body of handle_apply_agent: the request [id] and its new review [state] ([RejectionStatus.v]). */
@Serializable
data class AgentActionRequest(val id: Int, val state: Int)

/** Body of get_agent_profit: the [id] of the agent (or the page limit) asked about. */
@Serializable
data class AgentProfitRequest(val id: Int)

@Serializable
class AgentChangeRequest(val uid: String = "")

/** Body of save_user_ratio, under the name [AgentApiClient] gives it. */
typealias AgentUpdateRequest = UpdateRatioRequest

/** get_agent_profit's answer: the guild's income today, this month, last month and in all (the guild home's board). */
@Serializable
data class RemoteUnionTotalIncomeType(
    @SerialName("today_income") val todayIncome: String = "",
    @SerialName("month_income") val monthIncome: String = "",
    @SerialName("last_month_income") val lastMonthIncome: String = "",
    @SerialName("total_income") val totalIncome: String = "",
)

/**
 * A streamer of get_agent_user_list as RemoteKeysUpdater reads it; each field is named in the answer by the
 * t_union_employee column that RemoteKeysUpdater stores it in.
 */
@Serializable
data class GuildStreamerItemType(
    @SerialName("uid") val id: String = "",
    @SerialName("avatar") val name: String = "",
    @SerialName("user_num") val cover: String = "",
    @SerialName("nickname") val avatar: String = "",
    @SerialName("gender") val level: Int = 0,
    val badge: GuildStreamerBadge = GuildStreamerBadge(),
    @SerialName("live_ratio") val uid: Int = 0,
    @SerialName("living_state") val vipLevel: Int = 0,
)

/** A streamer's level badge (a_level and its picture). */
@Serializable
data class GuildStreamerBadge(
    @SerialName("a_level") val type: Int = 0,
    @SerialName("a_level_thumb") val text: String = "",
)

/** get_user_ratio's answer: the streamer's share ([current]) and the guild's ([count]) of [total], moved [step] at a time. */
@Serializable
data class StreamerRatioType(
    @SerialName("user_ratio") val current: Int = 0,
    @SerialName("agent_ratio") val count: Int = 0,
    @SerialName("total_ratio") val total: Int = 0,
    val step: Int = 1,
)

@Serializable
data class GuildRequestItemType(
    val id: Int,
    val uid: String,
    val state: Int,
    val avatar: String,
    val nickname: String,
    @SerialName("user_number") val userNumber: String,
)

@Serializable
class RemoteSlavesIncomeType

/** get_agent_info's answer: the guild (its logo, name, notice, owner and streamers live), as ApiRepository3 and the guild editor read it. */
typealias AgentInfoType = GuildInfoDto

/** A guild of the join list, as its serializer has it. */
typealias JoinGuildItemType = JoinGuildItemDto

@Serializable
class RemoteUnionIncomeType

@Serializable
class StreamerRankItemType

@Serializable
class TodayLiveDataType

/** The guild head that agent/search_agent finds by keyword, as ParsedResultCollector reads it. */
@Serializable
data class SearchGuildType(
    @SerialName("user_id") val userId: String = "",
    @SerialName("user_name") val userName: String = "",
    val avatar: String = "",
    val banner: String = "",
    val level: Int = 0,
    @SerialName("stream_name") val streamName: String = "",
    @SerialName("level_icon") val levelIcon: String = "",
)
