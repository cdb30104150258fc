package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** A stored picture (t_picture): a base64 nine-patch PNG by its id, as the chat's horn lines read it. */
@Entity(tableName = "t_picture")
data class PictureEntity(@PrimaryKey val id: Int, val data: String)

/** A user's short text (t_user_brief) by user id, as the chat's horn lines read it. */
@Entity(tableName = "t_user_brief")
data class UserBriefEntity(@PrimaryKey @ColumnInfo(name = "user_id") val userId: Int, val brief: String)

@Dao
abstract class PictureDao(val db: RoomDatabase)

@Dao
abstract class UserBriefDao(val db: RoomDatabase)

/** The DAOs as LiveChatAnchorMapper casts them to reach their database. */
typealias PictureDaoImpl = PictureDao
typealias UserBriefDaoImpl = UserBriefDao

/** A one-row read by [key] on the connection it is handed: [kind] 11 a picture's data, 18 a user's brief; null when there is none. */
class DaoQuery(private val key: Int, private val kind: Int) : (SQLiteConnection) -> String? {
    override fun invoke(connection: SQLiteConnection): String? {
        val sql = when (kind) {
            11 -> "SELECT data FROM t_picture WHERE id = ? LIMIT 1"
            18 -> "SELECT brief FROM t_user_brief WHERE user_id = ? LIMIT 1"
            else -> throw IllegalArgumentException("kind $kind")
        }
        val stmt = connection.prepare(sql)
        try {
            stmt.bindLong(1, key.toLong())
            return if (stmt.step()) stmt.getText(0) else null
        } finally {
            stmt.close()
        }
    }
}

/** A picture as the horn lines hold it: none, or the decoded nine-patch. */
sealed interface Drawable

object NoDrawable : Drawable

class DrawableResult(val drawable: android.graphics.drawable.NinePatchDrawable) : Drawable

/** Decodes stored pictures: a base64 PNG to a nine-patch drawable where it carries a nine-patch chunk, else a bitmap drawable. */
object PictureLoader {
    fun decodeNinePatch(base64: String): android.graphics.drawable.Drawable {
        val bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
        val bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val resources = AppContextHolder.appContext?.resources
        val chunk = bitmap.ninePatchChunk
        return if (chunk != null && android.graphics.NinePatch.isNinePatchChunk(chunk)) {
            android.graphics.drawable.NinePatchDrawable(resources, bitmap, chunk, android.graphics.Rect(), null)
        } else {
            android.graphics.drawable.BitmapDrawable(resources, bitmap)
        }
    }
}

/** A horn line as LiveChatAnchorMapper.buildMessageItem reads it: the sender's picture and user ids, the badges and the user.
 * A second name beside DecodedHolder (the socket message, which holds none of these). */
class HornItem(val extra: Extra? = null, val badges: GiftTimestamp = GiftTimestamp(), val user: ChatUser = ChatUser()) {
    class Extra(val sender: HornSender? = null)
}

/** Who a horn line is from: the id of the picture drawn behind it and the user id. */
class HornSender(val iconId: Int? = null, val userId: Int? = null)

/** The anchor's horn line as LiveChatAnchorMapper.buildAnchorMessage reads it: the picture of the anchor before it.
 * A second name beside TopBelowConstraint (a layout constraint). */
class HornAnchor(val previousAnchor: HornSender)

/** The user of an anchor's horn line. */
typealias UserInfo4 = ChatUser
