/*
 * Binds a beauty panel to the kit, restores the saved parameter list from private preferences,
 * then shows the panel through the bridge.
 */
package unnamed

import android.content.Context
import com.tencent.effect.beautykit.view.panelview.TEPanelView

private suspend fun TencentBeautyManager.beautyPanelSetupContinuation(teView: TEPanelView?) {
  teView?.setupWithTEBeautyKit(beautyKit)
  val paramsUrl = context.getSharedPreferences(
    "beauty_settings",
    Context.MODE_PRIVATE
  ).getString("current_beauty_params", "") ?: ""

  // A missing key and a stored empty string both give empty, so nothing is restored.
  if (paramsUrl.isNotEmpty()) {
    teView?.setLastParamList(paramsUrl)
  }

  teView?.showView(trtcBridge)
}
