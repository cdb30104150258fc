/*
 * Implements one shared Function1 whose invoke switches on the kind byte to run one of several
 * behaviours. Most of them build lazy content: a charge grid, a three-part grid of lists and
 * placeholders, and list content for media apply, media verify, video apply and a host menu. One
 * rotates a shader before drawing. Each secondary constructor fixes a kind and places its
 * arguments in the five generic slots, and the matching branch casts those slots back in the same
 * layout, so changing a constructor's argument order means changing its branch's casts too.
 * Several kinds only throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Bundle

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

import io.ktor.client.HttpClientConfig
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.LazyItemScope


/**
 * Shared function object whose behaviour is selected by [kind]; the five captured values are
 * interpreted differently for every kind.
 */
class DispatchLambda10 (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Stores kind 9 with size in the third slot, shape in the fourth and rotation in the fifth,
     * which is where branch 9 reads them.
     */
    constructor(
        matrix: Matrix,
        shader: Shader,
        rotation: State<*>,
        size: MutableState<*>,
        shape: RoundedCornerShape
    ) : this(matrix, shader, size, shape, rotation, 9)

    /**
     * Stores kind 13, which has no case of its own and so runs the else branch. That branch reads
     * onClick from the first slot, secondList from the second, text from the third, count from the
     * fourth and firstList from the fifth.
     */
    constructor(
        firstList: State<*>,
        text: String,
        onClick: Function0<*>,
        secondList: State<*>,
        count: State<*>
    ) : this(onClick, secondList, text, count, firstList, 13)

    /**
     * Stores kind 3 with testTag moved ahead of properties, so testTag lands in the third slot and
     * properties in the fourth.
     */
    internal constructor(
        popupLayout: PopupLayout,
        onDismissRequest: Function0<*>,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection
    ) : this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 3)

    /**
     * Stores kind 4 with items in the first slot, uiState in the second and balance in the third,
     * which is the layout branch 4 casts back.
     */
    constructor(
        balance: String,
        items: ItemList,
        uiState: ChargeUiState,
        onEvent: Function1<*, *>,
        context: Context
    ) : this(items, uiState, balance, onEvent, context, 4)

    /**
     * Treats p1 as the receiver scope for the chosen kind. It is a LazyGridScope for kind 4 and
     * the else branch, a LazyListScope for kinds 7, 8, 11 and 12, and a CacheDrawScope for kind 9.
     * Passing any other type fails with a ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch that does not throw returns this Unit, except kind 9, which returns its
        // draw result directly.
        val result = Unit
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> throw UnsupportedOperationException("ActivityResultRegistryKt.b")
            1 -> throw UnsupportedOperationException("AnchoredDraggableState.Companion.h")
            2 -> throw UnsupportedOperationException("AndroidLegacyPlatformTextInputServiceAdapter.a")
            3 -> throw UnsupportedOperationException("AndroidPopup_androidKt.a")
            // Builds the charge grid. The balance card is always added first, and everything after
            // it depends on whether the item list is empty.
            4 -> {
                val balance = third as String
                val items = first as ItemList
                val uiState = second as ChargeUiState
                // This cast is unchecked, so onEvent receives whatever event objects the
                // dispatchers built below pass to it.
                val onEvent = fourth as (Any?) -> Unit

                val context = fifth as Context
                val scope = p1 as LazyGridScope

                // Created once per invoke call and captured only by the balance card's content.
                val balanceSupplier = SwitchSupplier(6)

                // Keys within one grid must be unique. The keys "balance", "customCharge",
                // "ChargeButton", "Protocol" and "ChargeHint" are all different, and each also
                // serves as its item's content type.
                scope.item(
                    key = "balance",
                    span = PredicateActionFunction(12) as LazyGridItemSpanScope.() -> GridItemSpan,
                    contentType = "balance",
                    content = asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(
                        113813752,
                        true,
                        CardContentLambda(
                            balance,
                            balanceSupplier,
                            8
                        )
                    ))
                )

                // With items present, the order is: charge items, an optional custom charge cell,
                // payment methods, the charge button, the protocol row and the hint. With no
                // items, the grid gets only the balance card and a single empty-state cell.
                if (!items.isEmpty()) {
                    // When nothing is selected, the safe call passes a null coin, so no charge
                    // item is marked as chosen.
                    val selected = uiState.selected
                    scope.addChargeItems(
                        selected?.coin,
                        items,
                        ActionDispatcher6(onEvent, 23) as (ChargeItemData) -> Unit
                    )
                    // Adds the custom charge cell only when the state enables it. Otherwise
                    // payment methods follow the charge items directly.
                    if (uiState.enableCustomCharge) {
                        val customChargeCallback = CustomChargeCallback(onEvent, 12)
                        scope.item(
                            key = "customCharge",
                            span = SpacerKeyFactory(17),
                            contentType = "customCharge",
                            content = asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(
                                1211115182,
                                true,
                                ComposeLambdaHolder2(customChargeCallback, 5)
                            ))
                        )
                    }
                    scope.addPaymentMethodItems(
                        uiState.paymentMethod, ActionDispatcher6(onEvent, 24) as (PaymentMethod) -> Unit
                    )
                    // The button is enabled only while no charge is running. For example, charging
                    // = true gives buttonEnabled = false.
                    val buttonEnabled = uiState.charging.not()
                    // The click action captures both the Android context and onEvent. This is why
                    // branch 4 needs the context slot filled.
                    val chargeClick = ChargeClickAction(onEvent, context, 0)
                    scope.item(
                        key = "ChargeButton",
                        span = SwitchFunction4(6) as LazyGridItemSpanScope.() -> GridItemSpan,
                        contentType = "ChargeButton",
                        content = asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(
                            1088428841,
                            true,
                            ComposeLambdaCase(
                                chargeClick,
                                buttonEnabled,
                                1
                            )
                        ))
                    )
                    // The checked flag and protocol are read once here and captured by value into
                    // the row's content.
                    val checked = uiState.checkedState
                    val protocol = uiState.rechargeProtocol
                    val onCheckedChange = ActionDispatcher6(onEvent, 21)
                    val onProtocolClick = ActionDispatcher6(onEvent, 22)
                    scope.item(
                        key = "Protocol",
                        span = SwitchFunction4(3) as LazyGridItemSpanScope.() -> GridItemSpan,
                        contentType = "Protocol",
                        content = asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(
                            -331586345,
                            true,
                            ContentLambda2(
                                checked,
                                protocol,
                                onCheckedChange,
                                onProtocolClick,
                                1
                            )
                        ))
                    )
                    val hintSpan = SwitchFunction4(5) as LazyGridItemSpanScope.() -> GridItemSpan
                    scope.item(
                        key = "ChargeHint",
                        span = hintSpan,
                        contentType = "ChargeHint",
                        content = ChargeScreenSingletons.chargeHintContent
                    )
                } else {
                    // The empty-state item has no key, so the lazy grid identifies it by its
                    // position.
                    val emptySpan = SwitchFunction4(4) as LazyGridItemSpanScope.() -> GridItemSpan
                    scope.item(
                        span = emptySpan,
                        content = ChargeScreenSingletons.emptyContent
                    )
                }
            }
            // Kind 5, the HTTP client setup, is commonHttpConfig (HttpClientConfig.kt).
            6 -> throw UnsupportedOperationException("NavControllerImpl.i")
            // Builds a list in a fixed order: form fields, a video and audio upload item, live
            // types, statuses, the protocol check and the submit button. Branch 8 has the same
            // layout but uses its own state class and dispatchers.
            7 -> {
                val uiState = first as MediaApplyUiState
                val liveTypeState = second as ChildLiveTypeUiState
                val statusState = third as StatusState
                val onEvent = fourth as (Any?) -> Unit
                val checkState = fifth as UiState

                val scope = p1 as LazyListScope

                // Form field events reach onEvent through a dispatcher built around the same
                // callback. The pick handlers and the live-type and status selectors below are
                // built the same way.
                addFormFieldItems(scope, uiState.formFields, LambdaDispatcher5(onEvent, 18))
                val videoUri = uiState.videoUri
                val audioUri = uiState.audioUri
                val onPickVideo = LambdaDispatcher5(onEvent, 19)
                val onPickAudio = LambdaDispatcher5(onEvent, 20)
                // Here key and content type are passed by position, and both are
                // "uploadVideoOrAudio".
                scope.item(
                    "uploadVideoOrAudio",
                    "uploadVideoOrAudio",
                    asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        -1569395761,
                        true,
                        ComposeContentLambda2(
                            videoUri,
                            audioUri,
                            onPickVideo,
                            onPickAudio,
                            25
                        )
                    ))
                )
                addLiveTypeItems(scope, liveTypeState.types, liveTypeState.selectedType, EventMapper(onEvent, 25))
                addStatusItems(scope, statusState.options, statusState.selectedOption, ActionDispatcher2(onEvent, 23))
                // The protocol check receives the whole uiState, the check state and the raw
                // onEvent, not a dedicated dispatcher.
                scope.item(
                    key = "CheckProtocol",
                    content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        1176811278,
                        true,
                        ComposeSlot2(
                            uiState,
                            checkState,
                            onEvent,
                            8
                        )
                    ))
                )
                scope.item(
                    key = "SubmitBtn",
                    content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        1073355909,
                        true,
                        ComposeScreenLambda2(onEvent, 19)
                    ))
                )
            }
            // Matches branch 7 item for item. It differs only in reading MediaVerifyUiState and in
            // the dispatcher instances that wrap onEvent.
            8 -> {
                val uiState = first as MediaVerifyUiState
                val liveTypeState = second as ChildLiveTypeUiState
                val statusState = third as StatusState
                val onEvent = fourth as (Any?) -> Unit

                val checkState = fifth as UiState

                val scope = p1 as LazyListScope

                addFormFieldItems(scope, uiState.formFields, LambdaDispatcher5(onEvent, 24))
                val videoUri = uiState.videoUri
                val audioUri = uiState.audioUri
                val onPickVideo = LambdaDispatcher5(onEvent, 25)
                val onPickAudio = LambdaDispatcher5(onEvent, 26)
                // Uses the same composable key and upload content as branch 7, so both screens
                // show the same upload item fed with their own URIs and handlers.
                scope.item(
                    "uploadVideoOrAudio",
                    "uploadVideoOrAudio",
                    asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        -1569395761,
                        true,
                        ComposeContentLambda2(
                            videoUri,
                            audioUri,
                            onPickVideo,
                            onPickAudio,
                            25
                        )
                    ))
                )
                addLiveTypeItems(scope, liveTypeState.types, liveTypeState.selectedType, OnSelectLambda(onEvent, 11))
                addStatusItems(scope, statusState.options, statusState.selectedOption, ScoutClickAction(onEvent, 6))
                scope.item(
                    key = "CheckProtocol",
                    content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        512909390,
                        true,
                        ComposeSlot2(uiState, checkState, onEvent, 14)
                    ))
                )
                scope.item(
                    key = "SubmitBtn",
                    content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        409454021,
                        true,
                        ComposeScreenLambda2(onEvent, 26)
                    ))
                )
            }
            9 -> {

                val matrix = first as Matrix
                val shader = second as Shader
                // Rotation comes from the fifth slot and size from the third, matching the slot
                // layout of the kind-9 constructor.
                val rotation = fifth as State<*>
                val size = third as MutableState<*>
                val shape = fourth as RoundedCornerShape
                val scope = p1 as CacheDrawScope

                // Rotate the shader around the centre of the measured size.
                matrix.reset()
                // Because the matrix was reset just before this call, the rotation replaces the
                // previous one rather than adding to it. The pivot is the centre of the stored
                // size: for an IntSize of 201 by 100 and a rotation of 45, this rotates 45 degrees
                // about (100.5, 50.0). The division is by 2.0f, so odd widths keep their half
                // pixel.
                matrix.postRotate(
                    (rotation.value as Number).toFloat(),
                    (size.value as IntSize).width / 2.0f,
                    (size.value as IntSize).height / 2.0f
                )
                // The same shader object is captured by the draw lambda below, so content drawn
                // with it uses this rotation.
                shader.setLocalMatrix(matrix)

                // This is the only branch that returns something other than Unit. It hands back
                // the draw result that onDrawWithContent builds from the shape, shader and size.
                return scope.onDrawWithContent(
                    DispatchLambda6(shape, shader, size, 17) as ContentDrawScope.() -> Unit
                )

            }
            10 -> throw UnsupportedOperationException("TextFieldCursorKt.a")
            // Builds the host menu list in a fixed order: wish list, playbill, management, pay
            // room, cart (only if shown) and income, followed by the extra items.
            11 -> {
                val onMenuClick = first as (VideoAnchorMoreAction) -> Unit
                val chatState = second as ChatUiState2
                val onChatEvent = third as (ChatEvent) -> Unit

                val items = fourth as ItemList

                val onItemClick = fifth as (Any) -> Unit

                val scope = p1 as LazyListScope
                addItem(scope, HostMenuItem.WISH_LIST, onMenuClick)
                addItem(scope, HostMenuItem.PLAYBILL, onMenuClick)
                addItem(scope, HostMenuItem.MANAGEMENT, onMenuClick)
                // The pay room entry is always present. Its flag comes from the chat state, and
                // its click reaches the chat event callback rather than the menu callback.
                addItemWithFlag(scope, chatState.payRoomFlag, ChatEvent.PAY_ROOM, onChatEvent)

                // The cart entry appears only when showCart is true. It sits between pay room and
                // income.
                if (chatState.showCart) {
                    addItemWithFlag(scope, chatState.cartFlag, ChatEvent.CART, onChatEvent)
                }

                addItem(scope, HostMenuItem.INCOME, onMenuClick)

                // The caller's extra items are always appended after the fixed menu entries, and
                // their clicks go to onItemClick.
                addItems(scope, items, onItemClick)
            }
            // Builds the video-only apply list. It has a single "uploadVideo" item with no audio
            // URI, and otherwise follows the same order as the media branches.
            12 -> {

                val uiState = first as VideoApplyUiState
                val liveTypeState = second as ChildLiveTypeUiState
                val statusState = third as StatusState
                val onEvent = fourth as (Any?) -> Unit
                val checkState = fifth as UiState

                val scope = p1 as LazyListScope

                addFormFieldItems(scope, uiState.formFields, SwitchLambda(onEvent, 2))
                val videoUri = uiState.videoUri
                val onPickVideo = SwitchLambda(onEvent, 3)
                scope.item(
                    "uploadVideo",
                    "uploadVideo",
                    asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        149775863,
                        true,
                        LambdaDispatcher2(
                            videoUri,
                            onPickVideo,
                            15
                        )
                    ))
                )
                addLiveTypeItems(scope, liveTypeState.types, liveTypeState.selectedType, TypeSelectAction(onEvent, 5))
                addStatusItems(scope, statusState.options, statusState.selectedOption, EventInvoker(onEvent, 28))

                // Passes key and content type by position. Here both are "CheckProtocol", whereas
                // branches 7 and 8 set only the key.
                scope.item(
                    "CheckProtocol",
                    "CheckProtocol",
                    asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        50004758,
                        true,
                        ComposeSlot2(
                            uiState,
                            checkState,
                            onEvent,
                            27
                        )
                    ))
                )
                // The submit content is an item wrapper around a lambda that captures only
                // onEvent.
                scope.item(
                    "SubmitBtn",
                    "SubmitBtn",
                    asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        -1608329971,
                        true,
                        ComposeScreenItem(ComposeScreenLambda(onEvent, 16))
                    ))
                )
            }
            else -> {
                // Handles kind 13 and any other kind without a case of its own. It builds a grid
                // of the first list, a label, the second list and then placeholder cells.
                val firstListState = fifth as State<*>
                val text = third as String
                val onClick = first as Function0<*>

                val secondListState = second as State<*>

                val countState = fourth as State<*>

                val scope = p1 as LazyGridScope
                // The list is read from the state at build time. The item count passed below is
                // this snapshot's size.
                val firstItems = firstListState.value as List<*>
                val firstContentType = ByteSwitchFunction(0)
                // Passes the count, a null key (so items are identified by position), a null span
                // and a content-type mapper that looks items up by index in this same list.
                scope.items(
                    firstItems.size,
                    null,
                    null,
                    IndexedMapper2(firstContentType, firstItems),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(
                        -1117249557,
                        true,
                        LazyGridItemContent2(firstItems, text, onClick)
                    ))
                )
                // A single "Label" cell separates the two lists.
                scope.item(key = "Label", content = LevelGridSingletons.labelContent)
                val secondItems = secondListState.value as List<*>
                val secondContentType = ByteSwitchFunction(1)
                // Shares the composable key used for the first list's item content. Both lists
                // draw their items with the same text and onClick.
                scope.items(
                    secondItems.size,
                    null,
                    null,
                    SecondContentTypeMapper(secondContentType, secondItems),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(
                        -1117249557,
                        true,
                        SecondLazyGridItemContent(secondItems, text, onClick)
                    ))
                )
                // Appends as many placeholder cells as the count state holds. For example, a count
                // of 3 adds three cells after the second list, and 0 adds none.
                scope.items(
                    count = (countState.value as Number).toInt(), key = null,
                    contentType = ByteSwitchFunction(2), itemContent = LevelGridSingletons.placeholderContent
                )
            }
        }
        return result
    }
}
