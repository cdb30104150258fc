package unnamed

import androidx.sqlite.SQLiteConnection

/** A stored gift as a room's gift message shows it: its picture, name and price (t_gift). */
data class GiftCountResult(val thumbUrl: String, val name: String, val price: Int)

/** Reads the picture, name and price of the t_gift row of [id] on the connection it is handed, or null when there is none. */
class GiftDaoQuery(val id: Int, val opcode: Int) : (SQLiteConnection) -> GiftCountResult? {
    override fun invoke(connection: SQLiteConnection): GiftCountResult? {
        val stmt = connection.prepare("SELECT thumb_url,name,price FROM t_gift WHERE id = ? LIMIT 1")
        try {
            stmt.bindLong(1, id.toLong())
            return if (stmt.step()) GiftCountResult(stmt.getText(0), stmt.getText(1), stmt.getLong(2).toInt()) else null
        } finally {
            stmt.close()
        }
    }
}
