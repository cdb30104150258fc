/*
 * Holds several unrelated one-argument functions in a single class and picks which one runs by the
 * byte passed at construction. Each call casts its argument, runs one branch and returns that
 * branch's result. Two branches run Room-style SQL on the t_messages table through a given
 * SQLiteConnection: one reads every row into MessageEntity objects and one deletes them all.
 * Others filter navigation keys, build Compose content transitions, add an element to a serial
 * descriptor, or show a toast. No state is shared between calls apart from the immutable kind, so
 * calls may come in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.MotionEvent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation3.runtime.NavKey
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import atom.core.database.UserDatabase
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.IntSerializer

/** Several small one-argument functions, chosen by [kind]. */
class DescriptorBuilder(@JvmField val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Every branch casts its argument to the type that branch expects, so passing the wrong type
     * for a kind throws ClassCastException.
     */
    // The kinds that throw hold the libraries' own lambdas (their R8-named members); no built code
    // reaches them.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind.toInt()) {
        0 -> { it as AlignmentLinesOwner; throw UnsupportedOperationException("MeasurePassDelegate.c") }
        1 -> {
            // Kind 1 wraps the path in single quotes, so "a/b" becomes "'a/b'"; nothing inside the
            // string is escaped.
            val path = it as String
            "'$path'"
        }
        2 -> {
            val db = it as UserDatabase
            // Returns the result of observeAll() as it is, without collecting or subscribing to
            // it; the database is used only to reach the gallery DAO.
            db.galleryDao().observeAll()
        }
        3 -> (it as ValueWrapper).value
        4 -> {
            // Kind 4 turns every row of t_messages into a MessageEntity, in the order the
            // statement steps through them.
            val _connection = it as SQLiteConnection
            val _sql: String = "SELECT * FROM t_messages"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Each column index is looked up by name once, before any row is read, so the
                // table's physical column order does not matter; a missing column makes the lookup
                // throw before any rows are read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfDefaultTips: Int = getColumnIndexOrThrow(_stmt, "default_tips")
                val _columnIndexOfLatestContent: Int = getColumnIndexOrThrow(_stmt, "latest_content")
                val _columnIndexOfLatestContentTime: Int = getColumnIndexOrThrow(_stmt, "latest_content_time")
                val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "target_type")
                val _columnIndexOfTargetUrl: Int = getColumnIndexOrThrow(_stmt, "target_url")
                val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
                val _columnIndexOfNoReadCount: Int = getColumnIndexOrThrow(_stmt, "no_read_count")
                val _result: MutableList<MessageEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits; for example 4294967297 becomes 1.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIcon: String
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                    val _tmpDefaultTips: String
                    _tmpDefaultTips = _stmt.getText(_columnIndexOfDefaultTips)
                    val _tmpLatestContent: String
                    _tmpLatestContent = _stmt.getText(_columnIndexOfLatestContent)
                    val _tmpLatestContentTime: Int
                    _tmpLatestContentTime = _stmt.getLong(_columnIndexOfLatestContentTime).toInt()
                    val _tmpTargetType: Int
                    _tmpTargetType = _stmt.getLong(_columnIndexOfTargetType).toInt()
                    val _tmpTargetUrl: String
                    _tmpTargetUrl = _stmt.getText(_columnIndexOfTargetUrl)
                    val _tmpSort: Int
                    _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                    val _tmpNoReadCount: Int
                    _tmpNoReadCount = _stmt.getLong(_columnIndexOfNoReadCount).toInt()
                    // The ten values are passed by position, so this argument order is what maps
                    // each column to its field in MessageEntity.
                    _result.add(MessageEntity(_tmpId,_tmpName,_tmpIcon,_tmpDefaultTips,_tmpLatestContent,_tmpLatestContentTime,_tmpTargetType,_tmpTargetUrl,_tmpSort,_tmpNoReadCount))
                }
                // An empty table gives an empty list rather than null.
                _result
            } finally {
                // The statement is closed in finally, so it is released whether the loop finishes
                // or a column lookup or read throws.
                _stmt.close()
            }
        }
        5 -> {
            val _connection = it as SQLiteConnection
            val _sql: String = "delete from t_messages"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the whole delete; the branch returns Unit whatever number of
                // rows was removed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        6 -> {
            val message = it as String
            // The message text is wrapped in a UiMessage with false as its second argument and
            // handed to ToastPresenter.
            ToastPresenter.show(UiMessage(message, false))
            Unit
        }
        7 -> {
            val key = it as NavKey
            // Kinds 7 to 11 are the same test: true for any key that is not a RootKey, and false
            // for RootKey or any subtype of it, since the check uses is.
            key !is RootKey
        }
        8 -> {
            val key = it as NavKey
            key !is RootKey
        }
        9 -> {
            val key = it as NavKey
            key !is RootKey
        }
        10 -> {
            val key = it as NavKey
            key !is RootKey
        }
        11 -> {
            val key = it as NavKey
            key !is RootKey
        }
        12 -> {
            it as AnimatedContentTransitionScope<*>
            // The transition scope is only cast and not read; the new content fades in while the
            // old content fades out.
            fadeIn() togetherWith fadeOut()
        }
        13 -> {
            it as AnimatedContentTransitionScope<*>
            // The outgoing content slides out horizontally, and MultiTransformFunction(21), cast
            // to an Int-to-Int function, supplies its target x offset from the content width.
            fadeIn() togetherWith slideOutHorizontally(targetOffsetX = MultiTransformFunction(21) as (Int) -> Int)
        }
        14 -> { it as SheetValue; throw UnsupportedOperationException("androidx.compose.material3.g") }
        15 -> { it as ModalBottomSheetValue; throw UnsupportedOperationException("androidx.compose.material.n") }
        16 -> { it as ModalBottomSheetValue; throw UnsupportedOperationException("ModalBottomSheetState.c") }
        17 -> { it as Float; throw UnsupportedOperationException("ModalWideNavigationRailState.a") }
        18 -> {
            val builder = it as ClassSerialDescriptorBuilder
            // Adds a required element named "months" with the Int descriptor and no annotations;
            // elements are indexed in the order the builder receives them.
            builder.element("months", IntSerializer.descriptor, emptyList(), false)
            Unit
        }
        19 -> {
            it as MotionEvent
            // Kind 19 returns false for every motion event.
            false
        }
        20 -> {
            it as TextLayoutResult
            // The layout result is cast and then ignored.
            Unit
        }
        21 -> { it as ParagraphInfo; throw UnsupportedOperationException("androidx.compose.ui.text.a") }
        22 -> { it as Map<String, Boolean>; throw UnsupportedOperationException("com.google.accompanist.permissions.a") }
        23 -> { it as Map<String, Boolean>; throw UnsupportedOperationException("com.google.accompanist.permissions.b") }
        24 -> { it as Map<String, Boolean>; throw UnsupportedOperationException("com.google.accompanist.permissions.d") }
        25 -> { it as Boolean; throw UnsupportedOperationException("com.google.accompanist.permissions.c") }
        26 -> { it as Map.Entry<*, *>; throw UnsupportedOperationException("MutablePreferences.a") }
        27 -> {
            val result = it as Int
            // Kind 27 returns the Int it is given, unchanged.
            result
        }
        28 -> { it as CreationExtras; throw UnsupportedOperationException("NavBackStackEntryImpl.a") }
        else -> { it as CreationExtras; throw UnsupportedOperationException("androidx.navigation.compose.a") }
    }
}
