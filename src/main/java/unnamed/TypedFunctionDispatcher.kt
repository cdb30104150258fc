/*
 * Bundles several unrelated one-argument functions into one callable object, where the byte passed
 * at construction fixes which branch invoke runs. The caller must pass the argument type that
 * branch casts to, or invoke throws ClassCastException. Kind 7 reads every row of
 * t_nobility_privileges into NobilityPrivilege objects, kind 8 builds an upward slide-and-fade
 * transition, and kinds 22 to 27 compute a grid item span.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement


/**
 * A single function object whose behaviour is selected by [kind]; each value runs one of the
 * function bodies below.
 */
class TypedFunctionDispatcher(
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Any byte outside 0 to 28, including negatives, reaches else and throws, as do the kinds that
     * are listed only with a label.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The library kinds (0 to 6, 9, 10, 13 to 15, 19 to 21, 28 and the last) are libraries' own lambdas under R8
        // names; no built code reaches them.
        0.toByte() -> throw UnsupportedOperationException("NavOptionsBuilder.b")
        1.toByte() -> throw UnsupportedOperationException("NavOptionsBuilder.a")
        2.toByte() -> throw UnsupportedOperationException("Navigation.a")
        3.toByte() -> throw UnsupportedOperationException("Navigation.b")
        4.toByte() -> throw UnsupportedOperationException("NavigationDrawerKt.u")
        5.toByte() -> throw UnsupportedOperationException("NavigationDrawerKt.b")
        6.toByte() -> throw UnsupportedOperationException("Navigator.a")
        // The statement is closed in finally, so it is released even when a column lookup or a row
        // read throws.
        7.toByte() -> {
            val connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM t_nobility_privileges")
            try {
                // All six lookups run before the first row is read, so a result lacking any of
                // these columns fails at once, even if the table is empty.
                val _columnIndexOfId: Int =
                    getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
                val _columnIndexOfGranted: Int =
                    getColumnIndexOrThrow(_stmt, "granted")
                val _columnIndexOfNotGranted: Int =
                    getColumnIndexOrThrow(_stmt, "not_granted")
                val _columnIndexOfRewardType: Int =
                    getColumnIndexOrThrow(_stmt, "reward_type")
                val _result = ArrayList<NobilityPrivilege>()
                // step returns false once rows run out; an empty table gives an empty list.
                while (_stmt.step()) {
                    // Integer columns come back as Long and toInt keeps only the low 32 bits, so
                    // 4294967297 would become 1.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpInfo: String = _stmt.getText(_columnIndexOfInfo)
                    val _tmpGranted: String = _stmt.getText(_columnIndexOfGranted)
                    val _tmpNotGranted: String = _stmt.getText(_columnIndexOfNotGranted)
                    val _tmpRewardType: Int = _stmt.getLong(_columnIndexOfRewardType).toInt()
                    _result.add(
                        NobilityPrivilege(
                            id = _tmpId,
                            name = _tmpName,
                            info = _tmpInfo,
                            granted = _tmpGranted,
                            notGranted = _tmpNotGranted,
                            rewardType = _tmpRewardType,
                        )
                    )
                }
                // The list is the value of the try expression, and therefore of invoke.
                _result
            } finally {
                _stmt.close()
            }
        }
        8.toByte() -> {
            // New content slides up into the container while fading in, and old content slides up
            // out of it while fading out.
            val scope = p1 as AnimatedContentTransitionScope<*>
            (scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up) + fadeIn())
                .togetherWith(
                    (scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up) + fadeOut())
                )
        }
        9.toByte() -> throw UnsupportedOperationException("OffsetSmoother.b")
        10.toByte() -> throw UnsupportedOperationException("OffsetSmoother.a")
        // Ignores its argument and returns the class of Int.
        11.toByte() -> Int::class
        12.toByte() -> (p1 as FeedItem).toItem()
        13.toByte() -> throw UnsupportedOperationException("OutlinedTextFieldKt.e")
        14.toByte() -> throw UnsupportedOperationException("OutlinedTextFieldKt.a")
        15.toByte() -> throw UnsupportedOperationException("OutlinedTextFieldKt.d")
        // Returns the argument's hash code boxed as Any?.
        16.toByte() -> (p1 as ItemFunction).hashCode()
        // Always false, whatever the argument.
        17.toByte() -> false
        // Builds a new ContextHolder on each call.
        18.toByte() -> ContextHolder(p1 as Context)
        19.toByte() -> throw UnsupportedOperationException("PagedList.d")
        20.toByte() -> throw UnsupportedOperationException("PagedList.a")
        21.toByte() -> throw UnsupportedOperationException("PagerMeasureKt.a")
        // Kinds 22 to 27 all run the same span call, so they give identical results for the same
        // scope.
        22.toByte() -> AspectRatioValue.span(p1 as LazyGridItemSpanScope)
        23.toByte() -> AspectRatioValue.span(p1 as LazyGridItemSpanScope)
        24.toByte() -> AspectRatioValue.span(p1 as LazyGridItemSpanScope)
        25.toByte() -> AspectRatioValue.span(p1 as LazyGridItemSpanScope)
        26.toByte() -> AspectRatioValue.span(p1 as LazyGridItemSpanScope)
        27.toByte() -> AspectRatioValue.span(p1 as LazyGridItemSpanScope)
        28.toByte() -> throw UnsupportedOperationException("PaneExpansionState.e")
        else -> throw UnsupportedOperationException("PaneExpansionStateKt.d")
    }
}
