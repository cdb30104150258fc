/*
 * Performs app start-up work through two entry points that share the injected coroutine scope.
 * initAppTasks runs at most once per instance: it sets up MMKV storage and the global app
 * reference, enqueues ten independent one-time workers, initializes the Douyin open SDK, and then
 * plants log trees in a background coroutine. initCoreServices works on its own: it logs app and
 * device details, registers lifecycle tracking, wires the toast presenter, installs the app
 * context and an HTTP response cache, and starts exception collection.
 */
package unnamed

import android.net.http.HttpResponseCache
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import atom.sync.worker.AccountInfoWorker
import atom.sync.worker.CopyAssetsToFileWorker
import atom.sync.worker.LevelWorker
import atom.sync.worker.UserInfoWorker
import atom.sync.worker.resource.BannerWorker
import atom.sync.worker.resource.ConfigWorker
import atom.sync.worker.resource.RocketLevelWorker
import atom.sync.worker.resource.SendGiftTipWorker
import atom.sync.worker.resource.ToyWorker
import atom.sync.worker.resource.UpdateGiftsWorker
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.obnolia.app.App
import com.obnolia.app.R
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppInitializer @Inject constructor(
    val versionInfo: AppVersionProvider,
    val scope: CoroutineScope
) {
    /**
     * The atomic flag lets exactly one caller proceed, even when calls arrive concurrently from
     * different threads.
     */
    val initialized = AtomicBoolean(false)

    fun initAppTasks(app: App) {
        // getAndSet returns the previous value, so the first call sees false and continues. The
        // flag is never cleared, so even if a later step throws, every repeat call still returns
        // here.
        if (initialized.getAndSet(true)) {
            Timber.tag("AppInit").d("已完成过初始化，跳过")
            return
        }

        // 初始化持久化存储
        MMKV.initialize(app)

        // 初始化全局上下文
        AppRegistry.app = app

        // 加入工作队列
        val workManager = WorkManager.getInstance(app)
        // Independent one-time requests with no chaining, so WorkManager may run them in any
        // order.
        val workRequests: MutableList<OneTimeWorkRequest> = mutableListOf(
            OneTimeWorkRequest.from(UpdateGiftsWorker::class.java),
            OneTimeWorkRequest.from(ConfigWorker::class.java),
            OneTimeWorkRequest.from(RocketLevelWorker::class.java),
            OneTimeWorkRequest.from(CopyAssetsToFileWorker::class.java),
            OneTimeWorkRequest.from(LevelWorker::class.java),
            OneTimeWorkRequest.from(BannerWorker::class.java),
            OneTimeWorkRequest.from(SendGiftTipWorker::class.java),
            OneTimeWorkRequest.from(UserInfoWorker::class.java),
            OneTimeWorkRequest.from(ToyWorker::class.java),
            OneTimeWorkRequest.from(AccountInfoWorker::class.java),
        )
        workManager.enqueue(workRequests)

        // 初始化抖音sdk
        com.bytedance.sdk.open.douyin.a.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))

        // 初始化任务
        scope.launch { initInBackground(app) }
    }

    /**
     * HttpResponseCache.install can throw IOException, so callers must handle it. This method has
     * no once-only guard, so each call registers another ActivityTracker.
     */
    @Throws(IOException::class)
    fun initCoreServices(app: App) {
        // ======================== 打印应用基本信息 ========================
        ToastPresenter.info("AppInit","=====================================================================")
        // Logs the app name, the version name and the version code.
        ToastPresenter.info("AppInit","${app.getString(R.string.application_name)},vn=${versionInfo.packageVersion.value},vc=${versionInfo.getVersionCode()}")
        ToastPresenter.info("AppInit","${Build.BRAND}-${Build.MODEL}-${Build.MANUFACTURER}-${Build.PRODUCT}")
        ToastPresenter.info("AppInit","Android${Build.VERSION.RELEASE}-SDK${Build.VERSION.SDK_INT}")
        ToastPresenter.info("AppInit","=====================================================================")
        ToastPresenter.debug("AppInit","开始基础初始化任务...")

        // Activity生命周期跟踪
        val activityTracker = ActivityTracker()
        app.registerActivityLifecycleCallbacks(activityTracker)

        // A new reporter is created on every call, but it is stored only when the presenter wiring
        // below runs.
        val exceptionReporter = ExceptionReporter()

        // 注册Toast前台消息队列
        val contextHolder = AppContextHolder.getInstance()
        // Wiring runs only if any of the three fields is still null. This keeps existing values
        // and avoids registering LifecycleTracker twice.
        if (ToastPresenter.app == null || ToastPresenter.presenter == null || ToastPresenter.reporter == null) {
            ToastPresenter.app = app
            app.registerActivityLifecycleCallbacks(LifecycleTracker.getInstance())
            ToastPresenter.presenter = ToastPresenterImpl(app)
            ToastPresenter.reporter = exceptionReporter
        }

        // 初始化应用上下文
        contextHolder.setContext(app.applicationContext)
        ContextInstaller.install(app.applicationContext)

        // Http响应缓存仅 128MB
        val cacheSize = (128 * 1024 * 1024).toLong() // 128MB
        // 128 * 1024 * 1024 = 134,217,728 bytes, which still fits in an Int before toLong. The
        // cache lives in cacheDir/http.
        val httpCache = File(app.cacheDir,"http")
        HttpResponseCache.install(httpCache, cacheSize)

        // Collection starts asynchronously, so this method returns before it runs.
        scope.launch { AutoFeedback.autoCollectExceptions(app) }
    }

    /**
     * Runs in the coroutine launched at the end of initAppTasks, after the workers are already
     * enqueued.
     */
    private suspend fun initInBackground(app: App) {
        initLogging(app,AppConfig.DEBUG)

        // Logged after the trees are planted, so the message reaches them.
        ToastPresenter.debug("AppInit","初始化日志记录...")
    }

    companion object {
        @JvmStatic
        fun initLogging(app: App, debug: Boolean) {
            // Logs go to filesDir/app_log, which is created first if it is missing.
            val logDir = FileManager(app).context.filesDir.resolve("app_log")
            if (!logDir.exists()) logDir.mkdirs()
            // The file tree is always planted and the console tree only in debug. Each call adds
            // new trees to any already planted.
            Timber.plant(FileTree(logDir, null, LogOptions()))
            if (debug) Timber.plant(ConsoleTree())
        }
    }
}
