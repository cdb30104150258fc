/*
 * Keeps an IM websocket connection in step with app conditions. Init combines session state, the
 * stored IM state setting, background status and network availability, and calls connect or
 * disconnect whenever any of them changes. connect re-checks login and the setting, and skips if
 * already connected with the same userId and token. Otherwise it records them and starts a
 * connection whose URL comes from appendToken. disconnect clears the recorded credentials, and
 * received text messages are republished on messages.
 */
package unnamed

import android.os.Build
import atom.core.database.PlatformDatabase
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ImWebSocketClient @Inject constructor(
    private val sessionManager: UserSessionManager,
    private val cachedValueResolver: CachedValueResolver,
    private val packageVersionProvider: AppVersionProvider,
    val database: PlatformDatabase,
    networkMonitor: NetworkMonitor,
    scope: CoroutineScope
) : WebSocketClient(
    SessionContext(
        ImConfig.production.wsUrl,
        TAG,
        readTimeoutMillis = 60000L,
        writeTimeoutMillis = 60000L,
        reconnectDelayMillis = 2000L,
        autoReconnect = true,
        pingIntervalMillis = 30000L,
        pingEnabled = true,
        verboseLogging = false
    ),
    scope,
    sessionManager,
    networkMonitor
) {

    /**
     * Credentials of the current connection: connect compares them to skip redundant reconnects,
     * and disconnect resets them to null.
     */
    var userId: String? = null
    var token: String? = null

    private val _messages = MutableSharedFlow<WebSocketMessage.TextMessage>()
    val messages: SharedFlow<WebSocketMessage.TextMessage> = _messages.asSharedFlow()


    init {
        Logger.tag(TAG)
        Logger.debug("IMWebSocketClient init")
        NetworkMonitor.startMonitoring(networkMonitor)

        // With no monitor this block is skipped and nothing connects or disconnects automatically.
        // Otherwise all four flows must have emitted once before the first decision is made.
        this.networkMonitor?.let { monitor ->
            combine(
                sessionManager.sessionStateFlow,
                database.settingDao().observeInt(SettingKey.IM_STATE).distinctUntilChanged(),
                ActivityTracker.isInBackgroundFlow,
                monitor.availableFlow,
                { session, imState, isInBackground, isNetworkAvailable ->
                    if (session is Connected &&
                        ImStateHelper.fromValue(imState) in listOf(ImState.PRELOADED, ImState.FOREGROUND_ONLY) &&
                        !isInBackground && isNetworkAvailable
                    ) {
                        connect()
                    } else {
                        disconnect()
                    }
                }
            ).launchIn(this.scope)
        }
    }

    override fun appendToken(url: String): String {
        // The argument, not a stored field, is URL-encoded and sent as the token query value.
        val encodedToken = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        val imConfig = ImConfig.production
        val wsBaseUrl = AppHosts.url(imConfig.wsUrl)
        val appId = imConfig.appId
        val appVersion = packageVersionProvider.getPackageVersion().value

        val deviceBrand = Build.BRAND
        val deviceModel = Build.MODEL
        // Example: version 1.2.3 on brand Foo, model Bar X gives Android%3B1.2.3%3BFoo%3BBar+X,
        // since URLEncoder escapes semicolons and turns spaces into plus signs.
        val clientExtra = URLEncoder.encode(
            "Android;$appVersion;$deviceBrand;$deviceModel",
            StandardCharsets.UTF_8.toString()
        )

        return "$wsBaseUrl?app_id=$appId&token=$encodedToken&client_extra=$clientExtra"
    }

    override fun disconnect() {
        // Clearing these lets the next connect proceed instead of matching stale credentials.
        userId = null
        token = null
        super.disconnect()
    }

    override fun connect() {
        val sessionState = sessionManager.sessionStateFlow.value

        if (sessionState !is Connected) {
            Logger.tag(TAG)
            Logger.warn("IM connection aborted: user not logged in")
            return
        }

        // Blocks the calling thread until the setting is read. A missing row counts as 0, which
        // aborts the connection.
        val imEnabled = runBlocking { (database.settingDao().read(SettingKey.IM_STATE) ?: 0) > 0 }
        if (!imEnabled) {
            Logger.tag(TAG)
            Logger.warn("IM connection aborted: im_state is 0")
            return
        }

        // Already connected with the same credentials: nothing to do
        if (isConnected() && userId == sessionState.userId && token == sessionState.token) {
            return
        }

        // Stored before starting, so a repeated connect with the same session returns early.
        userId = sessionState.userId
        token = sessionState.token
        startConnection(false)
    }

    override fun onMessage(message: WebSocketMessage) {
        // Base handling runs first. Only text messages are forwarded, and others are ignored.
        super.onMessage(message)
        when(message) {
            is WebSocketMessage.TextMessage -> {

                Logger.tag(TAG)
                Logger.debug("onMessageReceived: ${message.text}")
                // With the default no replay and no buffer, emit waits until every current
                // collector takes the message. With no collectors, emit returns at once.
                scope.launch {
                    _messages.emit(message)
                }
            }
            else -> Unit
        }
    }

    companion object {
        private const val TAG = "IM-WebSocket"
    }
}
