/*
 * Sends three fixed POST calls to user endpoints on the client passed in, and decodes each reply
 * as an ApiResponse. Each method fills an HttpRequestBuilder, wraps it in an HttpStatement on the
 * shared httpClient, executes it, then reads the body with a TypeInfo that keeps the generic
 * argument. The class holds no state of its own beyond the injected json and httpClient, so the
 * calls need no order. Setting body and bodyType directly on the builder is internal Ktor API,
 * which is why each method opts in to InternalAPI.
 */
package unnamed

import io.ktor.http.contentType
import io.ktor.http.encodedPath

import io.ktor.client.utils.EmptyContent

import io.ktor.http.ContentType
import io.ktor.client.statement.HttpStatement

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

class ApiClient2(
    val json:Json,
    val httpClient:HttpClient
):ResourceStore{
    @OptIn(InternalAPI::class)
    override suspend fun sendRequest(request: ApiRequest?): ApiResponse<ApiNothing> {
        val statement = HttpRequestBuilder()
            .apply {
                method = HttpMethod.Post
                // Only the path is set here, appended to whatever path the builder already holds.
                url { encodedPath += "/api/api/v1/user/change_password" }
                contentType(ContentType.Application.Json)
                // A null request is sent as empty content, so the call still goes out with no
                // payload.
                if (request == null) {
                    body = EmptyContent
                } else {
                    body = request
                }
                // The request's own class picks its serializer (ApiRequest is only a marker).
                bodyType = TypeInfo(request?.let { it::class } ?: ApiRequest::class)
            }.let { builder ->
                HttpStatement(builder, httpClient)
            }

        // Execution suspends until the response arrives; network failures surface as exceptions
        // from here.
        val response = statement.execute()

        // The full type ApiResponse<ApiNothing> is passed so the generic argument can be used when
        // decoding; if typeOf throws, only the raw class is given. A null body makes the cast
        // throw.
        val res = response.call.bodyNullable(
            TypeInfo(
                ApiResponse::class,
                runCatching { typeOf<ApiResponse<ApiNothing>>() }.getOrNull()
            )
        ) as ApiResponse<ApiNothing>
        return res

    }

    @OptIn(InternalAPI::class)
    override suspend fun login(dataToAdd: Map<String, String>): ApiResponse<LoginResponse> {
        val statement =
            HttpRequestBuilder().apply {
                method = HttpMethod.Post

                url { encodedPath += "/api/api/v1/user/login" }
                contentType(ContentType.Application.Json)

                // The map is turned into JSON text up front with the injected Json, so
                // mapOf("user" to "a") becomes {"user":"a"} and is sent as a plain String body.
                val json = json
                    .encodeToString(
                        MapSerializer(
                            String.serializer(),
                            String.serializer()
                        ),
                        dataToAdd
                    )
                body = json
                bodyType = TypeInfo(String::class, runCatching { typeOf<String>() }.getOrNull())
            }.let { builder ->
                HttpStatement(builder, httpClient)
            }

        val response = statement.execute()

        val res = response.call.bodyNullable(
            TypeInfo(
                ApiResponse::class,
                runCatching { typeOf<ApiResponse<LoginResponse>>() }.getOrNull()
            )
        ) as ApiResponse<LoginResponse>
        return res

    }

    @OptIn(InternalAPI::class)
    override suspend fun submit(uidRequest: UidRequest?): ApiResponse<ApiNothing> {
        val statement =
            HttpRequestBuilder().apply {
                method = HttpMethod.Post

                // Unlike the other two calls, no content type is set on this request.
                url { encodedPath += "/api/api/v2/user/cancel_chill" }

                if (uidRequest == null) {
                    body = EmptyContent
                } else {
                    body = uidRequest
                }
                // The body type is declared as UidRequest even when the body is EmptyContent.
                bodyType = TypeInfo(UidRequest::class, runCatching { typeOf<UidRequest>() }.getOrNull())
            }.let { builder ->
                HttpStatement(builder, httpClient)
            }

        val response = statement.execute()

        val res = response.call.bodyNullable(
            TypeInfo(
                ApiResponse::class,
                runCatching { typeOf<ApiResponse<ApiNothing>>() }.getOrNull()
            )
        ) as ApiResponse<ApiNothing>
        return res

    }
    }
