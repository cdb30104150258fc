/*
 * Packs several callbacks into one Function1 that switches on a kind code, carrying two untyped
 * operands and an Int index whose role differs by branch. The handled branches insert a database
 * row, lay out a device list, select a list entry by position, register paging or plain grid
 * items, and start a frame animation on an ImageView; each casts the operands and argument to what
 * it expects. The extra constructor fixes kind 5 and stores a Room query and paging source as the
 * operands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ContentValues

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.sqlite.db.SupportSQLiteDatabase

import com.obnolia.app.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

public class ComposeSwitchLambda(
    public val firstOperand: Any?,
    public val index: Int,
    public val secondOperand: Any?,
    public val kind: Byte,
) : Function1<Any?, Any?> {

    public constructor(
        query: RoomRawQuery,
        pagingSource: LimitOffsetPagingSource<*>,
        index: Int,
    ) : this(query, index, pagingSource, 5)

    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> {
                // Room's auto-closing database inserts through the open database: insert(table, conflictAlgorithm, values).
                return (p1 as SupportSQLiteDatabase).insert(
                    firstOperand as String,
                    index,
                    secondOperand as ContentValues,
                )
            }

            1 -> {
                val uiState = firstOperand as DevicesUiState
                val onDevice = secondOperand as Function1<*, *>

                val r = p1 as LazyListScope
                // Items appear in the order added: count header, own device, then one row per
                // device. Keys within a lazy list must be unique, so no device key may equal
                // "devicesCount" or "SelfDevice".
                r.item(
                    key = "devicesCount",
                    contentType = "devicesCount",
                    content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-217926350, true, IntDispatchLambda(index, 3)))
                )
                r.item(
                    key = "SelfDevice",
                    content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        -262437719, true, PairDispatchLambda(uiState, onDevice, 25)
                    ))
                )
                val collection = uiState.devices
                val keyOf = KeyDispatchLambda(10)
                r.items(
                    collection.size,
                    DeviceKeyLambda(keyOf, collection),
                    DeviceContentTypeLambda(collection),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, DeviceItemLambda(collection, onDevice)))
                )
                return Unit
            }

            2 -> {
                val controller = firstOperand as SelectionController

                val state = secondOperand as State<*>

                // state.value is read when the callback fires, not when it was built, so index
                // picks from the list current at that moment; p1 is ignored.
                controller.select(((state.value as ItemList).get(index) as ListEntry).id)
                return Unit
            }

            3 -> {
                val lazyPagingItems = firstOperand as LazyPagingItems<*>

                val onItem = secondOperand as Function1<*, *>

                val r = p1 as LazyGridScope
                // No key or content type is given, so rows are identified by position only.
                r.items(
                    count = lazyPagingItems.itemCount,
                    itemContent = asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(
                        -1853750218, true, PagingGridItemLambda(onItem, lazyPagingItems, index)
                    ))
                )
                return Unit
            }

            4 -> {
                throw UnsupportedOperationException("foundation's lazy-list prefetch lambda")
            }

            5 -> {
                throw UnsupportedOperationException("LimitOffsetPagingSource.b")
            }

            6 -> {
                val list = firstOperand as GridItemList

                val onItem = secondOperand as Function1<*, *>

                val r = p1 as LazyGridScope
                val keyOf = GridKeyDispatchLambda(21)
                val contentTypeOf = DefaultContentTypeLambda
                // Arguments are positional: count, key, span, content type, content; the null span
                // gives every item a single cell.
                r.items(
                    list.size,
                    GridItemKeyLambda(keyOf, list),
                    null,
                    GridItemContentTypeLambda(contentTypeOf, list),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(-1117249557, true, GridItemContentLambda(list, index, onItem)))
                )
                return Unit
            }

            else -> {
                val animation = firstOperand as AnimationDrawable

                val scope = secondOperand as CoroutineScope

                val r = p1 as ImageView
                // Restarts playback only when the animation or its loop count changed.
                if (r.getTag(R.id.anim_key) != animation || r.getTag(R.id.loop_key) != index) {
                    r.setTag(R.id.anim_key, animation)
                    r.setTag(R.id.loop_key, index)
                    scope.launch(block = PlayAnimationLambda(r, animation, index, null))
                }
                return Unit
            }
        }
    }
}
