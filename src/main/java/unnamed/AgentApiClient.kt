/*
 * Wraps an agent and guild backend as suspend calls, each sending one POST to a fixed path and
 * decoding a typed ApiResponse. Most methods build a fresh HttpRequestBuilder, attach the optional
 * request object with a JSON content type, and run it through HttpStatement on the shared
 * HttpClient. They then decode the reply with a TypeInfo that carries the full generic type.
 * getAgentInfo and submitAcRequest instead delegate to kRequest on Dispatchers.IO, and postMapBody
 * encodes its map to JSON text itself. The class keeps no state beyond its two constructor
 * dependencies, so calls need no particular order.
 */
package unnamed

import io.ktor.http.encodedPath
import io.ktor.http.ContentType
import io.ktor.client.utils.EmptyContent
import io.ktor.client.statement.HttpStatement
import io.ktor.http.contentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * Opts in to Ktor's InternalAPI so that HttpStatement can be constructed directly and the request
 * body can be assigned by hand in the methods below.
 */
@OptIn(InternalAPI::class)
class AgentApiClient(
    private val json: Json,
    private val httpClient: HttpClient,
) : ApiService {

    /**
     * Posts to the v2 create path; when payload is null the request still declares a JSON content
     * type, but its body is empty.
     */
    override suspend fun postPayloadNothing(payload: BodyPayload?): ApiResponse<ApiNothing> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            // The path is appended to encodedPath rather than assigned, and it has no leading
            // slash; every builder-based method here follows this same form.
            url { encodedPath += "api/api/v2/agent/create_agent" }
            contentType(ContentType.Application.Json)
            // EmptyContent is already outgoing content, so nothing is converted when payload is
            // null; a non-null payload is turned into JSON according to bodyType on the next line.
            body = payload ?: EmptyContent
            // The Kotlin type may be unavailable at runtime; the class alone is used then.
            bodyType = TypeInfo(BodyPayload::class, try { typeOf<BodyPayload>() } catch (e: Throwable) { null })
        }
        // execute() completes the exchange, then bodyNullable decodes with the full type, for
        // example ApiResponse<ApiNothing>, so the inner data gets its own serializer rather than a
        // raw one. If the decoded body is null, the unchecked cast to a non-null ApiResponse
        // throws.
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
            )) as ApiResponse<ApiNothing>
    }

    /**
     * This is the only method that uses the injected Json: it encodes the map itself, so mapOf("a"
     * to "1") goes out as the text {"a":"1"}, and an empty map goes out as {}.
     */
    override suspend fun postMapBody(map: Map<String, String>): ApiResponse<AgentInfoType?> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v1/agent/update_agent" }
            contentType(ContentType.Application.Json)
            val encoded = json.encodeToString(MapSerializer(String.serializer(), String.serializer()), map)
            body = encoded
            // bodyType is String because the body is already finished JSON text rather than an
            // object still to be converted.
            bodyType = TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<AgentInfoType?>>() } catch (e: Throwable) { null },
            )) as ApiResponse<AgentInfoType?>
    }

    /**
     * Takes no request object, so the builder keeps its default empty body and only the path
     * selects what the backend returns.
     */
    override suspend fun getTotalIncome(): ApiResponse<RemoteUnionTotalIncomeType> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/get_agent_profit" }
        }
        // The JSON content type is applied here on the finished builder instead of inside the
        // first apply; either way it is set before the statement executes.
        return HttpStatement(req.apply { contentType(ContentType.Application.Json) }, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<RemoteUnionTotalIncomeType>>() } catch (e: Throwable) { null },
            )) as ApiResponse<RemoteUnionTotalIncomeType>
    }

    /**
     * Uses the same GuildQueryRequest type as getTodayLiveData, but a different path,
     * so the two calls reach different URLs.
     */
    override suspend fun getGuildStreamers(request: GuildQueryRequest?): ApiResponse<PagedResp<GuildStreamerItemType>> {
        // A null request sends an empty body; a non-null one is converted as GuildQueryRequest,
        // and the reply decodes as a paged list of GuildStreamerItemType.
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/get_agent_user_list" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(GuildQueryRequest::class, try { typeOf<GuildQueryRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<PagedResp<GuildStreamerItemType>>>() } catch (e: Throwable) { null },
            )) as ApiResponse<PagedResp<GuildStreamerItemType>>
    }

    /**
     * Reads the ratio from get_user_ratio; submitAgentUpdate writes to save_user_ratio with its
     * own request type.
     */
    override suspend fun getStreamerRatio(request: StreamerRatioRequest?): ApiResponse<StreamerRatioType> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/get_user_ratio" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(StreamerRatioRequest::class, try { typeOf<StreamerRatioRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<StreamerRatioType>>() } catch (e: Throwable) { null },
            )) as ApiResponse<StreamerRatioType>
    }

    /**
     * Uses a v1 path while most builder-based calls use v2; the reply is a PagedResp of
     * GuildRequestItemType.
     */
    override suspend fun getGuildRequests(request: GetApplicationListRequest?): ApiResponse<PagedResp<GuildRequestItemType>> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v1/agent/get_apply_agent_list" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(GetApplicationListRequest::class, try { typeOf<GetApplicationListRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<PagedResp<GuildRequestItemType>>>() } catch (e: Throwable) { null },
            )) as ApiResponse<PagedResp<GuildRequestItemType>>
    }

    /**
     * Same shape as the other paged calls: a null query sends an empty body, and the reply decodes
     * as PagedResp<RemoteSlavesIncomeType>.
     */
    override suspend fun getRemoteSlavesIncome(request: RemoteSlavesQuery?): ApiResponse<PagedResp<RemoteSlavesIncomeType>> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/get_agent_count_user_list" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(RemoteSlavesQuery::class, try { typeOf<RemoteSlavesQuery>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<PagedResp<RemoteSlavesIncomeType>>>() } catch (e: Throwable) { null },
            )) as ApiResponse<PagedResp<RemoteSlavesIncomeType>>
    }

    /**
     * Unlike the other calls, this runs on Dispatchers.IO. It goes through kRequest, and its request is not nullable.
     */
    override suspend fun getAgentInfo(request: ActionRequest): ApiResponse<AgentInfoType?> = withContext(Dispatchers.IO) {
        // The response type is left for kRequest to infer from this function's declared
        // return type.
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/agent/get_agent_info")
    }

    /** Answers an agent application (the user and the answer's code); the backend answers with the agent's info. */
    override suspend fun submitAcRequest(request: AcRequest): ApiResponse<AgentInfoType?> = withContext(Dispatchers.IO) {
        // Posts to the same path as submitAgentAction, but here the call goes through kRequest on
        // IO and decodes ApiResponse<AgentInfoType?> rather than ApiResponse<ApiNothing>.
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/agent/handle_apply_agent")
    }

    /**
     * Lists the joined guilds through get_agent_list; GetListRequest may be null, in which case an
     * empty body is sent.
     */
    override suspend fun getJoinGuilds(request: GetListRequest?): ApiResponse<PagedResp<JoinGuildItemType>> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/get_agent_list" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(GetListRequest::class, try { typeOf<GetListRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<PagedResp<JoinGuildItemType>>>() } catch (e: Throwable) { null },
            )) as ApiResponse<PagedResp<JoinGuildItemType>>
    }

    /**
     * Posts to get_agent_count and decodes a single RemoteUnionIncomeType, while
     * getRemoteSlavesIncome posts to get_agent_count_user_list and decodes a paged list.
     */
    override suspend fun getRemoteUnionIncome(request: IncomeByDayRangeRequest?): ApiResponse<RemoteUnionIncomeType> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/get_agent_count" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(IncomeByDayRangeRequest::class, try { typeOf<IncomeByDayRangeRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<RemoteUnionIncomeType>>() } catch (e: Throwable) { null },
            )) as ApiResponse<RemoteUnionIncomeType>
    }

    /**
     * This is the only call on the rank path, and its data decodes as a plain List with no
     * PagedResp wrapper, so the reply carries no paging fields.
     */
    override suspend fun getStreamerRanks(request: LevelBonusQuery?): ApiResponse<List<StreamerRankItemType>> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v1/rank/get_agent_user_rank" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(LevelBonusQuery::class, try { typeOf<LevelBonusQuery>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<List<StreamerRankItemType>>>() } catch (e: Throwable) { null },
            )) as ApiResponse<List<StreamerRankItemType>>
    }

    /**
     * Shares GuildQueryRequest with getGuildStreamers. Only the path and the decoded
     * item type differ.
     */
    override suspend fun getTodayLiveData(request: GuildQueryRequest?): ApiResponse<PagedResp<TodayLiveDataType>> {
        // A null request sends an empty body; the reply is decoded as PagedResp<TodayLiveDataType>
        // through the full generic TypeInfo.
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/today_live_user" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(GuildQueryRequest::class, try { typeOf<GuildQueryRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<PagedResp<TodayLiveDataType>>>() } catch (e: Throwable) { null },
            )) as ApiResponse<PagedResp<TodayLiveDataType>>
    }

    /**
     * Shares the handle_apply_agent path with submitAcRequest, but it builds the request itself,
     * accepts a null request and decodes the data as ApiNothing.
     */
    override suspend fun submitAgentAction(request: AgentActionRequest?): ApiResponse<ApiNothing> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v1/agent/handle_apply_agent" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(AgentActionRequest::class, try { typeOf<AgentActionRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
            )) as ApiResponse<ApiNothing>
    }

    /**
     * Posts to apply_agent and decodes the data as ApiNothing, so the caller gets the ApiResponse
     * envelope with no typed payload.
     */
    override suspend fun submitAgentProfit(request: AgentProfitRequest?): ApiResponse<ApiNothing> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v1/agent/apply_agent" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(AgentProfitRequest::class, try { typeOf<AgentProfitRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
            )) as ApiResponse<ApiNothing>
    }

    /**
     * The three submitAgent* calls below follow the same pattern and differ only by path and
     * request type.
     */
    override suspend fun submitAgentChange(request: AgentChangeRequest?): ApiResponse<ApiNothing> {
        // Posts to kick_agent_user; a null request still sends the POST with an empty JSON-typed
        // body.
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v1/agent/kick_agent_user" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(AgentChangeRequest::class, try { typeOf<AgentChangeRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
            )) as ApiResponse<ApiNothing>
    }

    /**
     * Returns a single SearchGuildType rather than a paged list, although it follows the same
     * build, execute and decode steps as the paged calls.
     */
    override suspend fun searchGuild(request: SearchGuildRequest?): ApiResponse<SearchGuildType> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/search_agent" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(SearchGuildRequest::class, try { typeOf<SearchGuildRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<SearchGuildType>>() } catch (e: Throwable) { null },
            )) as ApiResponse<SearchGuildType>
    }

    /**
     * Writes through save_user_ratio, the path paired with get_user_ratio in getStreamerRatio; the
     * data decodes as ApiNothing.
     */
    override suspend fun submitAgentUpdate(request: AgentUpdateRequest?): ApiResponse<ApiNothing> {
        val req = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url { encodedPath += "api/api/v2/agent/save_user_ratio" }
            contentType(ContentType.Application.Json)
            body = request ?: EmptyContent
            bodyType = TypeInfo(AgentUpdateRequest::class, try { typeOf<AgentUpdateRequest>() } catch (e: Throwable) { null })
        }
        return HttpStatement(req, httpClient).execute()
            .call.bodyNullable(TypeInfo(
                ApiResponse::class,
                try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
            )) as ApiResponse<ApiNothing>
    }
}
