/*
 * Keeps an in-memory map of tips keyed by id, filled from the send-tip DAO and updated when a tip
 * is marked read. A tip counts as read only if its read time falls on today's date in the system
 * time zone.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class TipsRepository {

    // key: id
    private val _tips: MutableMap<String, SendTips> = mutableMapOf()
    val tips get() = _tips

    suspend fun loadTips(db: PlatformDatabase) {
        val loadedData = db.sendTipDao().getAll().associate {
            val now = Instant.fromEpochMilliseconds(System.currentTimeMillis())
            val readAt = Instant.fromEpochMilliseconds(it.readTime)
            it.id to SendTips(
                content = it.content.replace("\\n", "\n"),
                read = (now.toLocalDateTime(TimeZone.currentSystemDefault()).date ==
                    readAt.toLocalDateTime(TimeZone.currentSystemDefault()).date)
            )
        }
        // The map is cleared only after every row has been mapped, so a failing DAO call leaves
        // the previous tips in place; for duplicate ids, associate keeps the last row.
        _tips.clear()
        _tips.putAll(loadedData)
    }

    suspend fun markRead(id: String, db: PlatformDatabase) {
        db.sendTipDao().updateReadTime(id, System.currentTimeMillis())
        _tips[id]?.let {
            _tips[id] = SendTips(it.content, true)
        }
    }

    data class SendTips(
        val content : String,
        val read : Boolean
    )
}
