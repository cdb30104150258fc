package com.obnolia.app

import android.app.UiModeManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUIModeManager

/**
 * Android's side of UiModeManager.setApplicationNightMode, which Robolectric only records: the system applies the
 * app's own night mode to its configuration and recreates its running activities.
 */
@Implements(UiModeManager::class)
class SystemNightMode : ShadowUIModeManager() {
    @Implementation(minSdk = Build.VERSION_CODES.S)
    override fun setApplicationNightMode(mode: Int) {
        super.setApplicationNightMode(mode)
        RuntimeEnvironment.setQualifiers(if (mode == UiModeManager.MODE_NIGHT_YES) "+night" else "+notnight")
        Handler(Looper.getMainLooper()).post {
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).forEach { it.recreate() }
        }
    }
}
