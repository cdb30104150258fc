/*
 * Packs three captured values and a kind byte into one single-argument function, so that one class
 * can serve as many different callbacks. invoke reads the kind, casts the captured slots and the
 * incoming argument to the types that branch expects, and runs that branch's body. The bodies fill
 * lazy list and grid scopes, report a load result through a callback, snap a drag position to a
 * tab index, turn navigation events into back-stack pushes, draw a shader outline, report cache
 * failures, send a wish gift or build a view model. The secondary constructors reorder their
 * arguments into the first, second and third slots, so each branch's casts must match the
 * constructor that built the instance. A kind paired with captures of other types fails with
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Shader
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation3.runtime.NavBackStack
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.obnolia.app.R
import java.net.URL
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * 按 kind 分派到对应 lambda 实现的单参数函数
 */
class DispatchLambda6(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Stores padding in the first slot, alignment in the second and content in the third, with the
     * kind fixed at 13.
     */
    constructor(content: Function0<*>, padding: PaddingValues, alignment: Alignment.Horizontal) :
        this(padding, alignment, content, 13)

    /**
     * The caller's first value stays in the first slot and the list moves to the second, which is
     * where kinds 0 and 1 read their ItemList.
     */
    constructor(list: ItemList, first: Any?, callback: Function1<*, *>, kind: Byte) :
        this(first, list, callback, kind)

    /**
     * Places callback in the second slot and content in the third, matching the order in which
     * kind 8 reads them back.
     */
    constructor(captureState: CaptureState, content: Function0<*>, callback: Function1<*, *>) :
        this(captureState, callback, content, 8)

    /**
     * Fills the url, entry and tag slots that kind 18 casts, with the kind fixed at 18.
     */
    constructor(url: URL, holder: AppContextHolder, entry: CacheEntry, tag: String) :
        this(url, entry, tag, 18)

    /**
     * The argument is whatever the chosen branch works on: a lazy scope, a draw scope, a nullable
     * Throwable, a navigation event, a keyboard scope or a component scope. The generic casts are
     * unchecked, so a wrong element type only surfaces later, when an element is used.
     */
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        // Any kind outside 0..28 falls through to the else branch and is treated as the text field
        // context-menu case.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Adds a "VehicleSection" grid item drawn from card and content, then appends the
            // card's privileges through addPrivilegeItems, so the section item always comes before
            // them.
            0 -> {
                val card = first as NobilityCardModel
                val list = second as ItemList
                val content = third as Function0<*>
                val scope = value as LazyGridScope
                // Argument order is key, span, contentType, content, so the span comes from
                // CaseFunction(6) and no content type is set.
                scope.item(
                    "VehicleSection",
                    CaseFunction(6) as LazyGridItemSpanScope.() -> GridItemSpan,
                    null,
                    asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(1039599754, true, ScreenComposableLambda(card, content, 7)))
                )
                val privileges = card.privileges
                Color.Transparent
                scope.addPrivilegeItems(privileges, list)
                return unit
            }

            // Emits one row per list entry. The key argument is null, so rows are keyed by
            // position and remembered state follows the index, not the entry, when the list is
            // reordered. ItemKeyFactory supplies the content type.
            1 -> {
                val list = second as ItemList
                val listState = first as ListState
                val callback = third as Function1<*, *>
                val scope = value as LazyListScope
                scope.items(
                    list.size,
                    null,
                    ItemKeyFactory(list),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, ListItemContent(list, listState, callback)))
                )
                return unit
            }

            2 -> {
                throw UnsupportedOperationException("HttpCacheKt.a")
            }

            // The callback receives the load's error when it failed, else the success event, before
            // the loading flag is cleared. Listeners that react to loading=false therefore already see the outcome.
            3 -> {
                // Cast to Function1<Any?, Any?> so the same callback can take the error, success
                // and loading events.
                val callback = first as Function1<Any?, Any?>
                val firstSupplier = second as Supplier2
                val secondSupplier = third as Supplier2
                val error = value as Throwable?
                callback.invoke(if (error != null) UiEvent.ErrorEvent(error) else SuccessEvent(firstSupplier, secondSupplier))
                callback.invoke(LoadingEvent(false))
                return unit
            }

            // Kind 4, the client's header plugin, is in commonHttpConfig (HttpClientConfig.kt).

            5 -> {
                throw UnsupportedOperationException("LifecycleEffectKt.o")
            }

            6 -> {
                throw UnsupportedOperationException("LifecycleEffectKt.l")
            }

            // Converts a finished drag into a selected tab: rounds the spring's target to the
            // nearest integer and clamps it to 0..2. Examples: 1.6 becomes 2, -0.6 rounds to -1
            // and stays 0, and 3.7 rounds to 4 and is capped at 2.
            7 -> {
                val coroutineScope = first as CoroutineScope
                val selectedIndex = second as MutableIntState
                val animatable = third as Animatable<*, *>
                val spring = value as SpringDragState
                // Starting at 0 means a negative rounded value never reaches selectedIndex.
                var index = 0
                val round = Math.round((spring.position.targetValue as Number).toFloat())
                if (round >= 0) {
                    index = round
                }
                if (index > 2) {
                    index = 2
                }
                // The index is written before either coroutine starts, so readers of selectedIndex
                // see the new tab right away.
                selectedIndex.intValue = index
                // Both launches return at once without being awaited, so the spring update and the
                // animation run at the same time in their own scopes.
                spring.coroutineScope.launch(
                    block = SetValueLambda(spring, index, null)
                )
                coroutineScope.launch(
                    block = AnimationRunner(animatable, null)
                )
                return unit
            }

            // Builds the capture grid: an optional "CaptureItem" cell, then one cell per capture
            // item.
            8 -> {
                val captureState = first as CaptureState
                val content = third as Function0<*>
                val callback = second as Function1<*, *>
                val scope = value as LazyGridScope
                // Adding the cell before the items keeps it first in the grid. Its key must not
                // equal any item key from ItemKeyMapper, because lazy layouts reject duplicate
                // keys.
                if (captureState.data.canCapture) {
                    scope.item(
                        "CaptureItem", null, "CaptureItem",
                        asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(710550264, true, ComposeLambdaHolder2(content as () -> Unit, 25)))
                    )
                }
                val captureItems = captureState.data.items
                val keyFactory = KeyFactory(25)
                val typeFactory = KeyFactory(26)
                // Argument order is count, key, span, contentType, content, so the span is left at
                // its default.
                scope.items(
                    captureItems.size,
                    ItemKeyMapper(keyFactory, captureItems),
                    null,
                    ItemTypeMapper(typeFactory, captureItems),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(-1117249557, true, GridItemContent3(captureItems, captureState, callback)))
                )
                return unit
            }

            9 -> {
                throw UnsupportedOperationException("MenuKt.a")
            }

            10 -> {
                throw UnsupportedOperationException("ModalBottomSheetKt.h")
            }

            11 -> {
                throw UnsupportedOperationException("Navigator.b")
            }

            // Builds a paged grid: PagingListContent supplies the keys, and the content-type
            // lambda returns null for every index.
            12 -> {
                val items = first as LazyPagingItems<*>
                val pagingState = second as PagingState2
                val callback = third as Function1<*, *>
                val scope = value as LazyGridScope
                scope.items(
                    items.itemCount, PagingListContent(items as LazyPagingItems<Any>, 16), null, { null },
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(-1250209404, true, SwitchLambda2(items, pagingState, callback, 7)))
                )
                // Called after the items, so whatever addGridPagingStates adds comes after the
                // paged cells.
                scope.addGridPagingStates(items)
                return unit
            }

            13 -> {
                throw UnsupportedOperationException("OutlinedTextFieldKt.d")
            }

            // Maps each navigation event onto the back stack. Most events append one route, and
            // nothing here removes entries or skips duplicates, so repeating an event pushes the
            // same route again.
            14 -> {
                val backStack = first as NavBackStack<Any>
                val roomManager = second as LiveRoomManager
                val onNavigate = third as Function0<*>
                val event = value as NavEvent
                // The ActionNone route carries the room's current logId, read at the moment of the
                // event.
                if (event == ActionNone) {
                    backStack.add(Audience(roomManager.roomInfo.current().logId))
                } else if (event != ActionBack) {
                    if (event == ActionRetry) {
                        backStack.add(HomeEntry)
                    } else if (event == ActionOpen) {
                        backStack.add(CoverDialogData)
                    } else if (event == ActionEditName) {
                        backStack.add(NavRouteLogin(true))
                    } else if (event == ActionRefresh) {
                        backStack.add(NavRouteProfile)
                    } else if (event == ActionDismiss) {
                        backStack.add(NavRouteSearch)
                    } else if (event is ActionSelect) {
                        backStack.add(NavRouteOrder)
                    } else if (event is ActionTextChange) {
                        backStack.add(PlayGame(event.gameId, event.gameName))
                    } else if (event == ActionNavigate) {
                        onNavigate.invoke()
                    } else if (event == ActionShare) {
                        backStack.add(NavRouteSearchResult)
                    } else if (event is ActionValueChange) {
                        backStack.add(SendLiveChat(event.message))
                    } else if (event == ActionToggle) {
                        backStack.add(NavRouteCart)
                    } else if (event is ActionShare2) {
                        backStack.add(NavRouteShare(event.target))
                    } else if (event == ActionClose) {
                        backStack.add(NavRouteRefresh)
                    } else if (event == ActionCopy) {
                        backStack.add(NavRouteBack)
                    } else if (event == ActionPaste) {
                        backStack.add(MonsterLotteryDialogKey.INSTANCE)
                    } else if (event == ActionCancel) {
                        backStack.add(ImConversationList.INSTANCE)
                    } else {
                        // An event outside every branch calls Errors.noWhenBranchMatched, and null
                        // is returned only if that call comes back.
                        if (event != ActionDelete) {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        backStack.add(ReminderDialogKey.INSTANCE)
                    }
                }
                return unit
            }

            // Lists the ranking entries, with keys from ValueMapper(7) and content types from
            // TypeMapper, and draws each row with the captured modifier and callback.
            15 -> {
                val rankState = first as RankListState
                val modifier = second as Modifier
                val callback = third as Function1<*, *>
                val scope = value as LazyListScope
                // The captured state must be both a RankListState and a SectionData at run time,
                // or this cast fails.
                val sectionItems = (rankState as SectionData).items
                val keyMapper = ValueMapper(7)
                val contentType = TypeMapper
                scope.items(
                    sectionItems.size,
                    ItemKeyMapperAdapter(keyMapper, sectionItems),
                    ItemTypeMapperAdapter(contentType, sectionItems),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, SectionItemContent(sectionItems, modifier, callback)))
                )
                return unit
            }

            // Builds a paged list keyed through the paging library's itemKey helper, with
            // ValueMapper(11) choosing the key, and a null content type for every row.
            16 -> {
                val items = first as LazyPagingItems<Any>
                val emptyState = second as EmptyState
                val callback = third as Function1<*, *>
                val scope = value as LazyListScope
                scope.items(
                    items.itemCount,
                    items.itemKey(ValueMapper(11) as (Any) -> Any),
                    { null },
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(327057939, true, PagingItemContent(items, callback as (Any) -> Unit, 12)))
                )
                // The empty text joins a fixed prefix with the state's label, so a label X gives
                // "您现在暂无X".
                scope.addListPagingStates(items, "您现在暂无" + emptyState.label)
                return unit
            }

            // Draw-modifier body: draws the content first and then strokes the shape's outline
            // over it with the shader.
            17 -> {
                val shape: CornerBasedShape = first as RoundedCornerShape
                val shader = second as Shader
                val state = third as MutableState<IntSize>
                val scope = value as ContentDrawScope
                scope.drawContent()
                // The outline takes the size stored in state, not the size of the draw scope, so
                // it traces the last recorded size even if the two differ.
                val width = state.value.width.toFloat()
                val height = state.value.height.toFloat()
                // LayoutDirection.Ltr is passed whatever the real direction is, so any shape whose
                // corners depend on direction is built as for left-to-right.
                scope.drawOutline(
                    shape.createOutline(Size(width, height), LayoutDirection.Ltr, scope),
                    ShaderBrush(shader),
                    style = Stroke(with(scope) { Dp(2.0f).toPx() })
                )
                return unit
            }

            // Hands the failure to AppContextHolder.reportFailure, along with the cache entry and
            // tag from this instance.
            18 -> {
                val url = first as URL
                val entry = second as CacheEntry
                val tag = third as String
                val exception = value as Exception
                val companion = AppContextHolder.Companion
                Objects.toString(url)
                val logLevel = CacheTag.logLevel
                AppContextHolder.reportFailure(exception, entry, tag)
                return unit
            }

            19 -> {
                throw UnsupportedOperationException("SearchBarDefaults.h")
            }

            // Keyboard action for a wish: with a gift chosen, passes the current message and gift
            // to onSend; without one, shows a warning toast asking the user to choose a gift
            // first.
            20 -> {
                val selectedGift = first as MutableState<SetWishGiftItem?>
                val onSend = second as Function2<String, SetWishGiftItem, Any?>
                val message = third as MutableState<String>
                val keyboardActionScope = value as KeyboardActionScope
                val gift = selectedGift.value
                if (gift != null) {
                    // Neither the message nor the selection is cleared here, so it is up to onSend
                    // to reset them.
                    onSend.invoke(message.value, gift)
                } else {
                    val toast = ToastBuilder()
                    toast.message = "请先选择一个礼物"
                    toast.layout = ToastLayout(R.layout.toast_warn)
                    ToastPresenter.show(toast)
                }
                return unit
            }

            21 -> {
                throw UnsupportedOperationException("SelectionGesturesKt.c")
            }

            // Lists holder.items. As in kind 1, the key argument is null and the third argument is
            // the content type, here from ListKeyFactory, so rows are keyed by position.
            22 -> {
                val holder = first as ListHolder
                val text = second as String
                val callback = third as Function1<*, *>
                val scope = value as LazyListScope
                val entries = holder.items
                val selector = SemanticsSelector(18)
                scope.items(
                    entries.size, null,
                    ListKeyFactory(selector, entries),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, ListItemContentTwo(entries, text, callback)))
                )
                return unit
            }

            // Unlike the other bodies, this one returns a value: a new PaidRoomViewModel built on
            // each call. Its ApiService4 comes from the component's singleton provider at that
            // moment.
            23 -> {
                val payRoom = first as SetPayRoom
                val repository = second as ChatRepository2
                val action = third as Function0<*>
                val componentScope = value as ComponentScope
                val paid = payRoom.paid
                val dataSource = repository.dataSource
                return PaidRoomViewModel(
                    paid, dataSource, action,
                    componentScope.component.singletons.apiServiceProvider.get() as ApiService4
                )
            }

            24 -> {
                val density = first as Density
                val primaryCallback = second as Function1<*, *>
                val secondaryCallback = third as Function1<*, *>
                throw UnsupportedOperationException("SwipeToDismissBoxState.a")
            }

            // Note the slot order: the selected id sits in the first slot and the accounts in the
            // second.
            25 -> {
                val accounts = second as ItemList
                val selectedId = first as String
                val callback = third as Function1<*, *>
                val scope = value as LazyListScope
                val keyCreator = KeyCreator(15)
                val typeCreator = KeyCreator(16)
                // Account rows take keys from KeyMapperThree and content types from
                // TypeMapperThree, and each receives selectedId so it can compare itself to the
                // current choice.
                scope.items(
                    accounts.size,
                    KeyMapperThree(keyCreator, accounts),
                    TypeMapperThree(typeCreator, accounts),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, AccountListContent(accounts, selectedId, callback)))
                )
                // Added after the accounts, so the "AddAccount" row is always last. Its key must
                // differ from every account key, and it reuses the same callback, cast to take
                // Any?.
                scope.item(
                    "AddAccount", "AddAccount",
                    asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-773626036, true, ComposeScreenItem(ComposeScreenLambda(callback as (Any?) -> Unit, 9))))
                )
                return unit
            }

            26 -> {
                throw UnsupportedOperationException("TextFieldDelegate.a")
            }

            27 -> {
                throw UnsupportedOperationException("TextFieldImplKt.i")
            }

            28 -> {
                throw UnsupportedOperationException("TextFieldKeyInput.g")
            }

            else -> {
                throw UnsupportedOperationException("TextFieldSelectionManagerKt.g")
            }
        }
    }

}
