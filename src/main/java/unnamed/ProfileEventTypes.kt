package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/** The user's store, awaited once: its preferences as they stand (FlowAwaiter). */
suspend fun AnimSyncScope.await(): Preferences = store.data.first()

/** A profile message's events; EventMappingCollector maps each TimestampValue's profile to an [Original]. */
sealed interface KProfileEvent {
    /** The profile as it came in, its fields in EventMappingCollector's order. */
    data class Original(
        val userId: String,
        val name: String,
        val ver: Int,
        val id: String,
        val timestampMs: Long,
        val period: Long,
    ) : KProfileEvent
}
