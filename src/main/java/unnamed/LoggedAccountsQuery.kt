/*
 * Two query blocks over t_logged_accounts, each run against an open SQLiteConnection.
 * LoggedAccountsQuery maps every row with a matching is_current into a LoggedAccount.
 * DeleteLoggedAccountQuery removes rows by account and is_current. Each prepares its statement
 * inside use, so the statement is closed when the block returns or throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/** The query block of the logged accounts' list: the rows of t_logged_accounts whose is_current is [current]. */
class LoggedAccountsQuery(private val current: Boolean) : (SQLiteConnection) -> List<LoggedAccount> {
    override fun invoke(connection: SQLiteConnection): List<LoggedAccount> =
        connection.prepare("SELECT * FROM t_logged_accounts WHERE is_current = ?").use { statement ->
            statement.bindBoolean(1, current)
            // Indexes are looked up by column name once, before stepping, so the reads below don't
            // depend on the column order of SELECT *. A missing column makes getColumnIndexOrThrow
            // fail.
            val isCurrent = getColumnIndexOrThrow(statement, "is_current")
            val uid = getColumnIndexOrThrow(statement, "uid")
            val account = getColumnIndexOrThrow(statement, "account")
            val nickname = getColumnIndexOrThrow(statement, "nickname")
            val avatarUrl = getColumnIndexOrThrow(statement, "avatar_url")
            val token = getColumnIndexOrThrow(statement, "token")
            val accountType = getColumnIndexOrThrow(statement, "account_type")
            // Each step() that returns true moves to one more row. No matching rows yields an
            // empty list.
            buildList {
                while (statement.step()) {
                    // Arguments follow LoggedAccount's declared order: isCurrent, uid, account,
                    // nickname, avatarUrl, token, accountType.
                    add(
                        LoggedAccount(
                            statement.getBoolean(isCurrent), statement.getText(uid), statement.getText(account),
                            statement.getText(nickname), statement.getText(avatarUrl), statement.getText(token),
                            statement.getText(accountType),
                        )
                    )
                }
            }
        }
}

/** The delete block of one logged account: its row of t_logged_accounts (by account, with is_current [current]). */
class DeleteLoggedAccountQuery(private val account: String, private val current: Boolean) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM t_logged_accounts WHERE account = ? AND is_current = ?").use { statement ->
            statement.bindText(1, account)
            // Both conditions must hold, so a row for the same account with the other is_current
            // value is left in place.
            statement.bindBoolean(2, current)
            // A single step() runs the DELETE; it returns no rows to read.
            statement.step()
        }
    }
}
