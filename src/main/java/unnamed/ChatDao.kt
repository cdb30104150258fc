package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** The IM tables of the user database (t_im_conversation, t_im_message). */
@Dao
abstract class ChatDao(val __db: RoomDatabase) {
    /** The stored conversations, newest message first; emits again whenever t_im_conversation changes. */
    @Query("SELECT * FROM t_im_conversation ORDER BY last_msg_time DESC")
    abstract fun conversations(): Flow<List<IMConversationEntity>>

    /** The messages of conversation [convId], oldest first; emits again whenever t_im_message changes. */
    @Query("SELECT * FROM t_im_message WHERE conv_id = :convId ORDER BY created_at")
    abstract fun messages(convId: String): Flow<List<IMMessageEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun InsertConversations(items: List<IMConversationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun InsertMessage(item: IMMessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun InsertMessages(items: List<IMMessageEntity>)
}

/** Case 27: clears the unread count of conversation [key]; case 28: the time of message [key], or null when it isn't stored. */
class RememberedKeyFactory(private val key: String, private val case: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (case.toInt()) {
        27 -> connection.prepare("UPDATE t_im_conversation SET unread_count = 0 WHERE conv_id = ?").use {
            it.bindText(1, key)
            it.step()
            Unit
        }
        28 -> connection.prepare("SELECT created_at FROM t_im_message WHERE msg_id = ?").use {
            it.bindText(1, key)
            if (it.step()) it.getLong(0) else null
        }
        else -> throw IllegalArgumentException("case $case")
    }
}

/** Marks the messages of [convId] up to [sortSeq] (their time) read. */
class ConversationUpdate(private val convId: String, private val sortSeq: Long, private val case: Byte) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE t_im_message SET is_read = 1 WHERE conv_id = ? AND created_at <= ?").use {
            it.bindText(1, convId)
            it.bindLong(2, sortSeq)
            it.step()
        }
    }
}

/** Marks every message of [convId] read when [msgId] isn't stored (it is newer than all of them). */
class MessageQuery(private val convId: String, private val msgId: String, private val case: Byte) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE t_im_message SET is_read = 1 WHERE conv_id = ?").use {
            it.bindText(1, convId)
            it.step()
        }
    }
}
