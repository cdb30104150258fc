package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request and answer bodies of [AgentApiClient] (guilds and agents) with the fields their callers set. */

/** Body of create_agent. */
@Serializable
class BodyPayload

/** Body of the guild streamer and today's-live lists: a keyword search, one page at a time. */
@Serializable
data class GuildQueryRequest(val keywords: String, val page: Int, @SerialName("page_size") val pageSize: Int = 10)

@Serializable
class StreamerRatioRequest

@Serializable
class RemoteSlavesQuery

@Serializable
class AgentActionRequest

/** Body of get_agent_profit: the [id] of the agent (or the page limit) asked about. */
@Serializable
data class AgentProfitRequest(val id: Int)

@Serializable
class AgentChangeRequest

/** Body of save_user_ratio, under the name [AgentApiClient] gives it. */
typealias AgentUpdateRequest = UpdateRatioRequest

@Serializable
class RemoteUnionTotalIncomeType

@Serializable
class GuildStreamerItemType

@Serializable
class StreamerRatioType

@Serializable
class GuildRequestItemType

@Serializable
class RemoteSlavesIncomeType

/** get_agent_info's answer: the agent's fields as the backend sends them (AgentRepository reads it as a JSON object). */
typealias AgentInfoType = kotlinx.serialization.json.JsonObject

/** A guild of the join list, as its serializer has it. */
typealias JoinGuildItemType = JoinGuildItemDto

@Serializable
class RemoteUnionIncomeType

@Serializable
class StreamerRankItemType

@Serializable
class TodayLiveDataType

@Serializable
class SearchGuildType
