package unnamed

import io.ktor.client.HttpClientConfig
import kotlinx.serialization.json.Json

/** The app's HTTP client setup (DispatchLambda10 kind 5): timeouts, retries, JSON, headers, default URL, validation. */
fun HttpClientConfig<*>.commonHttpConfig(
    json: Json,
    networkMonitor: NetworkMonitor,
    appVersionProvider: AppVersionProvider,
    cachedValueResolver: CachedValueResolver,
    sessionManager: UserSessionManager,
) {
    DispatchLambda10(json, networkMonitor, appVersionProvider, cachedValueResolver, sessionManager, 5).invoke(this)
}
