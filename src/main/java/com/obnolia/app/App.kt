/*
 * Application class that hands WorkManager the injected Hilt worker factory and gives Coil its
 * singleton image loader from an injected provider. In onCreate it sets a Compose flag, then runs
 * logging, DebugTrap and core-service setup in that order. It reaches onStartupComplete only when
 * remember-me is on or the blocking session check returns true.
 */
package com.obnolia.app

import android.content.Context
import androidx.compose.ui.ComposeUiFlags
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.SingletonImageLoader.Factory as ImageLoaderFactory
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.AppInitializer
import unnamed.AppSessionStarter
import unnamed.BaseApplication
import unnamed.DebugTrap
import unnamed.ScopedProvider
import unnamed.UserSessionManager

@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App(), Configuration.Provider, ImageLoaderFactory {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var session: UserSessionManager

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var imageLoader: ScopedProvider

    /**
     * The provider result is cast to ImageLoader, so a provider that returns another type throws
     * ClassCastException the first time Coil asks for its loader.
     */
    override fun newImageLoader(context: Context): ImageLoader = imageLoader.get() as ImageLoader

    override fun onStartupComplete() {
        super.onStartupComplete()
        // initAppTasks runs only after the superclass hook has finished.
        appInitializer.initAppTasks(this)
    }


    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate() {
        // The flag is set before super.onCreate, so it is already in place before any injection or
        // composition happens.
        ComposeUiFlags.isMediaQueryIntegrationEnabled = true

        // Hilt fills the @Inject fields during super.onCreate, so session and appInitializer
        // cannot be read before this call.
        super.onCreate()
        AppInitializer.initLogging(this, debug = !session.initialized)

        DebugTrap.init()

        appInitializer.initCoreServices(this)

        if (needsInit()) {
            // Without a remembered login, the startup check decides whether to continue
            if (session.rememberMeEnabled || runBlocking { AppSessionStarter.clearSession(appScope) }) {
                onStartupComplete()
            }
        }

    }

    // 提供 WorkManager Configuration，注入自定义 HiltWorkerFactory
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()


}
