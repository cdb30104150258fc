package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * The per-user preference stores, one file per user id; a store stays open once made, as DataStore requires,
 * and lives in the app's scope, so it lets go of its file when the app stops and the next start can open it.
 */
@Singleton
class DataStoreRegistry @Inject constructor(@ApplicationContext private val context: Context, private val scope: CoroutineScope) {
    val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

    fun createUserDataStore(userId: String): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("user_$userId") }
}
