package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton

/*
 * A live room's dependencies are one bundle, LiveBaseProvider, which the room's view models and
 * managers take under several names and read through the accessors below.
 */
typealias RoomParams = LiveBaseProvider
typealias BulletEnvironment = LiveBaseProvider
typealias RoomSession = LiveBaseProvider

/** The session's settings as the bundle takes them. */
typealias SettingsManager = UserSessionManager

/** The room's own pushed state that the settings and bullets read by place. */
typealias UserStore = RoomStore

fun LiveBaseProvider.json(): Json = json
fun LiveBaseProvider.dataSource(): RoomApis = api
fun LiveBaseProvider.settings(): UserSessionManager = settings
fun LiveBaseProvider.analytics(): LiveBaseProvider = this
fun LiveBaseProvider.database(): PlatformDatabase = database
fun LiveBaseProvider.scope(): AbstractWebSocketClient = clock
fun LiveBaseProvider.preferences(): GiftBoxManager = giftBox
fun LiveBaseProvider.roomRepository(): RoomStore = roomStore
fun LiveBaseProvider.giftRepository(): GiftBoxManager = giftBox
val LiveBaseProvider.userSession: UserSessionManager get() = repository
val LiveBaseProvider.bulletSource: RoomStore get() = roomStore
val LiveBaseProvider.apiClient: RoomApis get() = api
val LiveBaseProvider.config: RoomApis get() = api

/** The room's HTTP API, under the names the room's classes reach it by. */
@Singleton
class RoomApis @Inject constructor(val liveApi: LiveApiImpl, val api: ApiClientHolder) {
    val roomApi: LiveApiImpl get() = liveApi
    val followService: LiveApiImpl get() = liveApi
    val service: LiveApiImpl get() = liveApi
}

/** A banner the server pushes to the bottom of a room. */
@Serializable
data class BannerInfo(val id: Int = 0, val image: String = "", val link: String = "", val title: String = "")

/**
 * The room's bottom banner and the treasure box's progress under it (0..1); as the record the bullet overlay's
 * MappingCollector takes, the banner under its image.
 */
data class RoomBottomProgress(val banner: BannerInfo? = null, val rate: Float = 0f) : RawRecord {
    override val key: Any? get() = banner?.image
    override val value: Any? get() = banner
}

fun initialBottomProgressState(): Any? = RoomBottomProgress()

/** The room state the server pushes and the room's bottom shows: the banner and the box's progress. */
class RoomStore @Inject constructor() {
    private val bottom = MutableStateFlow(RoomBottomProgress())

    fun update(banner: BannerInfo) {
        bottom.value = bottom.value.copy(banner = banner)
    }

    fun update(rate: Float) {
        bottom.value = bottom.value.copy(rate = rate)
    }

    fun flowOf(type: BulletType2): Flow<Any?> = bottom.map { if (type == BulletType2.ROOM_BOTTOM_WITH_PROGRESS) it else null }

    fun observe(type: BulletType2): Flow<Any?> = flowOf(type)
}
