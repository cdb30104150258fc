package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Sends [params] to [path]: a GET carries no body, so there they go as the query (one parameter a
 * field); any other method sends them as the JSON body through [kRequest]. Answers the decoded response.
 */
suspend inline fun <reified T : Any, reified P : Any> HttpClient.requestApi(method: HttpMethod, params: P?, path: String): T =
    if (method != HttpMethod.Get) kRequest(method, params, null, path)
    else request {
        this.method = method
        url(UrlBuilder(null, path))
        params?.let { Json.encodeToJsonElement(it).jsonObject.forEach { (key, value) -> parameter(key, value.jsonPrimitive.content) } }
    }.body()

/** The request helper under the name the account calls use: [body] as JSON to [baseUrl] + [path], decoded as [R]. */
suspend inline fun <reified R : Any> HttpClient.callApi(method: HttpMethod, body: Any?, baseUrl: String?, path: String): R =
    kRequest(method, body, baseUrl, path)

/**
 * The form with [path] before [params] that the activity rewards use: the envelope is decoded with
 * its data left as JSON (a [JsonElement]), which is what a caller that asks for [T] = Any gets.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <reified T : Any> HttpClient.requestApi(method: HttpMethod, path: String, params: Any?): ApiResponse<T> =
    kRequest<ApiResponse<JsonElement>>(method, params, null, path) as ApiResponse<T>
