package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The guild that AgentRepository reads get_agent_info's and update_agent's answers as. */
typealias JsonObject = AgentInfoType

/** get_agent_info's answer under the name ApiRepository3 gives it. */
typealias AgentInfo = AgentInfoType

/** get_agent_profit's answer (the guild's total income) under the name ApiRepository3 gives it. */
typealias IncomeResponse = RemoteUnionTotalIncomeType

/** Body of handle_apply_agent as ApiRepository3 sends it: the applicant and the answer's code. */
@Serializable
data class AcRequest(@SerialName("user_id") val userId: Int, val code: String)

/** The names ApiRepository3 gives the empty-data and expired-session errors and the logger. */
typealias DataException = EmptyDataException
typealias UnauthorizedException = SessionExpiredException
typealias Logging = LogHolder

/** The API logger as AgentRepository asks for it. */
fun logger(): AppLogger = AppLogger

/** A streamer of get_streamer_ranks' answer, as the rank pages' paging collector (ImplicitExceptionHandling2) reads it. */
typealias StreamerRankItem = StreamerRankItemType

/** A rank entry as ImplicitExceptionHandling2 hands it on: the streamer it was made from. */
class UserStatsQueryParamEntity(val item: StreamerRankItem)
