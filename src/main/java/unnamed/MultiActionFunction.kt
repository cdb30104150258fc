/*
 * Runs one of several single-argument jobs, picked by the action byte, with value as the only
 * parameter. Most jobs cast the argument to a SQLiteConnection and prepare one statement that
 * binds value. They then step it and close it in a finally block, so nothing stays open between
 * calls and the calls need no set order. Action 10 instead draws pill-shaped rectangles into a
 * DrawScope. The result is a list of accounts, a nullable string or Unit. Several bytes only
 * throw.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * One-argument function whose behaviour is selected by [action]; [value] is the
 * integer argument shared by all actions.
 */
class MultiActionFunction(
    val value: Int,
    val action: Byte,
): Function1<Any?, Any?> {
    /**
     * The type p1 must have depends on action, and a mismatch fails with ClassCastException at the
     * cast. Action 0 returns a list, actions 11 and 18 return a String or null, and the other
     * branches that do not throw end at the shared return of Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members) and the view model factories
        // that Hilt generates in its component; no built code reaches them.
        when (action) {
            // Collects every t_logged_accounts row whose build equals value into one LoggedAccount
            // per row, in step order, and returns an empty list when nothing matches.
            0.toByte() -> {
                val transform = p1 as SQLiteConnection
                val statement = transform.prepare("SELECT * FROM t_logged_accounts WHERE build=?")
                try {
                    statement.bindLong(1, value.toLong())
                    // Column positions are looked up by name once, before any row is read. Room's
                    // getColumnIndexOrThrow throws if a column is absent, so a renamed column
                    // fails here rather than inside the loop.
                    val buildIndex = getColumnIndexOrThrow(statement, "build")
                    val uidIndex = getColumnIndexOrThrow(statement, "uid")
                    val nicknameIndex = getColumnIndexOrThrow(statement, "nickname")
                    val avatarIndex = getColumnIndexOrThrow(statement, "avatar")
                    val levelThumbIndex = getColumnIndexOrThrow(statement, "level_thumb")
                    val tokenIndex = getColumnIndexOrThrow(statement, "token")
                    val userNumIndex = getColumnIndexOrThrow(statement, "user_num")
                    val accounts = ArrayList<LoggedAccount>()
                    // step() is true while a row is available. The build column is read as a long
                    // and narrowed to Int, which keeps only the low 32 bits: 4294967297 would
                    // become 1.
                    while (statement.step()) {
                        accounts.add(
                            LoggedAccount(
                                statement.getLong(buildIndex).toInt(),
                                statement.getText(uidIndex),
                                statement.getText(nicknameIndex),
                                statement.getText(avatarIndex),
                                statement.getText(levelThumbIndex),
                                statement.getText(tokenIndex),
                                statement.getText(userNumIndex)
                            )
                        )
                    }
                    return accounts
                } finally {
                    // The finally block closes the statement even when a column lookup or a step
                    // throws, and it runs after the list has been chosen as the result.
                    statement.close()
                }
            }
            1.toByte() -> {
                throw UnsupportedOperationException("AndroidComposeView.c")
            }
            2.toByte() -> {
                throw UnsupportedOperationException("AndroidComposeView.f")
            }
            3.toByte() -> {
                throw UnsupportedOperationException("AndroidComposeView.o")
            }
            4.toByte() -> {
                throw UnsupportedOperationException("AndroidComposeView.v")
            }
            5.toByte() -> {
                throw UnsupportedOperationException("Hilt's generated GuildApplicantViewModel factory")
            }
            6.toByte() -> {
                throw UnsupportedOperationException("AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Z")
            }
            7.toByte() -> {
                throw UnsupportedOperationException("AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b0")
            }
            8.toByte() -> {
                throw UnsupportedOperationException("AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c0")
            }
            // Deletes the t_banner rows whose position equals value. The Boolean from step() is
            // not used, and the branch ends at the shared return of Unit.
            9.toByte() -> {
                val transform = p1 as SQLiteConnection
                val statement = transform.prepare("DELETE FROM t_banner WHERE position =?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            // When value is 1 the first fill is the accent colour, and for any other value it is
            // black at 60% opacity. The corner radius is half the height, so the ends are fully
            // round: a height of 40 gives a radius of 20. Without a size argument, drawRoundRect
            // covers the whole DrawScope.
            10.toByte() -> {
                val drawRoundRect = p1 as DrawScope
                val color = if (value == 1) ThemeColors.ColorAccentDim else Color.Black.copy(alpha = 0.6f)
                val radius = drawRoundRect.size.height / 2f
                drawRoundRect.drawRoundRect(color = color, cornerRadius = CornerRadius(x = radius, y = radius))
                // For value 1 only, a second rectangle in the primary dim colour is drawn at the
                // same bounds, over the first.
                if (value == 1) {
                    val radius2 = drawRoundRect.size.height / 2f
                    drawRoundRect.drawRoundRect(color = ThemeColors.ColorPrimaryDim, cornerRadius = CornerRadius(x = radius2, y = radius2))
                }
            }
            // Returns the url of the t_bubbles row whose id is value. It returns null when no row
            // exists or when the url is SQL NULL, because isNull is checked before getText.
            11.toByte() -> {
                val transform = p1 as SQLiteConnection
                val statement = transform.prepare("SELECT url FROM t_bubbles WHERE id =? LIMIT 1")
                try {
                    statement.bindLong(1, value.toLong())
                    return if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                } finally {
                    statement.close()
                }
            }
            12.toByte() -> {
                throw UnsupportedOperationException("Hilt's generated CategoryViewModel factory")
            }
            13.toByte() -> {
                // Once p1 has been cast to Int, this branch throws for every input. The message is
                // built from value, not from the cast argument.
                val index = p1 as Int
                throw IndexOutOfBoundsException(AspectRatioValue.concat("Collection doesn't contain element at index ", value, "."))
            }
            // Deletes the t_thread_comments row whose id is value, and the branch ends at the
            // shared return of Unit.
            14.toByte() -> {
                val transform = p1 as SQLiteConnection
                val statement = transform.prepare("delete from t_thread_comments where id=?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            15.toByte() -> {
                throw UnsupportedOperationException("DatePickerKt.q")
            }
            16.toByte() -> {
                throw UnsupportedOperationException("DatePickerKt.u")
            }
            17.toByte() -> {
                throw UnsupportedOperationException("Hilt's generated ProfileEditViewModel factory")
            }
            18.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Reads the name of the t_entrance row with id value, and gives null for a missing
                // row or a NULL name.
                val statement = transform.prepare("SELECT name FROM t_entrance WHERE id = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    return if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                } finally {
                    statement.close()
                }
            }
            19.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Removes that same t_entrance row, keyed by value.
                val statement = transform.prepare("DELETE FROM t_entrance WHERE id = ?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            20.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Removes the t_posts_feed row whose post_id is value. Action 23 runs the
                // identical statement.
                val statement = transform.prepare("delete from t_posts_feed where post_id=?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            21.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Marks the post as praised and raises the count inside SQL, so the read and the
                // write happen in a single statement: a praise_count of 7 becomes 8. Action 25
                // runs the same update.
                val statement = transform.prepare("update t_posts_feed set is_praise=?,praise_count=praise_count+1 where post_id=?")
                try {
                    statement.bindLong(1, 1L)
                    statement.bindLong(2, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            22.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Clears is_praise and lowers the count by one: a praise_count of 8 becomes 7.
                // Action 24 runs the same update.
                val statement = transform.prepare("update t_posts_feed set is_praise=?,praise_count=praise_count-1 where post_id=?")
                try {
                    statement.bindLong(1, 0L)
                    statement.bindLong(2, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            23.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Same delete as action 20.
                val statement = transform.prepare("delete from t_posts_feed where post_id=?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            24.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Same un-praise update as action 22.
                val statement = transform.prepare("update t_posts_feed set is_praise=?,praise_count=praise_count-1 where post_id=?")
                try {
                    statement.bindLong(1, 0L)
                    statement.bindLong(2, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            25.toByte() -> {
                val transform = p1 as SQLiteConnection
                // Same praise update as action 21.
                val statement = transform.prepare("update t_posts_feed set is_praise=?,praise_count=praise_count+1 where post_id=?")
                try {
                    statement.bindLong(1, 1L)
                    statement.bindLong(2, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            26.toByte() -> {
                throw UnsupportedOperationException("FocusOwnerImpl.e")
            }
            27.toByte() -> {
                throw UnsupportedOperationException("FocusOwnerImpl.d")
            }
            28.toByte() -> {
                throw UnsupportedOperationException("FocusTargetNode.d")
            }
            else -> {
                // This is reached by every byte outside 0 to 28, negative bytes included. It
                // deletes all t_game_record rows whose game_type equals value.
                val transform = p1 as SQLiteConnection
                val statement = transform.prepare("DELETE FROM t_game_record WHERE game_type=?")
                try {
                    statement.bindLong(1, value.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
        // Only the delete, update and drawing branches reach this shared return.
        return Unit
    }

}
