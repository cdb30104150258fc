package unnamed

import androidx.sqlite.SQLiteStatement

/** Binds [value] to the first three parameters of a raw query (kind 25: the employee search by nickname or number). */
class DeviceIdQuery(private val value: String, private val kind: Byte) : (SQLiteStatement) -> Unit {
    /** A blacklisted user as BlackListRefreshAction hands it to the history DAO: [toEntity] is its t_management row. */
    constructor(
        type: Int, account: String, userId: String, nickname: String, primaryIconUrl: String,
        description: String, fansNum: Int, iconUrl: String, levelUrl: String, state: String,
    ) : this(userId, 0) {
        row = ManagementEntity(type, account, userId, "", primaryIconUrl, nickname, 0, "", "", "")
    }

    private var row: ManagementEntity? = null

    fun toEntity(): ManagementEntity = checkNotNull(row)

    override fun invoke(statement: SQLiteStatement) {
        for (index in 1..3) statement.bindText(index, value)
    }
}
