package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import atom.core.database.PlatformDatabase
import backend.BackendServer
import backend.LiveRoom
import backend.RoomChat
import backend.sendGift
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import java.io.File
import java.net.URL
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Requests through the app's own client, as NetworkModule builds it, reach the backend replacement through the host setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkApiTest {
    private val server = BackendServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private lateinit var session: UserSessionManager
    private lateinit var client: HttpClient

    @Before
    fun start() {
        System.setProperty("app.server", server.start())
        connectEmulatedNetwork(context)
        val store = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("session") }
        session = UserSessionManager(context, scope, store, DatabaseRegistry(context), DataStoreRegistry(context, scope))
        client = NetworkModule.httpClient(AppModule.json(), NetworkModule.networkMonitor(context), AppVersionProvider(context),
            CachedValueResolver(context, session), session)
    }

    @After
    fun stop() {
        client.close()
        server.stop()
        System.clearProperty("app.server")
    }

    private suspend fun login(phone: String): LoginResponse {
        val sent = client.kRequest<ApiResponse<Unit>>(
            HttpMethod.Post, mapOf("area_code" to "86", "phone" to phone, "scene" to "LOGIN"), null, "api/api/v1/common/sendSmsCode")
        assertTrue(sent.isSuccess())
        val body = mapOf("phone" to phone, "code" to server.lastSmsCode(phone)!!)
        val account = NetworkModule.accountClient(AppModule.json(), client).login(body).data!!
        session.saveSession(account.uid, account.credentials.token, phone, "86", phone)
        return account
    }

    @Test
    fun smsCodeLoginGivesATokenTheClientSends(): Unit = runBlocking {
        // Logged out, the token check finds no session (1001).
        assertEquals(1001, client.kRequest<ApiResponse<Unit>>(HttpMethod.Post, null, null, "api/api/v2/user/token_out").code)
        val account = login("13800138000")
        assertTrue(account.uid.isNotEmpty() && account.credentials.token.isNotEmpty())
        // Logged in, the client adds the user-token header and the check passes.
        assertTrue(client.kRequest<ApiResponse<Unit>>(HttpMethod.Post, null, null, "api/api/v2/user/token_out").isSuccess())
        // A used code does not log in again.
        val again = client.kRequest<ApiResponse<LoginResponse>>(
            HttpMethod.Post, mapOf("phone" to "13800138000", "code" to "000000"), null, "/api/api/v1/user/login")
        assertFalse(again.isSuccess())
    }

    /** Runs the main looper until [done] holds: view-model coroutines resume there. */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun envelopeErrorsReachTheUserAsTheAnswerAsks(): Unit = runBlocking {
        login("13800138001")
        ToastPresenter.presenter = ToastPresenterImpl(ApplicationProvider.getApplicationContext())
        val search = UserSearchApi(ApiClientImpl(AppModule.json(), client))
        val viewModel = object : BaseViewModel2() {}
        // A success without data fails as empty data, shown as a toast.
        viewModel.launchSafe { search.searchUserByNumber("1").getOrThrow() }
        settle { ShadowToast.shownToastCount() == 1 }
        assertEquals("接口返回数据为空", ShadowToast.getTextOfLatestToast())
        // alert 2 asks for a dialog: the message goes to the dialog queue, and no toast follows.
        viewModel.launchSafe { search.searchUserByNumber("").getOrThrow() }
        settle { MessageQueue.getInstance().currentMessage.value != null }
        assertEquals("请输入正确的用户号", MessageQueue.getInstance().currentMessage.value!!.message)
        assertEquals(1, ShadowToast.shownToastCount())
        MessageQueue.getInstance().showNext()
        // Code 1001 (the server forgot the token) ends the session, and the main view model leads back to login.
        val navigator = PendingNavDispatcher(session)
        val stack = NavBackStack<NavKey>(HomeSharedNavKey)
        navigator.onChange = NavBackStackEffect(stack, navigator)
        MainViewModel(navigator)
        server.state.tokens.clear()
        assertEquals(ToastType.RELOGIN, (search.searchUserByNumber("1").exceptionOrNull() as AppException2).level)
        settle { stack.lastOrNull() == LoginNavKey }
        assertEquals(listOf<NavKey>(LoginNavKey), stack.toList())
        assertEquals(Anonymous, session.sessionStateFlow.value)
    }

    @Test
    fun postWithMediaCarriesEachUploadedFileServedUnderItsUrl(): Unit = runBlocking {
        login("13800138004")
        val db = Room.inMemoryDatabaseBuilder(context, PlatformDatabase::class.java).build()
        // The OSS settings come with the app config; the uploader puts each file where they point.
        AppConfigRepository(ApiClientImpl(AppModule.json(), client), db).fetchAppConfig().getOrThrow()
        val files = (1..2).map { i -> File(context.cacheDir, "clip$i.mp4").apply { writeBytes(ByteArray(3000) { (it * i).toByte() }) } }
        // The coordinator uploads the files one by one, then publishes the post with their urls.
        val posts = NetworkModule.postsApi(client)
        val coordinator = UploadCoordinator(posts, FileUploadServiceImpl(context, session, db))
        // A file that cannot be read fails its upload and the batch: no post is published.
        val missing = Uri.fromFile(File(context.cacheDir, "missing.mp4"))
        assertTrue(coordinator.submitUriBatch(LabeledValue.VIDEO, "缺一段", persistentListOf<Any?>(Uri.fromFile(files[0]), missing)).isFailure)
        assertEquals(0, posts.fetchThreads(ThreadsRequest(0, 1, 10)).data?.list.orEmpty().size)
        coordinator
            .submitUriBatch(LabeledValue.VIDEO, "两段视频", persistentListOf<Any?>(*files.map { Uri.fromFile(it) }.toTypedArray())).getOrThrow()
        val post = posts.fetchThreads(ThreadsRequest(0, 1, 10)).data!!.list.single()
        assertEquals("两段视频" to LabeledValue.VIDEO.value, post.content to post.postsType)
        val urls = post.fileList.map { it.fileUrl }
        assertEquals(2, urls.size)
        urls.zip(files).forEach { (url, file) ->
            assertTrue(url, url.startsWith(server.baseUrl + "bucket/app/posts/Android-${session.userId}-") && url.endsWith(".mp4"))
            assertTrue(URL(url).readBytes().contentEquals(file.readBytes()))
        }
        db.close()
    }

    @Test
    fun publishedPostReachesTheFeedWithItsFilesLikesAndComments(): Unit = runBlocking {
        login("13800138002")
        val posts = NetworkModule.postsApi(client)
        assertTrue(posts.submitActionPayload(ActionPayload("第一条动态", fileList = listOf("http://files/a.png"))).isSuccess())
        val feed = posts.fetchThreads(ThreadsRequest(0, 1, 10)).data!!.list
        assertEquals(listOf("第一条动态"), feed.map { it.content })
        val post = feed.single()
        assertEquals("http://files/a.png", post.fileList.single().fileUrl)
        assertTrue(posts.submitActionRetry(ActionRequest(post.id.toInt())).isSuccess())
        assertTrue(posts.submitRequest(SubmitRequest(post.id.toInt(), "好看")).isSuccess())
        val detail = posts.fetchThread(ActionRequest(post.id.toInt())).data!!
        assertTrue(detail.isPraise)
        assertEquals(1, detail.praiseCount)
        val comment = posts.fetchComments(CommentRequest(post.id.toInt(), 1, 10)).data!!.list.single()
        assertEquals("好看" to post.id.toInt(), comment.content to comment.postsId)
        // Unliking and deleting go to their own paths: the like is gone, then the post.
        posts.submitAction(ActionRequest(post.id.toInt()))
        assertFalse(posts.fetchThread(ActionRequest(post.id.toInt())).data!!.isPraise)
        assertTrue(posts.submitActionPaged(ActionRequest(post.id.toInt())).isSuccess())
        assertTrue(posts.fetchThreads(ThreadsRequest(0, 1, 10)).data!!.list.isEmpty())
    }

    @Test
    fun liveListComesThroughTheRepositoryAndItsPagingSource(): Unit = runBlocking {
        login("13800138003")
        server.state.rooms += (1..11).map { LiveRoom(it, 100000 + it, "房间$it", "") }
        val repository = LiveListRepository(LiveApiImpl(AppModule.json(), client))
        val rooms = (repository.fetchLiveList().getOrThrow() as PagedResp<*>).list
        assertEquals("房间1", (rooms.first() as LiveFeedItem).title)
        // The pager's source asks for the page it is given and stops at the server's last page.
        val source = DispatchFunction0(repository, 13)()
        assertEquals(2, (source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).nextKey)
        val last = source.load(PagingSource.LoadParams.Append(2, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("房间11"), last.data.map { (it as LiveFeedItem).title })
        assertNull(last.nextKey)
    }

    @Test
    fun userRepositoryReadsAUserAndSavesTheNickname(): Unit = runBlocking {
        val account = login("13800138005")
        val db = Room.inMemoryDatabaseBuilder(context, PlatformDatabase::class.java).build()
        val repository = UserRepository(UserRemoteApi(AppModule.json(), client), db)
        assertEquals(account.uid, repository.refreshInfo(account.uid.toInt()).getOrThrow().uid)
        // An empty nickname is refused with the server's message; a new one is saved.
        assertEquals("昵称不能为空", repository.updateNickname(account.uid.toInt(), "").exceptionOrNull()!!.message)
        assertEquals("大明", repository.updateNickname(account.uid.toInt(), "大明").getOrThrow())
        assertEquals("大明", server.state.accounts[account.uid]!!.nickname)
        // A user that does not exist fails as the server says.
        assertEquals("用户不存在", repository.refreshInfo(1).exceptionOrNull()!!.message)
        db.close()
    }

    @Test
    fun aCoverUploadIsRegisteredAndKeptAsTheUsersCover(): Unit = runBlocking {
        val account = login("13800138006")
        val db = Room.inMemoryDatabaseBuilder(context, PlatformDatabase::class.java).build()
        AppConfigRepository(ApiClientImpl(AppModule.json(), client), db).fetchAppConfig().getOrThrow()
        val repository = MediaRepository(UserRemoteApi(AppModule.json(), client), session, FileUploadServiceImpl(context, session, db))
        // A file that cannot be read fails the upload, and nothing is registered.
        assertFalse(repository.uploadImage(Uri.fromFile(File(context.cacheDir, "missing.png")), MediaKind.COVER))
        val image = File(context.cacheDir, "cover.png").apply { writeBytes(ByteArray(500) { it.toByte() }) }
        assertTrue(repository.uploadImage(Uri.fromFile(image), MediaKind.COVER))
        val cover = server.state.accounts[account.uid]!!.data.covers.single()
        // The uploader compresses images, so the server keeps the compressed file under the cover's url.
        assertTrue(URL(cover.url).readBytes().isNotEmpty())
        assertEquals(listOf(cover.id to cover.url), repository.updates.first().map { it.id to it.url })
        // A second cover picked from the list becomes the default (first on the server); deleting the first
        // removes it on the server and from the local list, and a cover already gone fails.
        assertTrue(repository.uploadImage(Uri.fromFile(image), MediaType.COVER))
        val covers = server.state.accounts[account.uid]!!.data.covers
        val second = covers.last()
        assertTrue(repository.select(1))
        assertEquals(listOf(second.id, cover.id), covers.map { it.id })
        val first = CoverItem(cover.url, cover.id, cover.status)
        assertTrue(repository.deleteCover(first))
        assertEquals(listOf(second.id), covers.map { it.id })
        assertEquals(listOf(second.id), repository.updates.first().map { it.id })
        assertFalse(repository.deleteCover(first))
        db.close()
    }

    @Test
    fun theDayRankingListsTheSendersOfGiftsByWhatTheyGave(): Unit = runBlocking {
        login("13800138010")
        val anchor = server.state.newAccount("13800138011", "86")
        val (red, yellow) = listOf("小红", "小黄").mapIndexed { i, name ->
            server.state.newAccount("1380013802$i", "86").apply { nickname = name; balance = 100 }
        }
        server.state.sendGift(red, anchor.uid, 102, 1)
        server.state.sendGift(yellow, anchor.uid, 102, 3)
        // The fan-base ranking asks for the day's and the month's senders; the one who gave most comes first.
        val viewModel = ReportViewModel(RankApiClient(client))
        settle { viewModel.dayStateFlow.value is ReportState.Success }
        val day = (viewModel.dayStateFlow.value as ReportState.Success).items
        assertEquals(listOf("小黄" to "30", "小红" to "10"), day.map { it.name to it.count })
    }

    @Test
    fun luckyBulletsSwitchOnlyWhenTheServerTakesIt(): Unit = runBlocking {
        login("13800138009")
        val bullets = LuckyBulletViewModel(session, ApiServiceImpl(client), scope)
        // The switch flips once the server keeps it, and the server's state reads back.
        bullets.toggleFlag()
        assertTrue(bullets.isEnabled.value)
        bullets.isEnabled.value = false
        bullets.refreshStatus()
        assertTrue(bullets.isEnabled.value)
        assertFalse(bullets.hasBullets.value)
        // An expired session (1001) leaves the switch as it was.
        server.state.tokens.clear()
        bullets.toggleFlag()
        assertTrue(bullets.isEnabled.value)
    }

    @Test
    fun aLivesChatRecordsComeNewestFirstAPageAtATime(): Unit = runBlocking {
        val me = login("13800138010")
        val room = LiveRoom(7, me.uid.toInt(), "夜聊", "").also { server.state.rooms += it }
        (1..12).forEach { room.chats += RoomChat(me.uid, "小明", "第${it}句") }
        val api = ApiService3(AppModule.json(), client)
        val first = api.chatRecords(ChatRecordsRequest(7L, 1, 10)).data!!
        assertEquals(12, first.total)
        assertEquals("第12句" to me.uid.toInt(), first.items.first().chatInfo to first.items.first().userId)
        assertEquals(listOf("第2句", "第1句"), api.chatRecords(ChatRecordsRequest(7L, 2, 10)).data!!.items.map { it.chatInfo })
    }
}
