package unnamed

import androidx.sqlite.SQLiteStatement

/** Binds [value] to the first three parameters of a raw query (kind 25: the employee search by nickname or number). */
class DeviceIdQuery(private val value: String, private val kind: Byte) : (SQLiteStatement) -> Unit {
    override fun invoke(statement: SQLiteStatement) {
        for (index in 1..3) statement.bindText(index, value)
    }
}
