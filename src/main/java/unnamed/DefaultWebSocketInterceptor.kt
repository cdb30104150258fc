package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import java.util.concurrent.TimeUnit

/** Builds the ktor client a WebSocketClient connects with: OkHttp with the session's timeouts and the WebSockets plugin. */
object DefaultWebSocketInterceptor {
    fun getOrCreateClient(context: SessionContext): HttpClient = HttpClient(OkHttp) {
        engine {
            config {
                readTimeout(context.readTimeoutMillis, TimeUnit.MILLISECONDS)
                writeTimeout(context.writeTimeoutMillis, TimeUnit.MILLISECONDS)
            }
        }
        install(WebSockets)
    }
}
