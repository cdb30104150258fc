/*
 * Recovers from a DataStore read error by logging the throwable under the "SessionService" tag,
 * then emitting empty preferences so the collector gets an empty set instead of the error.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class DataStoreErrorHandler {
    suspend fun handle(collector: FlowCollector<in Preferences>, error: Throwable) {
        val log = LogHolder.tree
        log.tag("SessionService")
        log.error("读取DataStore失败", error, arrayOf<Any>())
        val prefs = emptyPreferences()
        collector.emit(prefs)
    }
}
