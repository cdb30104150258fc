package unnamed

import com.tencent.effect.adapter.DeviceDirection
import com.tencent.effect.adapter.TESensorManager
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudListener

/*
 * The audience's players (AudienceEngine.playerViews): one per user shown in the room, the host over the
 * CDN address and a co-streamer in the TRTC room, with what AudienceEngine hands them.
 */

/** Where a player gets its stream: the live player over the play address, or the TRTC room's remote view. */
enum class PlayMode { CDN, RTC }

/** Whose stream a player shows: the room's host, or a guest who co-streams with it. */
enum class EndpointType { HOST, GUEST }

/** The player of one user's stream, as ComposeContentBuilder builds it for the host and the audience's view model (StreamSession) for its room. */
typealias AudienceEndpoint = RemotePlayer
typealias StreamSession = RemotePlayer

/** The player of [userId]'s stream: the host plays [playUrl] over the CDN, a guest plays in the TRTC room. */
class RemotePlayer(
    @JvmField val userId: String,
    @JvmField var playUrl: String,
    @JvmField val trtcCloud: TRTCCloud,
    val type: EndpointType,
) {
    /** The host's player as the audience's view model makes it (StreamSession): for the room [roomCode]. */
    constructor(userId: String, roomCode: String, engine: AudienceEngine) : this(userId, engine.roomConfig?.playUrl ?: "", engine.trtcCloud, EndpointType.HOST) {
        this.roomCode = roomCode
    }

    /** The room the player was opened for. */
    var roomCode: String = ""
    @JvmField var mode: PlayMode = if (type == EndpointType.HOST) PlayMode.CDN else PlayMode.RTC
    @JvmField var videoView: TXCloudVideoView? = null
    @JvmField var scaleMode: VideoScaleMode = VideoScaleMode.SCALE_TO_FULL
    private var player: TXLivePlayer? = null

    /** The live player, made and started on the play address the first time it is asked for. */
    val livePlayer: TXLivePlayer
        get() = player ?: TXLivePlayer(BaseApplication.instance()).also {
            player = it
            it.startLivePlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
        }

    /** Plays the (new) play address from its start. */
    fun restartPlay() {
        livePlayer.stopPlay(true)
        livePlayer.startLivePlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV)
    }

    /** Plays the stream again from its start (after the room was set). */
    fun refresh() = restartPlay()

    /** Shows the user's video from the TRTC room in the player's view. */
    fun startRemoteView() {
        videoView?.let { trtcCloud.startRemoteView(userId, 0, it) }
    }

    fun release() {
        player?.stopPlay(true)
        player = null
        videoView = null
    }
}

/** Makes the player for [uid] when AudienceEngine first shows that user: the host's over the room's play address. */
class PlayerCreatorLambda(private val uid: String, private val engine: AudienceEngine, private val kind: Byte) : (String) -> RemotePlayer {
    override fun invoke(key: String): RemotePlayer {
        val config = engine.roomConfig
        return if (config == null || uid == config.hostUid) {
            RemotePlayer(uid, config?.playUrl ?: "", engine.trtcCloud, EndpointType.HOST)
        } else {
            RemotePlayer(uid, "", engine.trtcCloud, EndpointType.GUEST)
        }
    }
}

/** A Kotlin function as the Function that ConcurrentHashMap.computeIfAbsent takes. */
class ComputeIfAbsentAdapter<T, R>(private val function: Any, private val kind: Byte) : java.util.function.Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = (function as (T) -> R)(t)
}

/** Hears AudienceEngine's TRTC room while the viewer co-streams: entering it, and the co-streamers' video. */
class AudienceTrtcListener(private val engine: AudienceEngine, private val kind: Byte) : TRTCCloudListener() {
    override fun onEnterRoom(result: Long) {
        // A result above 0 is the time entering took; 0 or below is an error.
        if (result > 0) engine.joined.set(true)
    }

    override fun onUserVideoAvailable(userId: String, available: Boolean) {
        if (available) engine.playerViews[userId]?.startRemoteView()
    }
}

/** AudienceEngine's direction sensor's listener, running between joining and leaving co-streaming. */
class AudienceEngineLambda(private val engine: AudienceEngine, private val kind: Byte) : TESensorManager.EventListener {
    override fun onDeviceDirectionChanged(orientation: Int, direction: DeviceDirection) {
        // Its body is not in the first commit: the viewer's engine has no beauty kit to turn.
    }
}
