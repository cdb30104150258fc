/*
 * Builds one dependency binding per instance of the app's graph. The constructor fixes an index,
 * and each get() call runs the matching branch and returns a newly constructed object or the
 * result of a module provider function. Branches fetch their own inputs through other providers on
 * the container, so resolving one binding can set off a chain of get() calls. The HTTP client,
 * session manager, database and JSON binding are the inputs most branches ask for. The provider
 * itself holds nothing but the container and the index, and any index without a branch throws
 * AssertionError.
 */
package unnamed

import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.room.Room
import atom.core.database.PlatformDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

/**
 * Switching provider of [AppComponent]: [get] builds the binding selected by [id].
 */
class ServiceProvider(
    val container: AppComponent,
    id: Int,
) : Provider<Any> {
    /**
     * The index is narrowed to a Byte, and toByte keeps only the low 8 bits. Every index used
     * below (0 to 120) survives the round trip, but a value such as 300 would wrap to 44 and
     * silently select the billing API branch instead of failing.
     */
    val id: Byte = id.toByte()

    /**
     * The byte is widened back to Int before matching. Because the when is exhaustive only through
     * its else branch, an index with no case throws AssertionError carrying the stored byte rather
     * than returning null.
     */
    override fun get(): Any = when (id.toInt()) {
        0 -> {
            // Room opens the file lazily, on the first query rather than at build(). The spread
            // passes every migration returned by DatabaseMigrations.all(). Schema changes
            // therefore need a matching migration there, or opening an upgraded database fails.
            Room.databaseBuilder(container.app.context, PlatformDatabase::class.java, "app_platform.db").addMigrations(*DatabaseMigrations.all()).build()
        }
        // ignoreUnknownKeys lets responses carry extra fields without a decode failure. isLenient
        // accepts relaxed JSON syntax. encodeDefaults also writes properties whose values equal
        // their defaults, so request bodies include them.
        1 -> Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }
        2 -> {
            val context = container.app.context
            // The generic argument is erased, so this cast checks only DataStore. A store of a
            // different element type would fail later, when it is used.
            val dataStore = container.dataStore.get() as DataStore<Preferences>
            val scope = container.appScope.get() as CoroutineScope
            val sessionSerializer = container.sessionSerializer.get() as AppDataSerializable
            val sessionCache = container.sessionCache.get() as AppConfigSerializable
            // The session manager is wired to the shared app scope and preferences store, plus two
            // serializers obtained from their own bindings before construction.
            UserSessionManager(
                context = context,
                scope = scope,
                dataStore = dataStore,
                config = sessionSerializer,
                cacheSerializer = sessionCache,
            )
        }
        3 -> {
            val context = container.app.context
            val appScope = container.appScope.get() as CoroutineScope
            // A new DataStore is created on every call. DataStore permits only one active instance
            // per file within a process, so this binding must be resolved once for the file that
            // produceFile names.
            PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = emptyList(),
                scope = appScope,
                produceFile = ContextLambda(context, 1),
            )
        }
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope. Dispatchers.IO runs that work on the blocking-I/O pool. Each call creates an
        // independent scope that nothing here cancels.
        4 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Session serializer creation is delegated to the data module, which receives the
        // application context.
        5 -> ModuleProviders.provideSessionSerializer(container.dataModule, container.app.context)
        6 -> ModuleProviders.provideSessionCache(container.dataModule, container.app.context)
        7 -> {
            // The DAO comes from the database binding, so resolving this branch also triggers the
            // database provider.
            val db = container.database.get() as PlatformDatabase
            db.agentDao()
        }
        8 -> {
            val imageClient = container.imageClient
            // An existing LazyProvider is reused as is. Anything else is wrapped, so the image
            // HTTP client is not created until the fetcher first asks for it.
            val lazyClient = if (imageClient is LazyProvider<*>) {
                imageClient
            } else {
                // requireNonNull throws NullPointerException here if the image client provider is
                // null, instead of deferring the failure to the first image fetch.
                LazyProvider(Objects.requireNonNull(imageClient))
            }
            val context = container.app.context
            val builder = ImageLoaderBuilder(context)
            // Decoders and the fetcher are registered on this builder in the order shown, then
            // frozen into the loader's components by build().
            val registry = DecoderRegistry.Builder()
            // Animated images are decoded natively from API 28; older versions use the GIF decoder
            if (Build.VERSION.SDK_INT >= 28) {
                registry.addDecoder(AnimatedDecoder.Factory())
            } else {
                registry.addDecoder(GifDecoderCompat.Factory())
            }
            // Vector and video decoders are added on every API level, after the animated-image
            // decoder chosen above.
            registry.addDecoder(VectorDecoder.Factory())
            registry.addDecoder(VideoDecoder.Factory())
            // The fetcher reaches the network client through two wrappers around the lazy
            // provider. Building the loader therefore never forces the HTTP client into existence.
            val clientLambda = LazyLambda(lazyClient, 6)
            val networkClient = NetworkClientLambda(clientLambda, 0)
            // The HTTP fetcher factory is registered only for ImageUri data.
            registry.addFetcher(HttpFetcher.Factory(networkClient), ImageUri::class)
            builder.components = registry.build()
            val enabled = CacheMode.ENABLED
            // defaults is replaced through copy() rather than mutated. Each step reads the current
            // builder.defaults, so the memory-cache setting survives the disk-cache copy that
            // follows.
            builder.defaults = builder.defaults.copy(memoryCachePolicy = enabled)
            builder.defaults = builder.defaults.copy(diskCachePolicy = enabled)
            // Both caches are wrapped in lazy(), so each one is created on first access rather
            // than while the loader is being built.
            builder.memoryCacheLazy = lazy(StaticLambda(14))
            builder.diskCacheLazy = lazy(ContextLambda(context, 0))
            val thresholdKey = LoaderExtras.thresholdKey
            val threshold = 0.1
            val extras = builder.extras
            // The extras map is written in place: first the 0.1 value under the threshold key,
            // then the boolean flag.
            extras.set(thresholdKey, threshold)
            extras.set(RequestExtras.flagKey, true)
            val imageKey = ImageExtras.defaultKey
            val fadeFactory = FadeTransition.Factory(200)
            // A fade transition factory is stored as the default transition extra for requests.
            extras.set(RequestExtras.transitionKey, fadeFactory)
            val precision = PrecisionMode.EXACT
            // Precision is applied last, again through copy(), so the cache policies set above are
            // kept.
            builder.defaults = builder.defaults.copy(precision = precision)
            builder.build()
        }
        // The image client comes from the app module and is the value branch 8 wraps lazily when
        // the container's image client is resolved.
        9 -> AppModuleProviders.provideImageClient(container.appModule)
        // Each factory branch passes this provider, so the factory keeps a route back to the
        // container and its bindings.
        10 -> ScopedFactory(this, 6)
        11 -> {
            val accountApi = container.accountApi.get() as AccountApi
            val database = container.database.get() as PlatformDatabase
            val sessionManager = container.sessionManager.get() as UserSessionManager
            // The account repository combines the remote account API, the database and the session
            // manager.
            AccountRepository(accountApi, database, sessionManager)
        }
        12 -> {
            val httpClient = container.httpClient.get() as HttpClient
            val sessionManager = container.sessionManager.get() as UserSessionManager
            // The account API client sends requests through the shared HTTP client and receives
            // the session manager.
            AccountApiClient(httpClient, sessionManager)
        }
        13 -> {
            val json = container.json.get() as Json
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val appVersionProvider = container.appVersionProvider.get() as AppVersionProvider
            val cachedValueResolver = container.cachedValueResolver.get() as CachedValueResolver
            val networkMonitor = container.networkMonitor.get() as NetworkMonitor
            // A new OkHttp-backed client is built per call. commonHttpConfig receives all five
            // dependencies, so resolving the HTTP client also resolves JSON, session, version,
            // cache and network bindings.
            HttpClient(OkHttp) {
                commonHttpConfig(json, networkMonitor, appVersionProvider, cachedValueResolver, sessionManager)
            }
        }
        14 -> AppVersionProvider(container.app.context)
        15 -> {
            val context = container.app.context
            // The session-manager binding is cast to PrefsStore here, while other branches cast
            // the same binding to UserSessionManager. The object must satisfy both types, or this
            // branch throws ClassCastException.
            CachedValueResolver(context, container.sessionManager.get() as PrefsStore)
        }
        // Network monitoring is created by the network module from the application context.
        16 -> ModuleProviders.provideNetworkMonitor(container.networkModule, container.app.context)
        17 -> ScopedFactory(this, 7)
        18 -> {
            val json = container.json.get() as Json
            val httpClient = container.httpClient.get() as HttpClient
            // The remote user API needs both JSON and the HTTP client.
            UserRemoteApi(json, httpClient)
        }
        19 -> StaticFactory(0)
        20 -> ScopedFactory(this, 8)
        21 -> StaticFactory(1)
        22 -> SimpleFactory(3)
        23 -> ScopedFactory(this, 9)
        24 -> {
            val database = container.database.get() as PlatformDatabase
            val userApi = container.userApi.get() as UserApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            // The user repository reads through the database and the user API, and the session
            // manager is passed to it as well.
            UserRepository(database, userApi, sessionManager)
        }
        25 -> SimpleFactory(4)
        26 -> ScopedFactory(this, 10)
        27 -> SimpleFactory(0)
        28 -> ScopedFactory(this, 0)
        29 -> ScopedFactory(this, 1)
        30 -> SimpleFactory(1)
        31 -> ScopedFactory(this, 2)
        32 -> ScopedFactory(this, 3)
        33 -> SimpleFactory(2)
        34 -> ScopedFactory(this, 4)
        35 -> ScopedFactory(this, 5)
        36 -> {
            val profileApi = container.profileApi.get() as ProfileApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            ProfileRepository(profileApi, sessionManager)
        }
        37 -> {
            val json = container.json.get() as Json
            val httpClient = container.httpClient.get() as HttpClient
            ProfileApiClient(json, httpClient)
        }
        38 -> {
            val appVersionProvider = container.appVersionProvider.get() as AppVersionProvider
            val defaultScope = container.defaultScope.get() as CoroutineScope
            // The initializer gets the Default-dispatcher scope from the defaultScope binding, not
            // the I/O app scope.
            AppInitializer(appVersionProvider, defaultScope)
        }
        // Same supervisor arrangement as branch 4, but on Dispatchers.Default for CPU-bound work.
        39 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        40 -> UserDataRepository(container.sessionManager.get() as UserSessionManager)
        // The event flow holder takes no dependencies.
        41 -> EventFlowHolder()
        42 -> UserInfoRepository(container.userApi.get() as UserApi)
        43 -> {
            val billingApi = container.billingApi.get() as BillingApi
            val database = container.database.get() as PlatformDatabase
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val appSettings = container.appSettings.get() as AppSettings
            // The billing repository is the only consumer here that needs the billing API,
            // database, session manager and app settings together.
            BillingRepository(billingApi, database, sessionManager, appSettings)
        }
        44 -> BillingApiClient(container.httpClient.get() as HttpClient)
        45 -> {
            val context = container.app.context
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val database = container.database.get() as PlatformDatabase
            // The settings implementation uses the context, session manager and database. Branches
            // 43, 65, 73, 101, 112 and 113 get it through the appSettings binding.
            AppSettingsImpl(context, sessionManager, database)
        }
        // File storage and asset reading need only the application context.
        46 -> LocalFileStore(container.app.context)
        47 -> AssetReader(container.app.context)
        48 -> {
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val database = container.database.get() as PlatformDatabase
            SessionRepository(sessionManager, database)
        }
        49 -> {
            val liveApi = container.liveApi.get() as LiveApi
            val liveRoomApi = container.liveRoomApi.get() as LiveRoomApi
            val profileApi = container.profileApi.get() as ProfileApi
            val liveConfigApi = container.liveConfigApi.get() as LiveConfigApi
            // The live repository aggregates four APIs and no local storage.
            LiveRepository(liveApi, liveRoomApi, profileApi, liveConfigApi)
        }
        50 -> {
            val json = container.json.get() as Json
            val httpClient = container.httpClient.get() as HttpClient
            LiveApiClient(json, httpClient)
        }
        51 -> LiveRoomApiClient(container.httpClient.get() as HttpClient)
        // The live config API is produced by the network module from the shared HTTP client.
        52 -> ModuleProviders.provideLiveConfigApi(container.networkModule, container.httpClient.get() as HttpClient)
        53 -> {
            val userApi = container.userApi.get() as UserApi
            val database = container.database.get() as PlatformDatabase
            UserCacheRepository(userApi, database)
        }
        54 -> {
            val database = container.database.get() as PlatformDatabase
            val sessionManager = container.sessionManager.get() as UserSessionManager
            LocalDataRepository(database, sessionManager)
        }
        55 -> LivePreferences(container.app.context)
        56 -> {
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val networkMonitor = container.networkMonitor.get() as NetworkMonitor
            val defaultScope = container.defaultScope.get() as CoroutineScope
            // The socket URL is read once, when the client is constructed. A later change to the
            // session's endpoints does not reach an existing socket client.
            val socketUrl = sessionManager.endpoints.socketUrl
            // "Room-WebSocket" is passed to SocketConfig as its second argument, alongside the
            // URL.
            val socketConfig = SocketConfig(socketUrl, "Room-WebSocket")
            RoomSocketClient(socketConfig, defaultScope, sessionManager, networkMonitor)
        }
        57 -> {
            val socialApi = container.socialApi.get() as SocialApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val database = container.database.get() as PlatformDatabase
            SocialRepository(socialApi, sessionManager, database)
        }
        58 -> ModuleProviders.provideSocialApi(container.networkModule, container.httpClient.get() as HttpClient)
        59 -> {
            val accountApi = container.accountApi.get() as AccountApi
            val context = container.app.context
            // The device identifier, credential store and token parser are created inline rather
            // than resolved from the container. Each login manager therefore gets its own
            // instances.
            val deviceIdentifier = DeviceIdentifier(context)
            val credentialStore = CredentialStore()
            val tokenParser = TokenParser()
            val sessionManager = container.sessionManager.get() as UserSessionManager
            LoginManager(accountApi, deviceIdentifier, credentialStore, tokenParser, sessionManager)
        }
        // The session observer depends only on the session manager.
        60 -> SessionObserver(container.sessionManager.get() as UserSessionManager)
        61 -> {
            val giftRepository = container.giftRepository.get() as GiftRepository
            val sessionManager = container.sessionManager.get() as UserSessionManager
            // The gift manager sits on the gift repository binding, which in turn needs the event
            // client and the gift API.
            GiftManager(giftRepository, sessionManager)
        }
        62 -> {
            val giftEventClient = container.giftEventClient.get() as GiftEventClient
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val giftApi = container.giftApi.get() as GiftApi
            GiftRepositoryImpl(giftEventClient, sessionManager, giftApi)
        }
        // The gift event client draws six bindings, including the default scope. Resolving it also
        // resolves the HTTP-free parts of the graph: the database, network monitor and version
        // provider.
        63 -> GiftEventClient(
            container.sessionManager.get() as UserSessionManager,
            container.cachedValueResolver.get() as CachedValueResolver,
            container.appVersionProvider.get() as AppVersionProvider,
            container.database.get() as PlatformDatabase,
            container.networkMonitor.get() as NetworkMonitor,
            container.defaultScope.get() as CoroutineScope,
        )
        // The gift API is the only module-provided API here that also receives the session
        // manager.
        64 -> ModuleProviders.provideGiftApi(
            container.networkModule,
            container.httpClient.get() as HttpClient,
            container.sessionManager.get() as UserSessionManager,
        )
        65 -> {
            val profileApi = container.profileApi.get() as ProfileApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val appSettings = container.appSettings.get() as AppSettings
            ProfileSettingsRepository(profileApi, sessionManager, appSettings)
        }
        66 -> {
            val userApi = container.userApi.get() as UserApi
            val database = container.database.get() as PlatformDatabase
            ContactRepository(userApi, database)
        }
        // Content, search and notice APIs are built with both JSON and the HTTP client. The other
        // module APIs get only the HTTP client.
        67 -> ModuleProviders.provideContentApi(container.networkModule, container.json.get() as Json, container.httpClient.get() as HttpClient)
        68 -> {
            val searchApi = container.searchApi.get() as SearchApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val database = container.database.get() as PlatformDatabase
            SearchRepository(searchApi, sessionManager, database)
        }
        69 -> ModuleProviders.provideSearchApi(container.networkModule, container.json.get() as Json, container.httpClient.get() as HttpClient)
        70 -> {
            val searchApi = container.searchApi.get() as SearchApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val cachedValueResolver = container.cachedValueResolver.get() as CachedValueResolver
            // Search history combines the search API, session manager and cached value resolver.
            SearchHistoryRepository(searchApi, sessionManager, cachedValueResolver)
        }
        71 -> AccountStatusRepository(container.accountApi.get() as AccountApi)
        72 -> {
            val liveConfigApi = container.liveConfigApi.get() as LiveConfigApi
            val database = container.database.get() as PlatformDatabase
            LiveConfigRepository(liveConfigApi, database)
        }
        73 -> {
            val profileApi = container.profileApi.get() as ProfileApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val appSettings = container.appSettings.get() as AppSettings
            ProfileEditRepository(profileApi, sessionManager, appSettings)
        }
        74 -> EventRepository(container.eventApi.get() as EventApi)
        75 -> ModuleProviders.provideEventApi(container.networkModule, container.httpClient.get() as HttpClient)
        76 -> {
            val orderApi = container.orderApi.get() as OrderApi
            val database = container.database.get() as PlatformDatabase
            // Order, ranking and post APIs each pair with a repository that also takes the
            // database.
            OrderRepository(orderApi, database)
        }
        77 -> ModuleProviders.provideOrderApi(container.networkModule, container.httpClient.get() as HttpClient)
        78 -> ModuleProviders.provideRankingApi(container.networkModule, container.httpClient.get() as HttpClient)
        79 -> {
            val postApi = container.postApi.get() as PostApi
            val database = container.database.get() as PlatformDatabase
            PostRepository(postApi, database)
        }
        80 -> ModuleProviders.providePostApi(container.networkModule, container.httpClient.get() as HttpClient)
        81 -> {
            val contentApi = container.contentApi.get() as ContentApi
            val database = container.database.get() as PlatformDatabase
            // Content caching reads through the content API and the database.
            ContentCacheRepository(contentApi, database)
        }
        82 -> {
            val messageApi = container.messageApi.get() as MessageApi
            val profileApi = container.profileApi.get() as ProfileApi
            val database = container.database.get() as PlatformDatabase
            // Messages and chats both combine the message API, the profile API and the database.
            MessageRepository(messageApi, profileApi, database)
        }
        83 -> ModuleProviders.provideMessageApi(container.networkModule, container.httpClient.get() as HttpClient)
        84 -> UserSearchRepository(container.userApi.get() as UserApi)
        85 -> AccountBindingRepository(container.accountApi.get() as AccountApi)
        86 -> ContentFeedRepository(container.contentApi.get() as ContentApi)
        87 -> ProfileVisitorRepository(container.profileApi.get() as ProfileApi)
        88 -> {
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val context = container.app.context
            val searchApi = container.searchApi.get() as SearchApi
            // Search suggestions are the only search branch that also takes the application
            // context.
            SearchSuggestionRepository(sessionManager, context, searchApi)
        }
        89 -> LiveStreamRepository(container.liveApi.get() as LiveApi)
        90 -> LiveReplayRepository(container.liveApi.get() as LiveApi)
        91 -> UserFollowRepository(container.userApi.get() as UserApi)
        92 -> {
            val noticeApi = container.noticeApi.get() as NoticeApi
            val profileApi = container.profileApi.get() as ProfileApi
            val database = container.database.get() as PlatformDatabase
            val sessionManager = container.sessionManager.get() as UserSessionManager
            // Notices use the notice API, the profile API, the database and the session manager.
            NoticeRepository(noticeApi, profileApi, database, sessionManager)
        }
        93 -> ModuleProviders.provideNoticeApi(container.networkModule, container.json.get() as Json, container.httpClient.get() as HttpClient)
        94 -> {
            val liveRoomApi = container.liveRoomApi.get() as LiveRoomApi
            val database = container.database.get() as PlatformDatabase
            LiveRoomRepository(liveRoomApi, database)
        }
        95 -> UserBlockRepository(container.userApi.get() as UserApi)
        96 -> {
            val rankingApi = container.rankingApi.get() as RankingApi
            val database = container.database.get() as PlatformDatabase
            // Rankings are stored through the database alongside the ranking API.
            RankingRepository(rankingApi, database)
        }
        97 -> {
            val messageApi = container.messageApi.get() as MessageApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            MessageSettingsRepository(messageApi, sessionManager)
        }
        98 -> {
            val postApi = container.postApi.get() as PostApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            PostPublishRepository(postApi, sessionManager)
        }
        99 -> {
            val postApi = container.postApi.get() as PostApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val database = container.database.get() as PlatformDatabase
            // Drafts add the database to the post API and session manager used for publishing.
            PostDraftRepository(postApi, sessionManager, database)
        }
        100 -> {
            val profileApi = container.profileApi.get() as ProfileApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val database = container.database.get() as PlatformDatabase
            ProfileCacheRepository(profileApi, sessionManager, database)
        }
        101 -> {
            val messageApi = container.messageApi.get() as MessageApi
            val appSettings = container.appSettings.get() as AppSettings
            MessageNotificationRepository(messageApi, appSettings)
        }
        102 -> NoticeCountRepository(container.noticeApi.get() as NoticeApi)
        103 -> {
            val userApi = container.userApi.get() as UserApi
            val profileApi = container.profileApi.get() as ProfileApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            UserProfileRepository(userApi, profileApi, sessionManager)
        }
        104 -> LiveRoomListRepository(container.liveRoomApi.get() as LiveRoomApi)
        105 -> {
            val database = container.database.get() as PlatformDatabase
            val sessionManager = container.sessionManager.get() as UserSessionManager
            val profileApi = container.profileApi.get() as ProfileApi
            // Profile sync receives its dependencies in database, session, API order, unlike the
            // API-first order of the other profile repositories.
            ProfileSyncRepository(database, sessionManager, profileApi)
        }
        106 -> {
            val searchApi = container.searchApi.get() as SearchApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            SearchTrendRepository(searchApi, sessionManager)
        }
        107 -> {
            val contentApi = container.contentApi.get() as ContentApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            ContentUploadRepository(contentApi, sessionManager)
        }
        108 -> {
            val userApi = container.userApi.get() as UserApi
            val database = container.database.get() as PlatformDatabase
            UserSettingsRepository(userApi, database)
        }
        109 -> {
            val contentApi = container.contentApi.get() as ContentApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            ContentLikeRepository(contentApi, sessionManager)
        }
        110 -> {
            val contentApi = container.contentApi.get() as ContentApi
            val sessionManager = container.sessionManager.get() as UserSessionManager
            ContentCommentRepository(contentApi, sessionManager)
        }
        111 -> AccountSecurityRepository(container.accountApi.get() as AccountApi)
        112 -> {
            val contentApi = container.contentApi.get() as ContentApi
            val appSettings = container.appSettings.get() as AppSettings
            ContentRecommendRepository(contentApi, appSettings)
        }
        113 -> {
            val appSettings = container.appSettings.get() as AppSettings
            val userApi = container.userApi.get() as UserApi
            AppSettingsRepository(appSettings, userApi)
        }
        114 -> {
            val taskApi = container.taskApi.get() as TaskApi
            val database = container.database.get() as PlatformDatabase
            TaskRepository(taskApi, database)
        }
        // The task API comes from the network module, and the task repository stores data through
        // the database.
        115 -> ModuleProviders.provideTaskApi(container.networkModule, container.httpClient.get() as HttpClient)
        116 -> {
            val orderApi = container.orderApi.get() as OrderApi
            val database = container.database.get() as PlatformDatabase
            OrderHistoryRepository(orderApi, database)
        }
        117 -> {
            val messageApi = container.messageApi.get() as MessageApi
            val database = container.database.get() as PlatformDatabase
            ConversationRepository(messageApi, database)
        }
        118 -> {
            val contentApi = container.contentApi.get() as ContentApi
            val database = container.database.get() as PlatformDatabase
            ContentHistoryRepository(contentApi, database)
        }
        119 -> {
            val messageApi = container.messageApi.get() as MessageApi
            val profileApi = container.profileApi.get() as ProfileApi
            val database = container.database.get() as PlatformDatabase
            ChatRepository(messageApi, profileApi, database)
        }
        120 -> {
            val profileApi = container.profileApi.get() as ProfileApi
            val liveRoomApi = container.liveRoomApi.get() as LiveRoomApi
            val database = container.database.get() as PlatformDatabase
            val sessionManager = container.sessionManager.get() as UserSessionManager
            // The live profile repository is the last index. Any higher value falls through to the
            // AssertionError branch.
            LiveProfileRepository(profileApi, liveRoomApi, database, sessionManager)
        }
        else -> throw AssertionError(id)
    }
}
