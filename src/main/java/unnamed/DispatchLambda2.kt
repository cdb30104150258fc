/*
 * Packs many unrelated one-argument lambdas into one Function1 class, with kind choosing the body:
 * preference flows from the user database, reads and deletes on the goods category table, enter
 * and exit transitions, graphics-layer clipping, keys, content types and spans for lazy lists and
 * grids, and string conversions. p1 is cast to the type each branch expects, so a wrong argument
 * fails with ClassCastException. Kinds 4 to 6, 15 and 28, and any kind not listed (negative ones
 * included), throw UnsupportedOperationException. Kind 10 builds its exit slide from a fresh kind
 * 11 instance.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import atom.core.database.UserDatabase
import java.util.ArrayList

class DispatchLambda2(
    val kind: Byte,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {
            // Kinds 0 to 2 differ only in the FontSizeType key passed to the same localPrefDao
            // observe call.
            0 -> {
                (p1 as UserDatabase).let { userDatabase ->
                    userDatabase.localPrefDao().observe(FontSizeType.FONT)
                }
            }
            1 -> {
                (p1 as UserDatabase).let { userDatabase ->
                    userDatabase.localPrefDao().observe(FontSizeType.PLAY_ANIMATION)
                }
            }
            2 -> {
                (p1 as UserDatabase).let { userDatabase ->
                    userDatabase.localPrefDao().observe(FontSizeType.PLAY_ANIMATION_SOUND)
                }
            }
            // Entering content fades in and scales up from 92% size over 220 ms after a 90 ms
            // delay, while the old content fades out over the first 90 ms, so the exit ends just
            // as the enter begins.
            3 -> fadeIn(animationSpec = tween(220, delayMillis = 90))
                .plus(
                    scaleIn(animationSpec = tween(220, delayMillis = 90), initialScale = 0.92f),
                )
                .togetherWith(fadeOut(animationSpec = tween(90)))
            // Kinds 4 to 6 cast p1 to SheetValue before throwing, so a non-SheetValue argument
            // ends in ClassCastException rather than UnsupportedOperationException.
            4 -> (p1 as SheetValue).let { sheetValue ->
                throw UnsupportedOperationException("SheetDefaultsKt.b")
            }
            5 -> (p1 as SheetValue).let { sheetValue ->
                throw UnsupportedOperationException("SheetState.a")
            }
            6 -> (p1 as SheetValue).let { sheetValue ->
                throw UnsupportedOperationException("SheetState.e")
            }
            7 -> {
                val connection = p1 as SQLiteConnection
                // Rows come back ordered by id ascending; an empty table yields an empty list.
                val statement = connection.prepare("select * from t_goods_category order by id ASC")
                try {
                    // Column indexes are looked up by name once, before stepping, and
                    // getColumnIndexOrThrow fails if the result set lacks that column.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val list: MutableList<GoodsCategory> = ArrayList()
                    while (statement.step()) {
                        list.add(
                            GoodsCategory(
                                id = statement.getLong(idIndex).toInt(),
                                name = statement.getText(nameIndex),
                            ),
                        )
                    }
                    list
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a
                    // step throws.
                    statement.close()
                }
            }
            8 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("delete from t_goods_category")
                try {
                    // A single step runs the delete against every row; no result rows are read.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            9 -> {
                (p1 as ListEntry).let { entry ->
                    entry.key
                }
            }
            // Incoming content slides in from the offset MultiTransformFunction(21) returns and
            // fades in, while outgoing content slides to its negated full height, moving up by its
            // own height, and fades out.
            10 -> slideInVertically(
                initialOffsetY = MultiTransformFunction(21) as (Int) -> Int,
            ).plus(
                fadeIn(),
            ).togetherWith(
                slideOutVertically(
                    targetOffsetY = DispatchLambda2(11) as (Int) -> Int,
                ).plus(
                    fadeOut(),
                ),
            )
            // Negates its input: a height of 300 gives -300, which kind 10 uses as the upward exit
            // offset.
            11 -> {
                -(p1 as Int)
            }
            // Kinds 12 and 13 are identical: each turns on clipping for the layer and returns
            // Unit.
            12 -> {
                (p1 as GraphicsLayerScope).let { graphicsLayerScope ->
                    graphicsLayerScope.clip = true
                }
            }
            13 -> {
                (p1 as GraphicsLayerScope).let { graphicsLayerScope ->
                    graphicsLayerScope.clip = true
                }
            }
            14 -> {
                (p1 as LiveRoomKey).let { liveRoomKey ->
                }
            }
            // The compose-stability runtime's own call-site lambda (its GlobalSnapshotState and CallSiteRegistry),
            // merged here by R8; that runtime is not served and no built code creates kind 15.
            15 -> throw UnsupportedOperationException("compose-stability runtime's call-site lambda")
            // Kinds 16, 19 and 20 all return whatever gridItemSpan() yields for the given scope.
            16 -> {
                (p1 as LazyGridItemSpanScope).let { lazyGridItemSpanScope ->
                    lazyGridItemSpanScope.gridItemSpan()
                }
            }
            17 -> {
                (p1 as RemoteAnchor).let { remoteAnchor ->
                    remoteAnchor.hashCode()
                }
            }
            18 -> {
                (p1 as RemoteAnchor).let { remoteAnchor ->
                    "RemoteFuncItem"
                }
            }
            19 -> {
                (p1 as LazyGridItemSpanScope).let { lazyGridItemSpanScope ->
                    lazyGridItemSpanScope.gridItemSpan()
                }
            }
            20 -> {
                (p1 as LazyGridItemSpanScope).let { lazyGridItemSpanScope ->
                    lazyGridItemSpanScope.gridItemSpan()
                }
            }
            // Kinds 21 and 23 return uniqueKey, and kinds 22 and 24 return one fixed content type
            // string, so every LocalFuncItem row shares a content type.
            21 -> {
                (p1 as LocalFuncItem).let { localFuncItem ->
                    localFuncItem.uniqueKey
                }
            }
            22 -> {
                (p1 as LocalFuncItem).let { localFuncItem ->
                    "LocalFuncItemComponent"
                }
            }
            23 -> {
                (p1 as LocalFuncItem).let { localFuncItem ->
                    localFuncItem.uniqueKey
                }
            }
            24 -> {
                (p1 as LocalFuncItem).let { localFuncItem ->
                    "LocalFuncItemComponent"
                }
            }
            25 -> {
                (p1 as UiEmployee).let { uiEmployee ->
                    uiEmployee.uuid
                }
            }
            // Kind 26 returns the String itself, and kind 27 turns any CharSequence into a String.
            26 -> {
                (p1 as String).let { str ->
                    str
                }
            }
            27 -> {
                (p1 as CharSequence).let { charSequence ->
                    charSequence.toString()
                }
            }
            28 -> {
                (p1 as SemanticsPropertyReceiver).let { semanticsPropertyReceiver ->
                    throw UnsupportedOperationException("SurfaceKt.b")
                }
            }
            else -> {
                (p1 as AnimationScope<*, *>).let { animationScope ->
                    throw UnsupportedOperationException("SuspendAnimationKt.f")
                }
            }
        }
    }
}
