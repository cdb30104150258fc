package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import atom.core.database.PlatformDatabase
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.request.CachePolicy
import coil3.request.crossfade
import coil3.size.Precision
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okio.Path.Companion.toOkioPath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

/**
 * The app-wide bindings that no constructor provides (the ids of [ServiceProvider] that build
 * library objects); classes with an @Inject constructor are created by Hilt itself.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    fun context(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun json(): Json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }

    @Provides
    @Singleton
    fun appScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The dispatcher view models move their list work to (flowOn). */
    @Provides
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    fun dataStore(@ApplicationContext context: Context, scope: CoroutineScope): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = emptyList(),
            scope = scope,
            produceFile = { context.preferencesDataStoreFile("app_settings") },
        )

    /** The image loader is built on first use and kept (App.newImageLoader reads it). */
    @Provides
    @Singleton
    fun imageLoader(@ApplicationContext context: Context): ScopedProvider = ScopedProvider {
        ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            // The disk cache sits where the settings size and clear it (CacheClearer's COIL folder).
            .diskCache { DiskCache.Builder().directory(CacheClearer(context).files.getValue(CacheType.COIL).toOkioPath()).build() }
            .crossfade(200)
            .precision(Precision.EXACT)
            .build()
    }

    /** The app-wide database (ServiceProvider id 0). */
    @Provides
    @Singleton
    fun platformDatabase(@ApplicationContext context: Context): PlatformDatabase =
        Room.databaseBuilder(context, PlatformDatabase::class.java, "app_platform.db").build()
}
