/*
 * Launch activity that installs the splash screen, sets the Compose content and forwards activity
 * results to UMShareAPI. Deep-link URIs from both the launch intent and later intents go through
 * handleDeepLink. There the "type" query parameter and the current session state pick a navigation
 * key. The key is navigated to at once when the injected PendingNavDispatcher already has a back
 * stack. Otherwise it is stored as its currentKey for later.
 */
package com.obnolia.app

import android.app.ComponentCaller
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation3.runtime.NavKey
import com.umeng.socialize.UMShareAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.Connected
import unnamed.DetailKey
import unnamed.ErrorReporter
import unnamed.HomeNavKey
import unnamed.LogHolder
import unnamed.MainScreenContent
import unnamed.MainViewModel
import unnamed.NoOpHolder2
import unnamed.PendingNavDispatcher
import unnamed.UserNavKey
import unnamed.UserProfileKey
import unnamed.UserSessionManager

/**
 * 主启动 Activity，负责 SplashScreen 和深度链接处理
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {
    
    // Navigator injected from DI
    @Inject
    lateinit var navigator: PendingNavDispatcher

    @Inject
    lateinit var session: UserSessionManager

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is flagged for hardware acceleration before any content is attached.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        
        // Install splash screen before super.onCreate()
        val splashScreen = installSplashScreen()
        
        // navigator and session are injected during super.onCreate, so the handleDeepLink call
        // below must come after this line.
        super.onCreate(savedInstanceState)
        
        // Enable edge-to-edge
        enableEdgeToEdge()

        // Handle deep link from the launch intent
        handleDeepLink(intent)

        splashScreen.setOnExitAnimationListener(ErrorReporter())

        setContent {
            MainScreenContent()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onStop() {
        super.onStop()
    }




    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        caller: ComponentCaller
    ) {
        super.onActivityResult(requestCode, resultCode, data, caller)
        // Each result is passed on to UMShareAPI after the framework's own handling, so the
        // library sees results delivered to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
 }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent means later reads of intent return this one rather than the
        // launch intent.
        this.intent = intent
        handleDeepLink(intent)
    }

    /**
     * Handle deep links from Intent
     */
    fun handleDeepLink(intent: Intent?) {
        // Intents with no data URI are ignored, and so is an intent whose data this method has
        // already cleared.
        intent?.data?.let { uri ->
            LogHolder.logger.debug("handleDeepLink: %s", uri)
            val notificationType = uri.getQueryParameter("type")
            // For example, type=3&postId=42 while Connected gives DetailKey(42). postId=abc gives
            // null, and an unknown or missing type also gives null, so no navigation happens.
            val key: NavKey? = when (notificationType) {
                "2" -> {
                    // Profile - 需要认证
                    when (session.sessionStateFlow.value) {
                        is Connected -> {
                            // 已认证，路由到 profile 页面
                            val userId = uri.getQueryParameter("userId")?.takeIf { it.isNotEmpty() }
                            // An empty userId is turned into null by takeIf, so no key is produced
                            // and nothing is navigated.
                            userId?.let { UserProfileKey(it) }
                        }
                        // This when has no else branch, so it compiles only if the session state
                        // has exactly these two cases. Any state other than Connected sends the
                        // user to HomeNavKey instead of the requested page.
                        NoOpHolder2 -> {
                            // 未登录
                            HomeNavKey
                        }
                    }
                }
                "3" -> {
                    // 需要认证
                    when (session.sessionStateFlow.value) {
                        is Connected -> {
                            uri.getQueryParameter("postId")
                                ?.toIntOrNull()
                                ?.let { DetailKey(it) }
                        }
                        NoOpHolder2 -> {
                            // 未登录
                            HomeNavKey
                        }
                    }
                }
                "1" -> {
                    when (session.sessionStateFlow.value) {
                        is Connected -> {
                            val userId = uri.getQueryParameter("userId")?.takeIf { it.isNotEmpty() }
                            userId?.let {
                                // The second argument is always an empty string here.
                                UserNavKey(it,"")
                            }
                        }
                        NoOpHolder2 -> {
                            // 未登录
                            HomeNavKey
                        }
                    }
                }
                else -> null
            }
            
            key?.let {
                // The back stack is read under navigator.lock; null means the navigator is not set
                // up yet.
                val initialized = synchronized(navigator.lock) { navigator.backStack != null }
                if (initialized) {
                    // navigate receives null as its second argument.
                    navigator.navigate(it, null)
                } else {
                    // 存储待处理导航
                    navigator.currentKey = it
                }
            }

            // Clearing the data marks the link as handled, so running handleDeepLink again on the
            // same intent does nothing.
            intent.data = null
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
