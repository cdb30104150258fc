/*
 * Holds a TRTC cloud instance, its device manager and two Compose states: camera settings and a
 * float level starting at -0.08. It exposes the same objects under extra names.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud

class TrtcCameraState(
    val trtcCloud: TRTCCloud,
    val config: TencentBeautyManager
) {
    /**
     * The device manager is read once, at construction.
     */
    val deviceManager: TXDeviceManager = trtcCloud.deviceManager
    val settings = mutableStateOf(CameraSettings())
    /**
     * This is the same state object as settings, so a write through either name is seen through
     * both.
     */
    val settingsState = settings
    val level = mutableFloatStateOf(-0.08f)

    val levelState = level

    /* The same states under the names the engine (TrtcSession) reads them by. */
    val mutableSettings get() = settingsState
    val exposure get() = level
    val mutableExposure get() = levelState
    val beautyAdapter get() = config
}
