/*
 * Stand-in for the Tencent Effect beauty SDK's TRTC adapter (com.tencent.effect.adapter.trtc, not
 * served), which renders beauty effects into the camera frames of a TRTC cloud: a renderer, not
 * rebuilt. It keeps what it is bound to and told; since the SDK's licence never passes here
 * (TEBeautyKit.setupSDK), binding creates no beauty API, and unbinding tells the callback it is gone.
 */
package com.tencent.effect.adapter.trtc

import android.content.Context
import com.tencent.effect.adapter.ITEBeautyAdapter
import com.tencent.trtc.TRTCCloud
import com.tencent.xmagic.XmagicConstant

class TEBeautyTRTCAdapter(val mode: XmagicConstant.EffectMode?, val resPath: String?) {
    constructor() : this(null, null)

    var callBack: ITEBeautyAdapter.CallBack? = null
        private set
    var effectState = ITEBeautyAdapter.AdapterEffectState.ENABLED
        private set
    var orientation = 0
        private set
    var frontCamera = true
        private set

    fun bind(context: Context?, cloud: TRTCCloud?, callBack: ITEBeautyAdapter.CallBack?) {
        this.callBack = callBack
    }

    fun unbind() {
        callBack?.onDestroyTEBeautyApi()
        callBack = null
    }

    fun notifyScreenOrientationChanged(orientation: Int) {
        this.orientation = orientation
    }

    fun notifyCameraChanged(front: Boolean, mirrored: Boolean) {
        frontCamera = front
    }

    fun notifyEffectStateChanged(state: ITEBeautyAdapter.AdapterEffectState) {
        effectState = state
    }
}
