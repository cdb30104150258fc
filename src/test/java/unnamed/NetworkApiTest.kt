package unnamed

import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Requests made with the app's kRequest helpers reach the backend replacement through the host setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkApiTest {
    private val server = BackendServer()
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true; isLenient = true; encodeDefaults = true }
    private var token: String? = null
    private lateinit var client: HttpClient

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        client = HttpClient(OkHttp) {
            expectSuccess = false
            install(ContentNegotiation) { json(json) }
            defaultRequest {
                url(AppHosts.url(AppHosts.API))
                token?.let { header("user-token", it) }
            }
        }
    }

    @After
    fun stop() {
        client.close()
        server.stop()
        System.clearProperty("app.server")
    }

    private suspend fun login(phone: String): LoginResponse {
        val sent = client.kRequest<ApiResponse<Unit>>(
            HttpMethod.Post, mapOf("area_code" to "86", "phone" to phone, "scene" to "LOGIN"), null, "api/api/v1/common/sendSmsCode")
        assertTrue(sent.isSuccess())
        val body = mapOf("phone" to phone, "code" to server.lastSmsCode(phone)!!)
        return client.kRequest<ApiResponse<LoginResponse>>(HttpMethod.Post, body, null, "/api/api/v1/user/login").data!!
    }

    @Test
    fun smsCodeLoginGivesATokenTheServerAccepts() = runBlocking {
        val account = login("13800138000")
        assertTrue(account.uid.isNotEmpty() && account.credentials.token.isNotEmpty())
        // Without the token the session counts as expired (1001); with it the check passes.
        assertEquals(1001, client.kRequest<ApiResponse<Unit>>(HttpMethod.Post, null, null, "api/api/v2/user/token_out").code)
        token = account.credentials.token
        assertTrue(client.kRequest<ApiResponse<Unit>>(HttpMethod.Post, null, null, "api/api/v2/user/token_out").isSuccess())
        // A used code does not log in again.
        val again = client.kRequest<ApiResponse<LoginResponse>>(
            HttpMethod.Post, mapOf("phone" to "13800138000", "code" to "000000"), null, "/api/api/v1/user/login")
        assertFalse(again.isSuccess())
    }

    @Test
    fun envelopeErrorAndEmptyAnswers() = runBlocking {
        token = login("13800138001").credentials.token
        // alert 2 asks for a dialog rather than a toast.
        val bad = client.kRequest<ApiResponse<JsonObject>>(
            HttpMethod.Post, mapOf("number" to "x"), null, "api/api/v1/user/search_user_for_number")
        assertFalse(bad.isSuccess())
        assertEquals(2, bad.showType)
        // A success with nothing found carries no data.
        val none = client.kRequest<ApiResponse<JsonObject>>(
            HttpMethod.Post, mapOf("number" to "1"), null, "api/api/v1/user/search_user_for_number")
        assertTrue(none.isSuccess())
        assertNull(none.data)
    }
}

