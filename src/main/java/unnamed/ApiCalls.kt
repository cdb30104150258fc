/*
 * Implements PlaybackStore by sending each call as a JSON POST through the injected Ktor
 * HttpClient and decoding the reply into a typed ApiResponse. Every method follows the same steps:
 * set the method, resolve the URL, declare the JSON content type, attach a body when one is given,
 * then await body(). The client is the only shared state, so the calls can be made in any order.
 */
package unnamed

import io.ktor.http.ContentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.contentType
import javax.inject.Inject

class ApiCalls @Inject constructor(
    private val httpClient: HttpClient
) : PlaybackStore {

    override suspend fun login(request: LoginRequest?): ApiResponse<ApiNothing> {
        val load = httpClient.request {
            method = HttpMethod.Post
            // The url block picks the endpoint by its selector value.
            url { DispatchingFunction2(8)(this, it) }
            contentType(ContentType.Application.Json)
            // The nullable request goes to setBody exactly as passed, with no null check here.
            setBody(request)
        }
        // body() decodes into the declared return type, so the response JSON must fit
        // ApiResponse<ApiNothing>.
        return load.body()
    }

    override suspend fun live(request: LiveRequest?): ApiResponse<ApiNothing> {
        val load = httpClient.request {
            method = HttpMethod.Post
            url { DispatchingFunction2(9)(this, it) }
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        return load.body()
    }

    override suspend fun uploadForm(formData: FormData?): ApiResponse<ApiNothing> {
        val load = httpClient.request {
            method = HttpMethod.Post
            url { DispatchingFunction2(13)(this, it) }
            contentType(ContentType.Application.Json)
            setBody(formData)
        }
        return load.body()
    }

    override suspend fun profileUpdate(request: Request2?): ApiResponse<List<AddressEntry>> {
        val load = httpClient.request {
            method = HttpMethod.Post
            url { DispatchingFunction2(11)(this, it) }
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        return load.body()
    }

    /**
     * No body is sent, so the URL selector is the only thing that sets this call apart.
     */
    override suspend fun yunZhangHuProtocol(): ApiResponse<UserInfo6> {
        val load = httpClient.request {
            method = HttpMethod.Post
            url { DispatchingFunction2(10)(this, it) }
            contentType(ContentType.Application.Json)
        }
        return load.body()
    }

    override suspend fun allLiveAuthState(): ApiResponse<ApprovalResult> {
        val load = httpClient.request {
            method = HttpMethod.Post
            // This call hands a SecondaryUrlConfig value straight to url(...) instead of using a
            // builder block with DispatchingFunction2.
            url(SecondaryUrlConfig(10))
            contentType(ContentType.Application.Json)
        }
        return load.body()
    }

    override suspend fun personIdentityAuthResult(): ApiResponse<PersonIdentityAuthResult> {
        val load = httpClient.request {
            method = HttpMethod.Post
            url { DispatchingFunction2(12)(this, it) }
            contentType(ContentType.Application.Json)
        }
        return load.body()
    }
}
