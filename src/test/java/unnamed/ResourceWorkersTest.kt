package unnamed

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import atom.core.database.PlatformDatabase
import atom.sync.worker.resource.ConfigWorker
import atom.sync.worker.resource.RocketLevelWorker
import atom.sync.worker.resource.UpdateGiftsWorker
import backend.BackendServer
import backend.Level
import com.obnolia.app.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start-up workers fetch their resources from the backend replacement into PlatformDatabase,
 * created as the app creates them: by the WorkManager that App configures with its own worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceWorkersTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val server = BackendServer()
    /** The app's database file, read beside the app's own instance. */
    private val db by lazy { Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build() }
    private val workManager get() = WorkManager.getInstance(app)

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

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(app)
    }

    @After
    fun stop() {
        server.stop(); db.close()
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
