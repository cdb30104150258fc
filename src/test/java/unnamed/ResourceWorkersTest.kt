package unnamed

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import atom.core.database.PlatformDatabase
import atom.sync.worker.AccountInfoWorker
import atom.sync.worker.LevelWorker
import atom.sync.worker.UserInfoWorker
import atom.sync.worker.resource.BannerWorker
import atom.sync.worker.resource.ConfigWorker
import atom.sync.worker.resource.RocketLevelWorker
import atom.sync.worker.resource.SendGiftTipWorker
import atom.sync.worker.resource.ToyWorker
import atom.sync.worker.resource.UpdateGiftsWorker
import backend.BackendServer
import backend.Image
import backend.Level
import com.obnolia.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start-up workers fetch their resources from the backend replacement into PlatformDatabase (the account's into the user's store),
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
        // An earlier test's App may have started WorkManager (it is process-wide): run the workers on this one's.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(app)
    }

    @After
    fun stop() {
        server.stop(); db.close()
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("app.server")
    }

    @Test
    fun startUpWorkersFillTheirStores() = runBlocking {
        assertEquals(WorkInfo.State.SUCCEEDED, run(UpdateGiftsWorker::class.java).state)
        assertEquals(listOf("热门", "豪华"), db.giftDao().getCategories().map { it.name })
        assertEquals(server.baseUrl + "files/gift/201.png", db.giftDao().findGiftThumbById(201))
        // The rocket's animation is kept under its gift's id; its archive is fetched, unpacked and played as an SVGA.
        val rocket = AnimationDownloader(DatabaseProviderImpl(db), app, Json, app.session).loadAnimation(103)
        assertEquals(AssetType.SVGA to "rocket.svga", rocket?.type to rocket?.fileName?.substringAfterLast('/'))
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

        // User levels are asked for by kind and stored in order, each up to where the next one starts.
        assertEquals(WorkInfo.State.SUCCEEDED, run(LevelWorker::class.java).state)
        assertEquals(listOf(1 to 100L, 2 to 1000L, 3 to Long.MAX_VALUE),
            db.levelDao().getLevelsByType(UserRole.USER.value).first().map { it.level to it.maxValue })
        assertEquals(listOf("新星", "红人"), db.levelDao().getLevelsByType(UserRole.HOST.value).first().map { it.name })

        assertEquals(WorkInfo.State.SUCCEEDED, run(BannerWorker::class.java).state)
        assertEquals(listOf(server.baseUrl + "files/banner/1.png"), db.bannerDao().observe(1).first().map { it.imageUrl })

        // A tip read today stays read when the tips are fetched again, and one the backend drops goes.
        assertEquals(WorkInfo.State.SUCCEEDED, run(SendGiftTipWorker::class.java).state)
        val tips = TipsRepository()
        tips.markRead("101", db)
        server.state.resources.sendTips.remove("103")
        run(SendGiftTipWorker::class.java)
        tips.loadTips(db)
        assertEquals(mapOf("101" to TipsRepository.SendTips("送出玫瑰，表达心意", true)), tips.tips)

        // The signed-in user's balances go to that user's own store.
        val account = server.state.newAccount("13800000004", "86").apply { balance = 520 }
        app.session.saveSession(account.uid, server.state.issueToken(account), account.nickname, "86", account.phone)
        assertEquals(WorkInfo.State.SUCCEEDED, run(AccountInfoWorker::class.java).state)
        assertEquals(520L, app.session.observeUserStore { it.userAccount }.first()?.balance)

        // The shop's prop categories go to t_goods_category, where CategoryRepository reads them.
        assertEquals(WorkInfo.State.SUCCEEDED, run(ToyWorker::class.java).state)
        assertEquals(listOf("座驾", "头像框", "气泡"), db.goodsCategoryDao().getCategoriesFlow().first().map { it.name })

        // The signed-in user's profile, relation counts, role, images and identity go to that user's database, the levels to the store.
        val others = (1..7).map { server.state.newAccount("1390000000$it", "86") }
        others.take(3).forEach { it.data.follows += account.uid }
        account.data.apply {
            follows += others.take(2).map { it.uid }; guests += others.map { it.uid }
            guildId = 12; role = 2; admin = 1; level = 5; decorations["vehicle"] = 31
            covers += Image(9, "c.png"); images += Image(8, "s.png", 2)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, run(UserInfoWorker::class.java).state)
        app.session.withUserDb { userDb ->
            val info = userDb.userInfoDao()
            assertEquals(account.nickname, info.getString(UserField.NICKNAME))
            assertEquals(listOf(3, 2, 7, 12, 2, 1, 31), listOf(UserField.FOLLOWED, UserField.FOLLOWING, UserField.GUESTS,
                UserField.GUILD_ID, UserField.ROLE, UserField.PLATFORM_ADMIN, UserField.ANIM_ID_VEHICLE).map { info.getInt(it) })
            withContext(Dispatchers.IO) { userDb.query("SELECT id, status, type FROM t_user_media_property ORDER BY id", null) }.use {
                assertEquals(listOf("8 2 1", "9 1 2"), generateSequence { if (it.moveToNext()) "${it.getInt(0)} ${it.getInt(1)} ${it.getInt(2)}" else null }.toList())
            }
        }
        assertEquals(5, app.session.observeUserStore { it.statistics }.first()?.level)

        // Without the backend the work is retried later and the stored gifts stay.
        server.stop()
        assertEquals(WorkInfo.State.ENQUEUED, run(UpdateGiftsWorker::class.java).state)
        assertEquals(listOf(1), db.giftDao().getCategories().map { it.id })
        assertEquals(WorkInfo.State.ENQUEUED, run(LevelWorker::class.java).state)
        assertEquals(listOf("新星", "红人"), db.levelDao().getLevelsByType(UserRole.HOST.value).first().map { it.name })
    }
}
