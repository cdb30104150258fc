package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tencent.effect.adapter.TESensorManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.net.URL

/*
 * The anchor's streaming engine (TrtcSession over the TRTC cloud) under the names its callers use,
 * and what it hands its listener.
 */

/** The anchor's streaming engine: the Java listener and the radio anchor call TrtcSession so. */
typealias TencentVideoEngine = TrtcSession

/** The beauty kit's manager, which the engine binds to its camera. */
typealias BeautyAdapter = TencentBeautyManager

/** The engine's camera, torch, exposure and beauty state (TrtcCameraState). */
typealias EngineStateHolder = TrtcCameraState

/** The device's direction sensor, which turns the beauty kit's frames with the screen. */
typealias RoomHelper = TESensorManager

/** The anchor's camera switching a file in as its video source, or back to the camera. */
typealias SwitchVideoSource = VideoSource

/** Who hears the engine's events (TrtcSession.listener). */
typealias EventChannel = ViewModelCallback

/** What the engine tells its listener: entering and leaving the room, links to other rooms, errors. */
sealed interface EventData

/** Hears the engine's events through [dispatch]. */
interface ViewModelCallback {
    fun dispatch(event: EventData)
}

/** The room was entered: the user and the time it took (TRTC's result, above 0). */
data class EnterRoomEvent @JvmOverloads constructor(
    val userId: String,
    val result: Long,
    val time: Long = System.currentTimeMillis(),
) : EventData

/** Entering the room failed with TRTC's [result] (0 or below). */
data class ExitRoomFailedEvent @JvmOverloads constructor(
    val userId: String,
    val result: Long,
    val time: Long = System.currentTimeMillis(),
) : EventData

/** The room was left, for TRTC's [reason]. */
data class ExitRoomEvent @JvmOverloads constructor(
    val reason: Int,
    val time: Long = System.currentTimeMillis(),
) : EventData

/** The link to another anchor's room ended. */
data class DisconnectEvent @JvmOverloads constructor(
    val code: Int,
    val message: String,
    val time: Long = System.currentTimeMillis(),
) : EventData

/** The engine's error event: the anchor view models hear it as ConnectEvent, the message queue shows it as ErrorEvent. */
typealias ConnectEvent = EventPayload
typealias ErrorEvent = EventPayload

/** An error of the engine, or of linking another room, with where it came from. */
data class EventPayload @JvmOverloads constructor(
    val code: Int,
    val message: String,
    val source: String,
    val time: Long = System.currentTimeMillis(),
) : EventData {
    /** The error as the message queue shows it (EventSubmitLambda): where it came from and its text. */
    val key: MessageItem get() = MessageItem(title = source, message = message)
}

/** A warning of the engine. */
data class WarningEvent @JvmOverloads constructor(
    val code: Int,
    val message: String,
    val extras: Bundle? = null,
    val time: Long = System.currentTimeMillis(),
) : EventData

/** The audio route changed: true when it is the speaker (TRTC's route 0). */
data class AudioRouteEvent @JvmOverloads constructor(
    val isSpeaker: Boolean,
    val time: Long = System.currentTimeMillis(),
) : EventData

/** Which kind of room the engine enters: a video live room or a voice room. */
enum class MediaMode { VIDEO, AUDIO }

/** How a video view shows its stream: whole, or filling the view. */
enum class VideoScaleMode { FIT, SCALE_TO_FULL }

/** The TRTC room an engine enters: the user's id and the room's; for the audience, the anchor's id and the play address too. */
data class RoomConfig(
    @JvmField val roomId: String,
    @JvmField val userId: String,
    @JvmField val hostUid: String = "",
    @JvmField val playUrl: String = "",
)

/** The anchor's camera state as the live room's controls show it. */
data class CameraSettings(
    val frontCamera: Boolean = true,
    val mirrored: Boolean = false,
    val torchOn: Boolean = false,
    val micEnabled: Boolean = true,
    val beautyEnabled: Boolean = true,
    val quality: Int = 0,
    val useFile: Boolean = false,
    val filePath: String? = null,
)

/** The network quality the engine last measured, and its loss and round-trip figures as text. */
class QualityState {
    @JvmField val qualityValue = mutableIntStateOf(0)
    @JvmField val statisticsText = mutableStateOf("")
}

/* The anchor's camera controls (TrtcSession.handleEvent). */
data object ToggleBeauty : VideoSourceSpec
data object SwitchCamera : VideoSourceSpec
data object ToggleQuality : VideoSourceSpec
data object ToggleMirror : VideoSourceSpec
data object ToggleTorch : VideoSourceSpec
data object ToggleMicrophone : VideoSourceSpec
data class SetExposure(val value: Float) : VideoSourceSpec

/** The engine's encoder and render settings: the default and the lighter encoder, and the preview's. */
object TencentMediaEngineUtil {
    val defaultEncoderParam = TRTCCloudDef.TRTCVideoEncParam().apply {
        videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720
        videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        videoFps = 15
        videoBitrate = 1800
    }
    val alternateEncoderParam = TRTCCloudDef.TRTCVideoEncParam().apply {
        videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_540
        videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        videoFps = 15
        videoBitrate = 1200
    }
    val localRenderParams = TRTCCloudDef.TRTCRenderParams().apply {
        fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
    }
}

/** The preview's and the stream's mirror, and the cloud's start-up settings. */
object ReusableHelper {
    fun applyDefaultConfig(cloud: TRTCCloud) {
        cloud.setDefaultStreamRecvMode(true, true)
    }

    fun enableMirror(cloud: TRTCCloud) {
        cloud.setLocalRenderParams(renderParams(TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE))
        cloud.setVideoEncoderMirror(true)
    }

    fun disableMirror(cloud: TRTCCloud) {
        cloud.setLocalRenderParams(renderParams(TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE))
        cloud.setVideoEncoderMirror(false)
    }

    private fun renderParams(mirror: Int) = TRTCCloudDef.TRTCRenderParams().apply {
        fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        mirrorType = mirror
    }
}

/** What the engine does once a room is entered: the anchor's microphone goes on the stream. */
object RenderHelper {
    @JvmStatic
    fun configure(cloud: TRTCCloud) {
        cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
    }

    /** The room's sound goes to the speaker (also when the engine is attached to its page). */
    @JvmStatic
    fun configureWithContext(cloud: TRTCCloud, context: android.content.Context) {
        cloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
    }

    @JvmStatic
    fun attach(cloud: TRTCCloud, context: android.content.Context) = configureWithContext(cloud, context)
}

/** The engine's settings that its controls start from. */
object EngineDefaults

/** Loads the watermark picture: a web address is fetched, anything else read as a file. */
class LoadWatermarkBitmap(private val source: String, private val completion: Any?) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        val bytes = if (source.startsWith("http")) URL(source).readBytes() else File(source).readBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IllegalArgumentException(source)
    }
}

/** Turns the beauty kit's frames with the device (the engine's direction sensor's listener). */
class SessionCallback(private val session: TrtcSession, private val kind: Int) : TESensorManager.EventListener {
    override fun onDeviceDirectionChanged(orientation: Int, direction: com.tencent.effect.adapter.DeviceDirection) {
        session.beautyAdapter.getAdapter().notifyScreenOrientationChanged(orientation)
    }
}

/** A speaker's volume as the engine logs it; kind 29 keys a post's comment row by its position (PagedListContent kind 16). */
class VoiceLabelFormatter(private val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(info: Any?): CharSequence =
        if (kind.toInt() == 29) info.toString() else (info as TRTCCloudDef.TRTCVolumeInfo).let { "${it.userId}:${it.volume}" }
}
