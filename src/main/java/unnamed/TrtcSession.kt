/*
 * Runs a TRTC live session through one shared instance that holds the room params, the registered
 * video views and the camera settings state. Calls are translated into TRTCCloud and
 * beauty-adapter calls. The expected order is configure, updateLiveView3 for the local view,
 * startPreview2, then enterRoom with a signature. startPreview2 takes the local view from viewMap,
 * so it gets none unless that view was registered first. handleEvent makes the engine call before
 * writing a changed copy of CameraSettings back to state, and reset tears the session down.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.tencent.effect.adapter.ITEBeautyAdapter
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrtcSession : TrtcSession3 {
    companion object {
        @JvmField
        var instance: TrtcSession? = null

        /**
         * Reads instance once without a lock; only when that is null does it lock and check again,
         * so a caller that waited on the lock returns the instance another caller created.
         */
        fun getInstance(): TrtcSession {
            val current = instance
            if (current == null) {
                synchronized(this) {
                    return instance ?: TrtcSession().also { instance = it }
                }
            }
            return current
        }

        /**
         * Does nothing when no instance exists; otherwise the engine leaves the room before the
         * reference is dropped, and the next getInstance builds a new session.
         */
        fun destroy() {
            instance?.let {
                it.reset()
                instance = null
            }
        }
    }

    @JvmField val context = BaseApplication.instance()
    @JvmField val trtcCloud: TRTCCloud = TRTCCloud.sharedInstance(context)
    val beautyAdapter: BeautyAdapter = BeautyAdapter(context)
    val roomHelper = RoomHelper(context, SessionCallback(this, 1))
    @JvmField val params = TRTCCloudDef.TRTCParams()

    @JvmField val qualityState = QualityState()

    /**
     * Properties initialise top to bottom: this holder needs trtcCloud and beautyAdapter above it,
     * and uiStateHolder and exposureState read from it, so this order must be kept.
     */
    val engineState =
        EngineStateHolder(trtcCloud, beautyAdapter)

    val uiStateHolder: MutableState<CameraSettings> =
        this.engineState.settings

    val exposureState: MutableFloatState =
        this.engineState.exposure

    /** The exposure as the engine's slider reads it. */
    @JvmField val valueState: MutableFloatState = exposureState

    @JvmField var listener: EventChannel? = null

    @JvmField val otherRoomIds = LinkedHashSet<String>()
    @JvmField var isStarted: Boolean = false

    val localViewKey = "host"

    @JvmField val viewMap = LinkedHashMap<String, TXCloudVideoView>()


    fun getState(): CameraSettings {
        return this.uiStateHolder.value
    }

    /**
     * Only fills params and stores the listener; nothing reaches the engine until enterRoom hands
     * params over. The role is always anchor, and streamId equals the room id.
     */
    fun configure(config: RoomConfig, listener: EventChannel) {
        val logger = LogHolder.instance
        logger.tag("TencentEngine")
        logger.debug("config=$config")
        this.params.apply {
            sdkAppId = 1600073753
            userId = config.userId
            strRoomId = config.roomId
            role = TRTCCloudDef.TRTCRoleAnchor
            streamId = config.roomId
        }
        this.listener = listener
    }

    /**
     * Other-room links are dropped only if otherRoomIds is non-empty, and the listener is detached
     * before exitRoom. Local audio and video are then unmuted, capture and remote views stopped,
     * and the beauty adapter released and unbound. viewMap is cleared last, so startPreview2 after
     * a reset has no view until updateLiveView3 runs again. CameraSettings state is left as it
     * was.
     */
    fun reset() {
        otherRoomIds.also {
            if (it.isNotEmpty()) {
                trtcCloud.DisconnectOtherRoom()
            }
        }
        trtcCloud.removeListener(trtcListener)
        trtcCloud.exitRoom()

        val logger = LogHolder.instance
        logger.tag("TencentEngine")
        logger.debug("resetToDefault")
        roomHelper.stop()
        trtcCloud.muteLocalAudio(false)
        trtcCloud.muteLocalVideo(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, false)
        trtcCloud.stopLocalAudio()

        trtcCloud.stopLocalPreview()
        trtcCloud.stopAllRemoteView()

        beautyAdapter.also {
            it.release()
            it.getAdapter().unbind()
        }
        otherRoomIds.clear()
        viewMap.clear()
    }

    /**
     * An empty source returns at once. The bitmap is loaded on Dispatchers.IO and placed on the
     * big stream at normalised x 0.8, y 0.2, 0.15 of the width wide; failures are logged, not
     * thrown.
     */
    suspend fun setWatermark(source: String) {
        if (source.isEmpty()) {
            return
        }
        runCatching {
            val bitmap: Bitmap = withContext(Dispatchers.IO, LoadWatermarkBitmap(source, null))
            trtcCloud.setWatermark(bitmap, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, 0.8f, 0.2f, 0.15f)
        }.onFailure { error ->
            val logger = LogHolder.instance
            logger.tag("TencentEngine")
            logger.exception("设置水印失败", error, arrayOf<Any>())
        }
    }


    val trtcListener = TencentEngineListener(this)

    /**
     * Views that are not TXCloudVideoView are logged and ignored. An empty address or
     * params.userId counts as local and is stored under "host". Any other address is keyed by user
     * id, and its big stream is rendered there. FIT maps to RENDER_MODE_FIT and SCALE_TO_FULL maps
     * to RENDER_MODE_FILL.
     */
    fun updateLiveView3(address: String, type: String, scaleMode: VideoScaleMode, view: View) {
        val logger = LogHolder.instance
        logger.tag("TencentEngine")
        logger.debug("updateLiveView($address,$type,$view)")
        if (view !is TXCloudVideoView) {
            return
        }
        if (address.isEmpty() || address == params.userId) {
            logger.tag("TencentEngine")
            logger.debug("更新Preview View")
            viewMap[this.localViewKey] = view
            trtcCloud.updateLocalView(view)
            trtcCloud.setLocalRenderParams(
                when (scaleMode) {
                    VideoScaleMode.FIT -> TRTCCloudDef.TRTCRenderParams().apply {
                        this.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT
                    }

                    VideoScaleMode.SCALE_TO_FULL -> TRTCCloudDef.TRTCRenderParams().apply {
                        fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                    }
                }
            )
        } else {
            viewMap[address] = view
            logger.tag("TencentEngine")
            logger.debug("更新Remote View")
            trtcCloud.startRemoteView(
                address, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                view
            )
            trtcCloud.setRemoteRenderParams(
                address,
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                when (scaleMode) {
                    VideoScaleMode.FIT -> TRTCCloudDef.TRTCRenderParams().apply {
                        this.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT
                    }

                    VideoScaleMode.SCALE_TO_FULL -> TRTCCloudDef.TRTCRenderParams().apply {
                        fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                    }
                }
            )
        }
    }


    /**
     * Default config and volume callbacks (every 500 ms, with voice activity detection) are always
     * applied. The preview, the render and encoder params and the beauty binding happen only when
     * useFrontCamera is true.
     */
    fun startPreview2(useFrontCamera: Boolean) {
        val logger = LogHolder.instance
        logger.tag("TencentEngine")
        logger.debug("startPreview($useFrontCamera)")

        ReusableHelper.applyDefaultConfig(trtcCloud)

        trtcCloud.enableAudioVolumeEvaluation(
            true,
            TRTCCloudDef.TRTCAudioVolumeEvaluateParams().apply {
                this.enableVadDetection = true
                this.interval = 500
            })

        if (useFrontCamera) {
            trtcCloud.apply {
                startLocalPreview(true, viewMap[localViewKey])
                setLocalRenderParams(TencentMediaEngineUtil.localRenderParams)
                setVideoEncoderParam(TencentMediaEngineUtil.defaultEncoderParam)
            }
            beautyAdapter.also {
                it.getAdapter().notifyScreenOrientationChanged(1)
                it.getAdapter().notifyCameraChanged(true, true)
                it.getAdapter().bind(it.context, trtcCloud, it.callback)
            }
        }

    }

    /**
     * exitRoom runs first, so a repeated call leaves the current room before joining. userId and
     * roomId must already be set by configure. VIDEO uses the live scene and AUDIO the voice chat
     * room scene.
     */
    fun enterRoom(userSig: String, loadType: MediaMode) {
        trtcCloud.exitRoom()
        params.userSig = userSig
        trtcCloud.addListener(trtcListener)
        roomHelper.start()
        when (loadType) {
            MediaMode.VIDEO -> {
                trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
            }

            MediaMode.AUDIO -> {
                trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
            }
        }
    }

    /**
     * Each toggle reads its flag from mutableSettings, makes the engine call, then stores a copy
     * with the new value. Any event not listed throws NoWhenBranchMatchedException.
     */
    fun handleEvent(event: VideoSourceSpec) {

        when (event) {
            ToggleBeauty -> {
                val settings = engineState.mutableSettings
                val enabled = settings.value.beautyEnabled
                val adapter = engineState.beautyAdapter
                if (enabled) {
                    adapter.getAdapter().notifyEffectStateChanged(ITEBeautyAdapter.AdapterEffectState.DISABLED)
                } else {
                    adapter.getAdapter().notifyEffectStateChanged(ITEBeautyAdapter.AdapterEffectState.ENABLED)
                }
                settings.value = settings.value.copy(beautyEnabled = !enabled)
            }

            // Going to the rear camera turns mirroring off. Going to the front turns the torch off
            // first and clears torchOn, matching ToggleTorch, which keeps torchOn false on the
            // front camera.
            SwitchCamera -> {
                val cloud = engineState.trtcCloud
                val settings = engineState.mutableSettings
                val frontCamera = settings.value.frontCamera
                val deviceManager = engineState.deviceManager
                if (frontCamera) {
                    deviceManager.switchCamera(false)
                    ReusableHelper.disableMirror(cloud)
                    settings.value = settings.value.copy(frontCamera = false)
                } else {
                    deviceManager.enableCameraTorch(false)
                    deviceManager.switchCamera(true)
                    ReusableHelper.enableMirror(cloud)
                    settings.value = settings.value.copy(frontCamera = true, torchOn = false)
                }
            }

            // quality alternates 0 → 1 → 0; any non-zero value goes back to 0 with the default
            // encoder param.
            ToggleQuality -> {
                val settings = engineState.mutableSettings
                val quality = settings.value.quality
                val cloud = engineState.trtcCloud
                if (quality == 0) {
                    cloud.setVideoEncoderParam(TencentMediaEngineUtil.alternateEncoderParam)
                    settings.value = settings.value.copy(quality = 1)
                } else {
                    cloud.setVideoEncoderParam(TencentMediaEngineUtil.defaultEncoderParam)
                    settings.value = settings.value.copy(quality = 0)
                }
            }

            // mirrored always flips; whether enableMirror or disableMirror is called depends on
            // both the flag and the active camera.
            ToggleMirror -> {
                val cloud = engineState.trtcCloud
                val settings = engineState.mutableSettings
                val frontCamera = settings.value.frontCamera
                val mirrored = settings.value.mirrored
                if (frontCamera) {
                    settings.value = if (mirrored) {
                        ReusableHelper.disableMirror(cloud)
                        settings.value.copy(mirrored = false)
                    } else {
                        ReusableHelper.enableMirror(cloud)
                        settings.value.copy(mirrored = true)
                    }
                } else {
                    settings.value = if (mirrored) {
                        ReusableHelper.enableMirror(cloud)
                        settings.value.copy(mirrored = false)
                    } else {
                        ReusableHelper.disableMirror(cloud)
                        settings.value.copy(mirrored = true)
                    }
                }
            }

            // On the front camera no device call is made; torchOn is forced false and return
            // leaves handleEvent.
            ToggleTorch -> {
                val settings = engineState.mutableSettings
                if (settings.value.frontCamera) {
                    settings.value = settings.value.copy(torchOn = false)
                    return
                }
                val torchOn = settings.value.torchOn
                val deviceManager = engineState.deviceManager
                if (torchOn) {
                    deviceManager.enableCameraTorch(false)
                    settings.value = settings.value.copy(torchOn = false)
                } else {
                    deviceManager.enableCameraTorch(true)
                    settings.value = settings.value.copy(torchOn = true)
                }
            }

            ToggleMicrophone -> {
                val settings = engineState.mutableSettings
                val micEnabled = settings.value.micEnabled
                val cloud = engineState.trtcCloud
                if (micEnabled) {
                    cloud.muteLocalAudio(true)
                    settings.value = settings.value.copy(micEnabled = false)
                } else {
                    cloud.muteLocalAudio(false)
                    settings.value = settings.value.copy(micEnabled = true)
                }
            }

            is SetExposure -> {
                val value = event.value
                engineState.deviceManager.setExposureCompensation(value)
                engineState.mutableExposure.floatValue = value
            }

            is SwitchVideoSource -> {
                // Settings are written before any check, so a file source with an empty path is
                // still recorded and only logged. A file source returns without touching the
                // camera; otherwise the preview restarts with the current frontCamera and the
                // "host" view.
                val useFile = event.useFile
                val path = event.path
                val logger = LogHolder.instance
                logger.tag("TencentEngine")
                logger.debug("switchVideoSource: useFile=$useFile, path=$path")
                val settings = engineState.mutableSettings
                settings.value = settings.value.copy(
                    useFile = useFile,
                    filePath = path
                )
                if (useFile) {
                    if (path.isNullOrEmpty()) {
                        logger.tag("TencentEngine")
                        logger.error("switchVideoSource: path is null or empty")
                    }
                    return
                }
                val view = viewMap[this.localViewKey]
                trtcCloud.startLocalPreview(getState().frontCamera, view)

            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


}
