package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.contentType
import javax.inject.Inject

/**
 * Every call shares one method and content type. Only the URL selector and the body differ, and
 * each response is decoded into the declared return type.
 */
class ApiCalls @Inject constructor(
    private val httpClient: HttpClient
) : PlaybackStore {

    override suspend fun login(request: LoginRequest?): ApiResponse<ApiNothing> {
        val load = httpClient.request {
            method = ms4.c
            // The url block picks the endpoint by its selector value.
            url(UrlConfig(8))
            contentType(w52.c)
            setBody(request)
        }
        // body() throws if the response cannot be decoded as ApiResponse<ApiNothing>.
        return load.body()
    }

    override suspend fun live(request: LiveRequest?): ApiResponse<ApiNothing> {
        val load = httpClient.request {
            method = ms4.c
            url(UrlConfig(9))
            contentType(w52.c)
            setBody(request)
        }
        return load.body()
    }

    override suspend fun uploadForm(formData: FormData?): ApiResponse<ApiNothing> {
        val load = httpClient.request {
            method = ms4.c
            url(UrlConfig(13))
            contentType(w52.c)
            setBody(formData)
        }
        return load.body()
    }

    override suspend fun profileUpdate(request: Request2?): ApiResponse<List<AddressEntry>> {
        val load = httpClient.request {
            method = ms4.c
            url(UrlConfig(11))
            contentType(w52.c)
            setBody(request)
        }
        return load.body()
    }

    /**
     * No body is set, so the selector alone picks the endpoint.
     */
    override suspend fun yunZhangHuProtocol(): ApiResponse<UserInfo6> {
        val load = httpClient.request {
            method = ms4.c
            url(UrlConfig(10))
            contentType(w52.c)
        }
        return load.body()
    }

    override suspend fun allLiveAuthState(): ApiResponse<ApprovalResult> {
        val load = httpClient.request {
            method = ms4.c
            // This 10 goes to SecondaryUrlConfig, not UrlConfig, so it is not the selector
            // yunZhangHuProtocol passes.
            url(SecondaryUrlConfig(10))
            contentType(w52.c)
        }
        return load.body()
    }

    override suspend fun personIdentityAuthResult(): ApiResponse<PersonIdentityAuthResult> {
        val load = httpClient.request {
            method = ms4.c
            url(UrlConfig(12))
            contentType(w52.c)
        }
        return load.body()
    }
}
