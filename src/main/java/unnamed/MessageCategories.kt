/*
 * Keeps the backend's message categories in the Room table t_messages and describes the JSON they
 * arrive as. MessageDao streams the whole table and replaces its contents through syncMessages.
 * SystemMessage is the decoded category, and its nested Sender holds the latest message's content
 * and time. MessageEntity stores each property in the column its ColumnInfo names, not in one
 * named after the property.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The message categories the messages home lists (system, interactions, notices), as the backend hands them out. */

@Entity(tableName = "t_messages")
data class MessageEntity(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "name") val title: String,
    @ColumnInfo(name = "icon") val content: String,
    @ColumnInfo(name = "default_tips") val linkUrl: String,
    @ColumnInfo(name = "latest_content") val senderName: String,
    @ColumnInfo(name = "latest_content_time") val senderLevel: Int,
    @ColumnInfo(name = "target_type") val createdAt: Int,
    @ColumnInfo(name = "target_url") val actionUrl: String,
    @ColumnInfo(name = "sort") val status: Int,
    @ColumnInfo(name = "no_read_count") val kind: Int,
) {
    // The same columns under the names TableInsertAdapter (kind 16) reads them by.
    @Ignore @JvmField val name = title
    @Ignore @JvmField val icon = content
    @Ignore @JvmField val defaultTips = linkUrl
    @Ignore @JvmField val latestContent = senderName
    @Ignore @JvmField val latestContentTime = senderLevel
    @Ignore @JvmField val targetType = createdAt
    @Ignore @JvmField val targetUrl = actionUrl
    @Ignore @JvmField val sort = status
    @Ignore @JvmField val noReadCount = kind
}

@Dao
interface MessageDao {
    /**
     * Room re-runs this query and emits the full list again whenever t_messages changes, so
     * collectors get each sync as a new list.
     */
    @Query("SELECT * FROM t_messages")
    fun getAllMessagesFlow(): Flow<List<MessageEntity>>

    @Query("delete from t_messages")
    suspend fun deleteAll()

    /**
     * With REPLACE, a row whose id is already present overwrites the stored one, and within one
     * list a later duplicate id wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<MessageEntity>)

    /** The table holds exactly the backend's last list. */
    @Transaction
    suspend fun syncMessages(messages: List<MessageEntity>) {
        // Deleting first drops the categories the new list no longer has. Because this runs in the
        // transaction, a failing insert rolls the delete back too.
        deleteAll()
        insertAll(messages)
    }
}

/** One category of the backend's list; [sender] is its latest message and that message's time. */
@Serializable
data class SystemMessage(
    val id: Int,
    @SerialName("name") val title: String = "",
    @SerialName("icon") val content: String = "",
    @SerialName("default_tips") val url: String = "",
    @SerialName("latest") val sender: Sender = Sender(),
    @SerialName("target_type") val createdAt: Int = 0,
    @SerialName("target_url") val actionUrl: String = "",
    @SerialName("sort") val status: Int = 0,
    @SerialName("no_read_count") val kind: Int = 0,
) {
    /**
     * A missing "latest" object decodes as Sender(), with empty content and time 0.
     */
    @Serializable
    data class Sender(
        @SerialName("content") val name: String = "",
        @SerialName("time") val level: Int = 0,
    )
}
