/*
 * Exposes four message endpoints through the injected HttpClient. Each method builds a fresh
 * HttpRequestBuilder, points it at a relative path from AtomApiEndpoint, sets a JSON content type,
 * sends it with preparePost and execute, and decodes the whole response body into an ApiResponse.
 * The only thing the calls share is the client itself, so their order does not matter.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import javax.inject.Inject

class MessageApiClient @Inject constructor(
    private val httpClient: HttpClient,
) : MessageApi {
    /**
     * No body is set here; only the content type is set, unlike the other three methods.
     */
    override suspend fun getSystemMessages(): ApiResponse<List<SystemMessage>> {
        val _builder = HttpRequestBuilder()
        _builder.method = HttpMethod.Post
        _builder.url { takeFrom(AtomApiEndpoint.MessageSystemList.rel) }
        _builder.contentType(ContentType.Application.Json)
        // preparePost only builds a statement, and nothing is sent until execute runs on the next
        // line.
        val _statement: io.ktor.client.statement.HttpStatement = httpClient.preparePost(_builder)
        val _response: io.ktor.client.statement.HttpResponse = _statement.execute()
        // typeInfo keeps the full generic type, so the List element type reaches the decoder; if
        // the body decodes to null, the cast to the non-null type throws.
        return _response.call.bodyNullable(typeInfo<ApiResponse<List<SystemMessage>>>()) as ApiResponse<List<SystemMessage>>
    }

    override suspend fun getLikeMessages(request: JoinedRequest?):
            ApiResponse<PagedResp<LikeMessage>> {
        val _builder = HttpRequestBuilder()
        _builder.method = HttpMethod.Post
        _builder.url { takeFrom(AtomApiEndpoint.MessageLikeList.rel) }
        _builder.contentType(ContentType.Application.Json)
        // The nullable request goes to setBody unchanged, with no null check in this method.
        _builder.setBody(request)
        val _statement: io.ktor.client.statement.HttpStatement = httpClient.preparePost(_builder)
        val _response: io.ktor.client.statement.HttpResponse = _statement.execute()
        return _response.call.bodyNullable(typeInfo<ApiResponse<PagedResp<LikeMessage>>>()) as ApiResponse<PagedResp<LikeMessage>>
    }


    /**
     * The steps match getLikeMessages; only the request type (PageRequest), the endpoint and the
     * paged element type differ.
     */
    override suspend fun getNoticeMessages(request: PageRequest?): ApiResponse<PagedResp<NoticeMessage>> {
        val _builder = HttpRequestBuilder()
        _builder.method = HttpMethod.Post
        _builder.url { takeFrom(AtomApiEndpoint.MessageNoticeList.rel) }
        _builder.contentType(ContentType.Application.Json)
        _builder.setBody(request)
        val _statement: io.ktor.client.statement.HttpStatement = httpClient.preparePost(_builder)
        val _response: io.ktor.client.statement.HttpResponse = _statement.execute()
        return _response.call.bodyNullable(typeInfo<ApiResponse<PagedResp<NoticeMessage>>>()) as ApiResponse<PagedResp<NoticeMessage>>
    }

    override suspend fun submitMessageAction(request: LiveTitlesRequest?): ApiResponse<ApiNothing> {
        val _builder = HttpRequestBuilder()
        _builder.method = HttpMethod.Post
        _builder.url { takeFrom(AtomApiEndpoint.MessageAction.rel) }
        _builder.contentType(ContentType.Application.Json)
        _builder.setBody(request)
        val _statement: io.ktor.client.statement.HttpStatement = httpClient.preparePost(_builder)
        val _response: io.ktor.client.statement.HttpResponse = _statement.execute()
        // The same nullable-body cast applies here, so a body that decodes to null fails here as
        // well.
        return _response.call.bodyNullable(typeInfo<ApiResponse<ApiNothing>>()) as ApiResponse<ApiNothing>
    }

}
