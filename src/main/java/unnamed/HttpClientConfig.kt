package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.ConnectionPool

/**
 * The app's HTTP client setup (kind 5 of DispatchLambda10 with the blocks it installs: ConfigLambda 11-15,
 * DispatchLambda7 28, DispatchLambda4 1, DispatchLambda6 4, FunctionDispatcher 18-19, SaverDispatcher2 9).
 * Plugins are installed in the order listed, and the header plugin reads the same session manager as
 * defaultRequest and the validator.
 */
fun HttpClientConfig<OkHttpConfig>.commonHttpConfig(
    json: Json,
    networkMonitor: NetworkMonitor,
    appVersionProvider: AppVersionProvider,
    cachedValueResolver: CachedValueResolver,
    sessionManager: UserSessionManager,
) {
    // With expectSuccess off, Ktor does not throw on non-2xx statuses by default, so
    // such responses reach the validator installed below.
    expectSuccess = false
    install(HttpTimeout) {
        // Connecting may take 30 s; a whole request and a silent socket are each allowed 60 s.
        connectTimeoutMillis = 30_000L
        requestTimeoutMillis = 60_000L
        socketTimeoutMillis = 60_000L
    }
    install(ContentNegotiation) {
        // The same Json instance backs the converters for both content types, so both are
        // read and written with one configuration.
        register(ContentType.Application.Json, KotlinxSerializationConverter(json))
        register(ContentType.Text.Plain, KotlinxSerializationConverter(json))
    }
    install(HttpRequestRetry) {
        // Up to three retries after the first attempt, so at most four tries per request.
        maxRetries = 3
        retryOnExceptionIf { _, cause -> cause is IOException }
        // Retry delay in milliseconds: one second per attempt. Example: attempt 3 waits 3000 ms.
        delayMillis { attempt -> attempt * 1000L }
    }
    // Caps requests sent within one call at four; going over fails the call.
    install(HttpSend) { maxSendCount = 4 }
    install(ResponseObserver) {
        onResponse { LogHolder.tag("httpClient").debug("${it.call.request.url} -> ${it.status}") }
    }
    install(Logging) {
        // The logger is installed, but NONE means nothing is written to it.
        level = LogLevel.NONE
        logger = object : Logger {
            override fun log(message: String) = LogHolder.tag("httpClient").debug(message)
        }
    }
    install(createClientPlugin("NetworkCheckPlugin") {
        onRequest { _, _ -> if (!networkMonitor.isNetworkAvailable.value) throw NetworkException("网络连接失败") }
    })
    install(createClientPlugin("IdentityHeaderPlugin") {
        onRequest(RequestInterceptor(appVersionProvider, cachedValueResolver, sessionManager, null))
    })
    defaultRequest(SessionClientConfigurer(sessionManager, 0))
    engine {
        config {
            // Keeps up to 10 idle connections for 2 minutes each. Connection failures are retried and
            // no response cache is used.
            connectionPool(ConnectionPool(10, 2L, TimeUnit.MINUTES))
            retryOnConnectionFailure(true)
            cache(null)
        }
    }
    HttpResponseValidator(SessionClientConfigurer(sessionManager, 1))
}
