/*
 * Turns each page of a raw database query into employee rows. LimitOffsetPagingSource pages the
 * query and hands each page's LIMIT/OFFSET statement to convertRows, which maps every row to an
 * EmployeeEntity.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * A paging source over a raw query of the user's database, read page by page with LIMIT/OFFSET; kind 0
 * reads the guild's employees (t_union_employee).
 */
class RoomQuerySource(
    query: RoomRawQuery,
    private val dao: AdminDao,
    db: RoomDatabase,
    tables: Array<String>,
    kind: Byte,
) : LimitOffsetPagingSource<Any>(query, db, *tables) {
    /**
     * Runs on dao.database rather than the db given to the base class, read-only (true) and
     * outside a transaction (false).
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Any> =
        performSuspending(dao.database, true, false) { connection ->
            val stmt = connection.prepare(limitOffsetQuery.sql)
            try {
                // Binds the query's arguments before the first step.
                limitOffsetQuery.getBindingFunction().invoke(stmt)
                // Looks up the indexes by name once per page and throws if a column is absent;
                // c[i] follows this list's order.
                val c = listOf("uid", "rank", "uuid", "avatar", "user_num", "nickname", "gender", "a_level", "a_level_thumb",
                    "received", "live_ratio", "game_ratio", "living_state").map { getColumnIndexOrThrow(stmt, it) }
                val rows = mutableListOf<Any>()
                while (stmt.step()) {
                    // Integer columns are read as Long and narrowed to Int; any non-zero
                    // living_state (for example 2) becomes true.
                    rows += EmployeeEntity(stmt.getText(c[0]), stmt.getLong(c[1]).toInt(), stmt.getText(c[2]), stmt.getText(c[3]),
                        stmt.getText(c[4]), stmt.getText(c[5]), stmt.getLong(c[6]).toInt(), stmt.getLong(c[7]).toInt(),
                        stmt.getText(c[8]), stmt.getText(c[9]), stmt.getText(c[10]), stmt.getText(c[11]), stmt.getLong(c[12]) != 0L)
                }
                rows
            } finally {
                // Closes the statement even when stepping or a getter throws.
                stmt.close()
            }
        }
}
