package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Sends [params] to [path]: a GET carries no body, so there they go as the query (one parameter a
 * field); any other method sends them as the JSON body. Answers the decoded response.
 */
suspend inline fun <reified T, reified P : Any> HttpClient.requestApi(method: HttpMethod, params: P?, path: String): T =
    request {
        this.method = method
        url(UrlBuilder(null, path))
        if (params != null && method == HttpMethod.Get) {
            Json.encodeToJsonElement(params).jsonObject.forEach { (key, value) -> parameter(key, value.jsonPrimitive.content) }
        } else if (params != null) {
            contentType(ContentType.Application.Json)
            setBody(params)
        }
    }.body()

/** The request helper under the name the account calls use: [body] as JSON to [baseUrl] + [path], decoded as [R]. */
suspend inline fun <reified R : Any> HttpClient.callApi(method: HttpMethod, body: Any?, baseUrl: String?, path: String): R =
    kRequest(method, body, baseUrl, path)
