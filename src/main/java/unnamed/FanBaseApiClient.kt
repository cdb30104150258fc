/*
 * Maps every FanBaseApi call onto a JSON POST sent through the one injected HttpClient, which is
 * the only state the methods share. Each method sets a two-segment path under fanBase and marks
 * the body as JSON. It then serializes its request and decodes the reply into the ApiResponse type
 * that its signature declares. The calls are independent, so no order between them is required.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path

/**
 * Client สำหรับ [FanBaseApi]
 */
public class FanBaseApiClient(
    @JvmField val httpClient: HttpClient,
) : FanBaseApi {

    /**
     * body() takes its target type from this declared return type, so changing the signature
     * changes how the reply is decoded.
     */
    override suspend fun fetchJoinedFanBases(request: JoinedRequestType): ApiResponse<PagedResp<JoinedFanBase>> =
        httpClient.post {
            // No host is set here, so it must come from how httpClient is configured.
            url { path("fanBase", "joined") }
            contentType(ContentType.Application.Json)
            // The body is serialized as JoinedFanBasesRequest, not as the parameter's own type.
            setBody<JoinedFanBasesRequest>(request)
        }.body()

    override suspend fun fetchInfo(request: GetInfoRequest): ApiResponse<FanBaseInfo> =
        httpClient.post {
            url { path("fanBase", "info") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun fetchMembers(request: MembersRequest): ApiResponse<PagedResp<FanBaseMember>> =
        httpClient.post {
            url { path("fanBase", "members") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    /**
     * Unlike joined and members, combos decodes into a bare List rather than a PagedResp.
     */
    override suspend fun fetchCombos(request: CombosRequest): ApiResponse<List<FanBaseCombo>> =
        httpClient.post {
            url { path("fanBase", "combos") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    /**
     * This call and the next two decode into ApiResponse<ApiNothing>, so they give callers no
     * payload type.
     */
    override suspend fun postRecord(request: RecordRequest): ApiResponse<ApiNothing> =
        httpClient.post {
            url { path("fanBase", "record") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun postCommand(request: CommandRequest): ApiResponse<ApiNothing> =
        httpClient.post {
            url { path("fanBase", "command") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun postAction(request: ActionRequest4): ApiResponse<ApiNothing> =
        httpClient.post {
            url { path("fanBase", "action") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
}
