package unnamed

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import atom.core.database.PlatformDatabase
import atom.sync.worker.resource.ConfigWorker
import atom.sync.worker.resource.RocketLevelWorker
import atom.sync.worker.resource.UpdateGiftsWorker
import backend.BackendServer
import backend.Level
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start-up workers fetch their resources from the backend replacement into PlatformDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceWorkersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = BackendServer()
    private lateinit var api: ApiClientImpl
    private val db = Room.inMemoryDatabaseBuilder(context, PlatformDatabase::class.java).build()

    /** WorkManager as App configures it, its factory building the workers from this test's client and database. */
    private val workManager: WorkManager by lazy {
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, name: String, params: WorkerParameters) = when (name) {
                UpdateGiftsWorker::class.java.name -> UpdateGiftsWorker(appContext, params, api, db)
                ConfigWorker::class.java.name -> ConfigWorker(appContext, params, AppConfigRepository(api, db))
                else -> RocketLevelWorker(appContext, params, api, db)
            }
        }
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
        WorkManager.getInstance(context)
    }

    /** Queues [worker] as AppInitializer does and waits until it has run once. */
    private fun run(worker: Class<out ListenableWorker>): WorkInfo {
        val request = OneTimeWorkRequest.from(worker)
        workManager.enqueue(request)
        repeat(1000) {
            val info = workManager.getWorkInfoById(request.id).get()!!
            if (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) return info
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        error("${worker.simpleName} did not run")
    }

    /** The app's own client, as NetworkModule builds it, pointed at the backend replacement by the host setting. */
    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(context)
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val store = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("session") }
        val session = UserSessionManager(context, scope, store, DatabaseRegistry(context), DataStoreRegistry(context))
        val json = AppModule.json()
        api = ApiClientImpl(json, NetworkModule.httpClient(json, NetworkModule.networkMonitor(context), AppVersionProvider(context),
            CachedValueResolver(context, session), session))
    }

    @After
    fun stop() {
        api.httpClient.close(); server.stop(); db.close()
        System.clearProperty("app.server")
    }

    @Test
    fun startUpWorkersFillThePlatformDatabase() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(UpdateGiftsWorker::class.java).state)
        assertEquals(listOf("热门", "豪华"), db.giftDao().getCategories().map { it.name })
        assertEquals(server.baseUrl + "files/gift/201.png", db.giftDao().findGiftThumbById(201))
        // A class the backend drops goes, with its gifts.
        server.state.resources.giftClasses.removeAt(1)
        run(UpdateGiftsWorker::class.java)
        assertEquals(listOf(1), db.giftDao().getCategories().map { it.id })
        assertNull(db.giftDao().findGiftThumbById(201))

        assertEquals(WorkInfo.State.SUCCEEDED, run(ConfigWorker::class.java).state)
        assertEquals(30, db.settingDao().read(SettingKey.LIVE_PING_INTERVAL))
        assertEquals(server.baseUrl, db.configDao().get(ConfigKey.END_POINT))

        assertEquals(WorkInfo.State.SUCCEEDED, run(RocketLevelWorker::class.java).state)
        assertEquals(1000L, db.levelDao().findLevel(UserRole.ROCKET_ANCHOR.value, 2)?.totalExp)
        // New levels are a new version, fetched on the next run.
        server.state.resources.rocketLevels = listOf(Level(1, "新1级", 0, ""), Level(2, "新2级", 500, ""))
        run(RocketLevelWorker::class.java)
        assertEquals("新2级", db.levelDao().findLevel(UserRole.ROCKET_ANCHOR.value, 2)?.name)
        assertNull(db.levelDao().findLevel(UserRole.ROCKET_ANCHOR.value, 3))

        // Without the backend the work is retried later and the stored gifts stay.
        server.stop()
        assertEquals(WorkInfo.State.ENQUEUED, run(UpdateGiftsWorker::class.java).state)
        assertEquals(listOf(1), db.giftDao().getCategories().map { it.id })
    }
}
