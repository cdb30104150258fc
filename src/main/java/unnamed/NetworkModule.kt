/*
 * Hilt wiring, installed in the singleton component, for the app's network layer. The @Binds
 * methods map interfaces to implementations, and the companion's @Provides methods build the
 * singletons. Several APIs take the HttpClient that httpClient builds, so they all share one
 * client and its common configuration. Some bindings go through a provided instance: ResourceStore
 * resolves to the ApiClient2 from accountClient, and ApiRepository2 to the FileUploadServiceImpl
 * from fileUploadService.
 */
package unnamed

import android.content.Context
import atom.core.database.PlatformDatabase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/** The HTTP client (ServiceProvider id 13), its network monitor (16), the API access point repositories get, the posts, settings, room-management, guild, certification and room-side (ApiService4) APIs and the file uploader. */
@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
    @Binds
    abstract fun apiClient(impl: ApiClientImpl): ApiClient3

    @Binds
    abstract fun accountApi(impl: ApiClient2): ResourceStore

    @Binds
    abstract fun liveApi(impl: LiveApiImpl): LiveApi

    @Binds
    abstract fun userApi(impl: UserRemoteApi): SettingsStore

    @Binds
    abstract fun settingsApi(impl: SettingsApiClient): AuthApi

    @Binds
    abstract fun uploader(impl: FileUploadServiceImpl): ApiRepository2

    @Binds
    abstract fun certificationApi(impl: ApiCalls): PlaybackStore

    @Binds
    abstract fun rankApi(impl: RankApiClient): ApiServiceProvider

    @Binds
    abstract fun roomApi(impl: ApiServiceImpl): ApiService4

    companion object {
        /**
         * The monitor is built once from the application context, and that same monitor is passed
         * into httpClient.
         */
        @Provides
        @Singleton
        fun networkMonitor(@ApplicationContext context: Context): NetworkMonitor = NetworkMonitor(context)

        @Provides
        @Singleton
        fun nobilityApi(httpClient: HttpClient): MessageStore = NobilityApiClient(httpClient)

        @Provides
        @Singleton
        fun accountClient(json: Json, httpClient: HttpClient): ApiClient2 = ApiClient2(json, httpClient)

        @Provides
        @Singleton
        fun fileUploadService(
            @ApplicationContext context: Context,
            session: UserSessionManager,
            database: PlatformDatabase,
        ): FileUploadServiceImpl = FileUploadServiceImpl(context, session, database)

        @Provides
        @Singleton
        fun postsApi(httpClient: HttpClient): ApiService2 = RemoteApiClient(httpClient)

        @Provides
        @Singleton
        fun roomManagementApi(httpClient: HttpClient): ChatApi = ChatApiClient(httpClient)

        @Provides
        @Singleton
        fun agentApi(json: Json, httpClient: HttpClient): ApiService = AgentApiClient(json, httpClient)

        @Provides
        @Singleton
        fun messageApi(httpClient: HttpClient): MessageApi = MessageApiClient(httpClient)

        @Provides
        @Singleton
        fun httpClient(
            json: Json,
            networkMonitor: NetworkMonitor,
            appVersionProvider: AppVersionProvider,
            cachedValueResolver: CachedValueResolver,
            sessionManager: UserSessionManager,
        ): HttpClient = HttpClient(OkHttp) {
            // commonHttpConfig gets the Json, the network monitor, the version provider, the
            // resolver and the session. Whatever it installs applies to every API client built on
            // this HttpClient.
            commonHttpConfig(json, networkMonitor, appVersionProvider, cachedValueResolver, sessionManager)
        }
    }
}
