/*
 * Owns a Tencent beauty kit for TRTC, its adapter and helper stores, and the Compose panel that
 * shows the beauty controls. The kit is set from outside through the public field. Saving exports
 * the kit's in-use parameters into private shared preferences; it runs on release and whenever the
 * panel content leaves composition. Release saves first and only then drops the kit, because a
 * null kit makes saving do nothing.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.tencent.effect.adapter.ITEBeautyAdapter
import com.tencent.effect.adapter.trtc.TEBeautyTRTCAdapter
import com.tencent.effect.beautykit.TEBeautyKit

class TencentBeautyManager(@JvmField val context: Context) {

    companion object {
        const val defaultIndex = 0
    }

    @JvmField var beautyKit: TEBeautyKit? = null

    /**
     * Built on the first getAdapter call; later calls get the same instance.
     */
    private val adapterLazy = lazy {
        TEBeautyTRTCAdapter()
    }

    val trtcBridge = TrtcBeautyBridge(this)
    
    @JvmField val settingsStore = BeautySettingsStore()
    @JvmField val cacheStore = BeautyCacheStore()
    private val eventHandler = BeautyApiCallback(this)

    /** What the beauty adapter tells when the kit's beauty API comes and goes. */
    val callback: ITEBeautyAdapter.CallBack get() = eventHandler

    /** Keeps the kit's parameters and lets the kit go; the adapter is unbound by its owner. */
    fun release() {
        saveBeautyParams()
        beautyKit = null
    }

    fun getAdapter(): TEBeautyTRTCAdapter {
        return adapterLazy.value
    }

    // 保存美颜参数
    fun saveBeautyParams() {
        // With no kit, nothing is written and any earlier saved parameters stay.
        beautyKit?.let { kit ->
            val sharedPreferences = context.getSharedPreferences("beauty_settings", Context.MODE_PRIVATE)
            val params = kit.exportInUseSDKParam()
            val editor = sharedPreferences.edit()
            editor.putString("current_beauty_params", params)
            // commit writes synchronously on the calling thread, so the parameters are on disk
            // when this returns.
            editor.commit()
        }
    }

    @Composable
    fun TeBeautyPanelDialog(
        visible: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            TeBeautyPanelDialogContent(modifier, onClick)
        }
    }

    @Composable
    fun TeBeautyPanelDialogContent(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        Box(modifier = modifier.fillMaxSize()) {
            // Covers the whole box behind the panel, so taps outside the panel reach onClick.
            Spacer(modifier = Modifier.fillMaxSize().clickable(onClick = onClick))

            // Container that hosts the beauty panel view
            var panelContainer: FrameLayout? = null

            // The safe call tags the container only if the factory has already stored it.
            LaunchedEffect(Unit) {
                panelContainer?.tag = this@TencentBeautyManager
            }

            DisposableEffect(Unit) {
                // Runs when the content leaves composition, such as after the exit slide finishes.
                onDispose { saveBeautyParams() }
            }

            AndroidView(
                factory = { ctx -> FrameLayout(ctx).also { panelContainer = it } },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
            )
        }
    }
}
