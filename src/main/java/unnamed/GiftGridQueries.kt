package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** A stored gift as a picking grid shows it (LocalEntityLoader reads these into GridItemData). */
data class GiftGridRow(val id: Int, val title: String, val imageUrl: String, val order: Int)

/** The database of the gift DAO, as the loaders that read it directly name it. */
val GiftDao.database: RoomDatabase get() = db

/** Every stored gift once (a gift may stand in several categories), highest sort first, read on [connection]. */
fun GiftDao.queryAllGifts(connection: SQLiteConnection): List<GiftGridRow> =
    connection.prepare("SELECT id, name, thumb_url, MAX(sort) FROM t_gift GROUP BY id ORDER BY MAX(sort) DESC").use { statement ->
        buildList {
            while (statement.step()) {
                add(GiftGridRow(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getLong(3).toInt()))
            }
        }
    }
