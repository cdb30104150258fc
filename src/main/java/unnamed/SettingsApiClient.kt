/*
 * Sends every settings call as a POST with a JSON content type to a path appended to the
 * HttpClient's configured URL, then decodes the reply into the ApiResponse type that each method
 * declares. The methods share no state beyond the injected client and Json, so they can be called
 * in any order and concurrently. Request objects are handed to setBody for the client's own
 * serialization, while saveSettingsMap encodes its map itself with the injected Json.
 */
package unnamed

import io.ktor.http.encodedPath
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 设置相关 API 客户端。
 *
 * 所有请求均以 POST 发送（JSON 内容类型），响应体解析为 [ApiResponse]。
 */
class SettingsApiClient @Inject constructor(
    private val json: Json,
    val client: HttpClient
) : AuthApi {

    override suspend fun sendCommand(
        body: CommandRequest2?
    ): ApiResponse<ApiNothing> {
        return client.post {
            // The path is appended to the request's existing encoded path and has no leading
            // slash, so the final URL depends on the client's base path ending with one.
            url { encodedPath += "api/api/v1/user/save_youth_state" }
            contentType(ContentType.Application.Json)
            // The nullable request is passed to setBody as it is, with no null check.
            setBody(body)
        }.body()
    }

    override suspend fun postRecord(
        body: ApiRequest2?
    ): ApiResponse<ApiNothing> {
        return client.post {
            url { encodedPath += "api/live/user_manager/device_main" }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    /**
     * Takes the same request type as postRecord; only the endpoint path differs, so the two must
     * not be swapped.
     */
    override suspend fun putRecord(
        body: ApiRequest2?
    ): ApiResponse<ApiNothing> {
        return client.post {
            url { encodedPath += "api/live/user_manager/device_kick" }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    /**
     * Like the other fetch methods, this sends no body, only the content type, and the response's
     * generic type drives decoding.
     */
    override suspend fun fetchHelpItems(): ApiResponse<List<HelpItem>> {
        return client.post {
            url { encodedPath += "api/api/v1/ad/get_help" }
            contentType(ContentType.Application.Json)
        }.body()
    }

    override suspend fun fetchBindingState(): ApiResponse<BindingStateResult> {
        return client.post {
            url { encodedPath += "api/api/v1/user/get_bind_state" }
            contentType(ContentType.Application.Json)
        }.body()
    }

    override suspend fun fetchDevices(): ApiResponse<List<DeviceItem>> {
        return client.post {
            url { encodedPath += "api/live/user_manager/device_list" }
            contentType(ContentType.Application.Json)
        }.body()
    }

    override suspend fun submitForm(
        body: FormRequest?
    ): ApiResponse<ApiNothing> {
        return client.post {
            url { encodedPath += "api/api/v1/user/cancellation_account" }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    override suspend fun saveSettingsMap(
        body: Map<String, String>
    ): ApiResponse<ApiNothing> {
        // The map is non-null and is encoded to a JSON object string before sending, e.g.
        // mapOf("a" to "b") becomes {"a":"b"}.
        return client.post {
            url { encodedPath += "api/api/v1/user/bind_wechat" }
            contentType(ContentType.Application.Json)
            // 先序列化为 JSON 字符串，再作为字符串请求体发送
            setBody(json.encodeToString(body))
        }.body()
    }

    override suspend fun submitPayload(
        body: RequestPayload?
    ): ApiResponse<ApiNothing> {
        // Same request shape as submitForm, but it takes a RequestPayload and posts to a different
        // path.
        return client.post {
            url { encodedPath += "api/api/v1/user/bind_dy" }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }
}
