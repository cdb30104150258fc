/*
 * Stand-in for the Tencent Effect beauty kit's panel view (com.tencent.effect.beautykit, not served):
 * a plain view that keeps the kit, the last parameter list and the listener it is shown with.
 */
package com.tencent.effect.beautykit.view.panelview

import android.content.Context
import android.widget.FrameLayout
import com.tencent.effect.beautykit.TEBeautyKit

class TEPanelView(context: Context) : FrameLayout(context) {
    var beautyKit: TEBeautyKit? = null
        private set
    var lastParamList: String? = null
        private set
    var listener: Any? = null
        private set

    fun setupWithTEBeautyKit(kit: TEBeautyKit?) {
        beautyKit = kit
    }

    fun setLastParamList(params: String) {
        lastParamList = params
    }

    fun showView(listener: Any?) {
        this.listener = listener
        visibility = VISIBLE
    }
}
