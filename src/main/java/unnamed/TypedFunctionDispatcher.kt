package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.OffsetSmoother
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.material.OutlinedTextFieldKt
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.paging.PagedList
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import java.lang.ref.WeakReference

/**
 * A single function object whose behaviour is selected by [kind]; each value runs one of the
 * function bodies below.
 */
class TypedFunctionDispatcher(
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Each kind casts p1 to the type its body needs, so a mismatched argument throws
     * ClassCastException. Kinds above 28, and negative kinds, fall to the final branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0.toByte() -> NavOptionsBuilder.b(p1 as PopUpToBuilder)
        1.toByte() -> NavOptionsBuilder.a(p1 as PopUpToBuilder)
        2.toByte() -> Navigation.a(p1 as View)
        3.toByte() -> Navigation.b(p1 as View)
        4.toByte() -> NavigationDrawerKt.u(p1 as SemanticsPropertyReceiver)
        5.toByte() -> NavigationDrawerKt.b(p1 as DrawerValue)
        6.toByte() -> Navigator.a(p1 as NavOptionsBuilder)
        7.toByte() -> {
            val connection = p1 as SQLiteConnection
            // Reads every row of t_nobility_privileges. Each column lookup below throws if that
            // column is absent from the result.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM t_nobility_privileges")
            try {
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
                // An empty table yields an empty list, not null.
                while (_stmt.step()) {
                    // Integer columns are read as Long and narrowed to Int, so values outside Int
                    // range wrap.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    // Text columns are taken as non-null Strings.
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpInfo: String = _stmt.getText(_columnIndexOfInfo)
                    val _tmpGranted: String = _stmt.getText(_columnIndexOfGranted)
                    val _tmpNotGranted: String = _stmt.getText(_columnIndexOfNotGranted)
                    val _tmpRewardType: Int = _stmt.getLong(_columnIndexOfRewardType).toInt()
                    _result.add(
                        NobilityPrivilege(
                            _tmpId,
                            _tmpName,
                            _tmpInfo,
                            _tmpGranted,
                            _tmpNotGranted,
                            _tmpRewardType,
                        )
                    )
                }
                _result
            } finally {
                // Closes the statement whether the read completes or throws.
                _stmt.close()
            }
        }
        // Incoming and outgoing content both slide upward while fading, so the swap reads as one
        // upward motion.
        8.toByte() -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            (scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up) + fadeIn())
                .togetherWith(
                    (scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up) + fadeOut())
                )
        }
        9.toByte() -> OffsetSmoother.b(p1 as Long)
        10.toByte() -> OffsetSmoother.a(p1 as Long)
        11.toByte() -> KotlinClassLookup.of(Int::class.java).resolve()
        12.toByte() -> (p1 as FeedItem).toItem()
        13.toByte() -> OutlinedTextFieldKt.e(p1 as SemanticsPropertyReceiver)
        14.toByte() -> OutlinedTextFieldKt.a(p1 as SemanticsPropertyReceiver)
        15.toByte() -> OutlinedTextFieldKt.d(p1 as SemanticsPropertyReceiver)
        // Returns the item's hash code.
        16.toByte() -> (p1 as ItemFunction).hashCode()
        // Always answers false, whatever the argument.
        17.toByte() -> false
        18.toByte() -> ContextHolder(p1 as Context)
        19.toByte() -> PagedList.d(p1 as WeakReference<*>)
        20.toByte() -> PagedList.a(p1 as WeakReference<*>)
        21.toByte() -> PagerMeasureKt.a(p1 as Placeable.PlacementScope)
        // Kinds 22 through 27 run the same body.
        22.toByte() -> AspectRatioValue.itemSpan(p1 as LazyGridItemSpanScope)
        23.toByte() -> AspectRatioValue.itemSpan(p1 as LazyGridItemSpanScope)
        24.toByte() -> AspectRatioValue.itemSpan(p1 as LazyGridItemSpanScope)
        25.toByte() -> AspectRatioValue.itemSpan(p1 as LazyGridItemSpanScope)
        26.toByte() -> AspectRatioValue.itemSpan(p1 as LazyGridItemSpanScope)
        27.toByte() -> AspectRatioValue.itemSpan(p1 as LazyGridItemSpanScope)
        28.toByte() -> PaneExpansionState.e(p1 as Float)
        else -> PaneExpansionStateKt.d(p1 as List<*>)
    }
}
