/*
 * Implements ApiServiceHolder on top of a Ktor HttpClient. Every method but getChannels sends one
 * POST with a JSON content type, optionally carrying its request object as the body, and decodes
 * the reply into ApiResponse of the declared payload type. Each such method defines its own local
 * httpCall, which creates a fresh HttpRequestBuilder, lets a URL builder object fill in the
 * address, applies the body block, sets the content type and executes through the shared client.
 * The URL builder comes from EndpointRequestMapper, ApiRequestDispatcher2 or SaverDispatcher2,
 * each constructed with an integer. The class holds no mutable state of its own.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

/**
 * Of the constructor parameters, only client is kept as a property, and every request in this
 * class goes through it. Any plugins, defaults or content conversion installed on that client
 * therefore apply to all of these calls alike.
 */
class ApiService3(
    json: Json,
    private val client: HttpClient,
) : ApiServiceHolder {
    /**
     * Takes no argument, so the request carries no body. The address is built by
     * ApiRequestDispatcher2 with 26.
     */
    override suspend fun closeRoom(): ApiResponse<CloseRoomResp> {
        // The object built here is called inside url { } with the request's URLBuilder as both
        // receiver and argument. That is the only place in the request where the address is
        // shaped.
        val urlBuilder = ApiRequestDispatcher2(26)
        // A new local helper is declared in each method so that it captures that method's
        // urlBuilder. Every call starts from a new HttpRequestBuilder, so no settings leak between
        // requests.
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            // Runs when the url block is applied, before the body block. A body block that also
            // touched the URL would therefore override what urlBuilder set.
            requestBuilder.url { urlBuilder(this, it) }
            // For methods with a parameter, this block holds setBody(request). For no-argument
            // methods it is empty, so the builder keeps Ktor's default empty body.
            requestBuilder.block()
            // Set after the body block, so this JSON content type is the one the request ends
            // with, even if the block set another. setBody only records the object and its type
            // information, so any conversion to JSON happens later, when the request is sent.
            requestBuilder.contentType(ContentType.Application.Json)
            // execute() without a block reads the whole response body into memory before
            // returning. That is why the body can still be decoded after this helper has returned.
            return HttpStatement(requestBuilder, client).execute()
        }

        // An empty block: this POST is sent with the JSON content type but no payload.
        val httpResponse = httpCall {

        }

        // body() uses the method's declared return type, here ApiResponse<CloseRoomResp>, to
        // choose what the response is decoded into.
        return httpResponse.call.body()
    }

    /**
     * createLive and createLiveConfig both return ApiResponse<CreateLiveResult>. Here they differ
     * only in request type and in the number given to EndpointRequestMapper: 14 here, 12 there.
     */
    override suspend fun createLive(request: CreateLiveRequest?): ApiResponse<CreateLiveResult> {
        val urlBuilder = EndpointRequestMapper(14)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            // A null request is passed to setBody unchanged. How it appears on the wire depends on
            // the client's content handling, not on this class.
            setBody(request)
        }

        return httpResponse.call.body()
    }

    override suspend fun createLiveConfig(request: LiveConfigRequest?): ApiResponse<CreateLiveResult> {
        val urlBuilder = EndpointRequestMapper(12)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Shares its result type AllowLinkState with checkAllowLink. The two are told apart here only
     * by request type and by EndpointRequestMapper 8 versus 13.
     */
    override suspend fun allowLink(request: AllowLinkRequest?): ApiResponse<AllowLinkState> {
        val urlBuilder = EndpointRequestMapper(8)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Decoded as a PagedResp of InRoomPeople. This method adds no query parameters itself, so any
     * paging values the server needs must travel inside the JSON request body.
     */
    override suspend fun inRoomPeople(request: InRoomPeopleRequest?): ApiResponse<PagedResp<InRoomPeople>> {
        val urlBuilder = EndpointRequestMapper(2)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Also paged, like inRoomPeople and battleAnchors. It uses EndpointRequestMapper 16.
     */
    override suspend fun chatRecords(request: ChatRecordsRequest?): ApiResponse<PagedResp<ChatRecord>> {
        val urlBuilder = EndpointRequestMapper(16)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Sends an EngineTokenRequest through EndpointRequestMapper 11 and returns the EngineToken
     * payload inside ApiResponse.
     */
    override suspend fun engineToken(request: EngineTokenRequest?): ApiResponse<EngineToken> {
        val urlBuilder = EndpointRequestMapper(11)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * The payload is a plain List rather than a PagedResp, so the whole list arrives in one
     * response. It uses EndpointRequestMapper 6.
     */
    override suspend fun liveTitles(request: LiveTitlesRequest?): ApiResponse<List<LiveTitle>> {
        val urlBuilder = EndpointRequestMapper(6)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Shares the element type BattleAnchorResp with battleAnchorList. This one returns a PagedResp
     * and builds its address with EndpointRequestMapper 3; battleAnchorList returns a plain List
     * and uses ApiRequestDispatcher2 27.
     */
    override suspend fun battleAnchors(request: BattleAnchorsRequest?): ApiResponse<PagedResp<BattleAnchorResp>> {
        val urlBuilder = EndpointRequestMapper(3)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Sends no body, like closeRoom, and uses ApiRequestDispatcher2 as well, with 29.
     */
    override suspend fun pkConfig(): ApiResponse<PkConfig> {
        val urlBuilder = ApiRequestDispatcher2(29)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {

        }

        return httpResponse.call.body()
    }

    /**
     * recommendAnchors, backgroundItems and gameItems all take no argument, send an empty POST and
     * decode a List. They use EndpointRequestMapper 1, 4 and 5 in turn.
     */
    override suspend fun recommendAnchors(): ApiResponse<List<RecommendAnchorItemResp>> {
        val urlBuilder = EndpointRequestMapper(1)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
        }

        return httpResponse.call.body()
    }

    /**
     * Empty POST built with EndpointRequestMapper 4, decoded into a List of BackgroundItem.
     */
    override suspend fun backgroundItems(): ApiResponse<List<BackgroundItem>> {
        val urlBuilder = EndpointRequestMapper(4)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
        }

        return httpResponse.call.body()
    }

    /**
     * Empty POST built with EndpointRequestMapper 5, decoded into a List of GameItem.
     */
    override suspend fun gameItems(): ApiResponse<List<GameItem>> {
        val urlBuilder = EndpointRequestMapper(5)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
        }

        return httpResponse.call.body()
    }

    /**
     * One of only two methods built with SaverDispatcher2, the other being joinRoom. Read the
     * number together with its class: 13 here is separate from EndpointRequestMapper 13 used by
     * checkAllowLink.
     */
    override suspend fun liveRoomInfo(request: ChannelRequest?): ApiResponse<LiveRoomInfo> {
        val urlBuilder = SaverDispatcher2(13)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * No argument and no body. The address comes from EndpointRequestMapper 9.
     */
    override suspend fun remoteWaterMark(): ApiResponse<RemoteWaterMark> {
        val urlBuilder = EndpointRequestMapper(9)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
        }

        return httpResponse.call.body()
    }

    /**
     * Sends its request as the body through ApiRequestDispatcher2 27 and decodes the reply as an
     * unpaged List.
     */
    override suspend fun battleAnchorList(request: BattleAnchorListRequest?): ApiResponse<List<BattleAnchorResp>> {
        val urlBuilder = ApiRequestDispatcher2(27)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * One of six methods that decode into ApiResponse<ApiNothing>; the others are report, appeal,
     * vote, log and signal. It uses EndpointRequestMapper 0, the lowest number passed to that
     * class.
     */
    override suspend fun feedback(request: FeedbackRequest?): ApiResponse<ApiNothing> {
        val urlBuilder = EndpointRequestMapper(0)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Uses SaverDispatcher2 14, the other value given to that class besides liveRoomInfo's 13.
     */
    override suspend fun joinRoom(request: JoinRoomRequest?): ApiResponse<JoinRoomResp> {
        val urlBuilder = SaverDispatcher2(14)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Posts a ReportRequest through EndpointRequestMapper 10. Only the ApiResponse wrapper is
     * meaningful in the reply.
     */
    override suspend fun report(request: ReportRequest?): ApiResponse<ApiNothing> {
        val urlBuilder = EndpointRequestMapper(10)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Posts an AppealRequest through EndpointRequestMapper 7 and decodes into
     * ApiResponse<ApiNothing>.
     */
    override suspend fun appeal(request: AppealRequest?): ApiResponse<ApiNothing> {
        val urlBuilder = EndpointRequestMapper(7)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Same result type as allowLink, but built with EndpointRequestMapper 13, so the two calls are
     * not interchangeable.
     */
    override suspend fun checkAllowLink(request: CheckAllowLinkRequest?): ApiResponse<AllowLinkState> {
        val urlBuilder = EndpointRequestMapper(13)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * The body sent is a SetAnnounceRequest, whatever the method name suggests. The address comes
     * from EndpointRequestMapper 15.
     */
    override suspend fun vote(request: SetAnnounceRequest?): ApiResponse<ApiNothing> {
        val urlBuilder = EndpointRequestMapper(15)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Uses EndpointRequestMapper 17. Across all methods, the 18 EndpointRequestMapper calls use
     * each value from 0 to 17 exactly once.
     */
    override suspend fun log(request: LogRequest?): ApiResponse<ApiNothing> {
        val urlBuilder = EndpointRequestMapper(17)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * Uses ApiRequestDispatcher2 28. The four uses of that class here take 26, 27, 28 and 29, one
     * each.
     */
    override suspend fun signal(request: SignalRequest?): ApiResponse<ApiNothing> {
        val urlBuilder = ApiRequestDispatcher2(28)
        suspend fun httpCall(
            block: HttpRequestBuilder.() -> Unit,
        ): HttpResponse {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.method = HttpMethod.Post
            requestBuilder.url { urlBuilder(this, it) }
            requestBuilder.block()
            requestBuilder.contentType(ContentType.Application.Json)
            return HttpStatement(requestBuilder, client).execute()
        }

        val httpResponse = httpCall {
            setBody(request)
        }

        return httpResponse.call.body()
    }

    /**
     * The only GET in the class and the only path written out literally. It goes through
     * client.kRequest with two null arguments instead of a local httpCall, so the builder steps
     * above do not apply to it.
     */
    override suspend fun getChannels(): ApiResponse<List<ChannelDto>> =
        client.kRequest(HttpMethod.Get, null, null, "api/api/v1/live/get_top_menu")
}
