/*
 * Stand-in for the Tencent Effect beauty kit (com.tencent.effect.beautykit, not served): a renderer,
 * not rebuilt. Only the members the app calls. The kit's licence check (setupSDK) always refuses here,
 * as no licence server can be had; a kit made over an API keeps the effect list it is given and
 * exports it as JSON.
 */
package com.tencent.effect.beautykit

import android.content.Context
import com.google.gson.Gson
import com.tencent.xmagic.XmagicApi

class TEBeautyKit(val api: XmagicApi?) {
    private var effects: List<*> = emptyList<Any>()
    var tipsListener: Any? = null
        private set
    var aiDataListener: Any? = null
        private set

    fun exportInUseSDKParam(): String = Gson().toJson(effects)

    fun setEffectList(list: List<*>?) {
        effects = list.orEmpty()
    }

    fun setTipsListener(listener: Any?) {
        tipsListener = listener
    }

    fun setAIDataListener(listener: Any?) {
        aiDataListener = listener
    }

    /** Hears the end of the kit's set-up. */
    interface OnInitListener

    companion object {
        private var resPath = ""

        /** Whether the licence check passed: never, here. */
        var licensed = false
            private set

        @JvmStatic
        fun setResPath(path: String) {
            resPath = path
        }

        @JvmStatic
        fun getResPath(): String = resPath

        @JvmStatic
        fun setupSDK(context: Context?, licenceUrl: String, licenceKey: String, listener: OnInitListener?) {
            licensed = false
        }
    }
}
