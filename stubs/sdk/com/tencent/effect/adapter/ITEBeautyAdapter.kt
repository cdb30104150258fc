/*
 * Stand-in for the Tencent Effect beauty SDK's adapter types (com.tencent.effect.adapter, not served):
 * the callbacks the app implements and the effect states it reports. Only the members the app uses.
 */
package com.tencent.effect.adapter

import com.tencent.xmagic.XmagicApi

interface ITEBeautyAdapter {
    /** Told when the SDK has created its beauty API for a bound camera, and when it destroyed it. */
    interface CallBack {
        fun onCreatedTEBeautyApi(api: XmagicApi?)
        fun onDestroyTEBeautyApi()
    }

    enum class AdapterEffectState { ENABLED, DISABLED }
}

/** The device's direction, as the sensor manager reports it. */
enum class DeviceDirection

object TESensorManager {
    interface EventListener {
        fun onDeviceDirectionChanged(orientation: Int, direction: DeviceDirection)
    }
}
