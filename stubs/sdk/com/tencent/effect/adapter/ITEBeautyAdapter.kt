/*
 * Stand-in for the Tencent Effect beauty SDK's adapter types (com.tencent.effect.adapter, not served):
 * the callbacks the app implements, the effect states it reports and its direction sensor. Only the
 * members the app uses.
 */
package com.tencent.effect.adapter

import android.content.Context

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

/** The device's direction sensor: between [start] and [stop] it tells [listener] how the device is turned. No sensor is here. */
class TESensorManager(val context: Context?, val listener: EventListener?) {
    var started = false
        private set

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    interface EventListener {
        fun onDeviceDirectionChanged(orientation: Int, direction: DeviceDirection)
    }
}
