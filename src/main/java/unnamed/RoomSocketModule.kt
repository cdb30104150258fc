package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * The live room's socket (ServiceProvider id 56: the session's socket address, tagged "Room-WebSocket"), which the
 * room's bundle (LiveBaseProvider) hands its view models. The address is in no file: [ROOM_SOCKET_URL] stands for
 * it, and AppHosts points it at the server the app is set to.
 */
@Module
@InstallIn(SingletonComponent::class)
object RoomSocketModule {
    const val ROOM_SOCKET_URL = "wss://live-ws.example/live/ws"

    @Provides
    @Singleton
    fun roomSocket(session: UserSessionManager, networkMonitor: NetworkMonitor, scope: CoroutineScope): AbstractWebSocketClient =
        WebSocketClient(
            SessionContext(
                AppHosts.url(ROOM_SOCKET_URL),
                "Room-WebSocket",
                readTimeoutMillis = 60000L,
                writeTimeoutMillis = 60000L,
                reconnectDelayMillis = 2000L,
                autoReconnect = true,
                pingIntervalMillis = 30000L,
                pingEnabled = true,
                verboseLogging = false,
            ),
            scope,
            session,
            networkMonitor,
        )
}
