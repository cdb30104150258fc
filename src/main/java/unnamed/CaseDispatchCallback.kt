/*
 * Runs one of thirty case bodies, picked by the byte caseId fixed at construction. Each body casts
 * the two captured values and the call argument to the types it needs. The cases fall into a few
 * groups: database writes and one raw query that work through an SQLiteConnection, lazy list and
 * grid builders that emit form, list, rank and exchange items, input handlers that turn keys or
 * text into events, and thin forwarders that pass the three values to library helpers and return
 * their result. Each caseId must be paired with a receiver and argument of the types its case
 * expects, because a mismatch fails with ClassCastException at the first cast.
 */
package unnamed

import android.content.Context
import androidx.collection.LongSparseArray
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.adaptive.layout.DockedEdge
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.RoomRawQuery
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.cache.DiskLruCache

/**
 * Single-argument callback that runs one of several bodies, chosen by [caseId],
 * on the captured [receiver] and [argument].
 */
class CaseDispatchCallback(
    val receiver: Any?,
    val argument: Any?,
    val caseId: Byte,
) : (Any?) -> Any? {
    /**
     * What is returned depends on the case. Inserts and item builders return Unit, forwarding
     * cases return the forwarded call's result, and the fallback query returns an ArrayList of
     * PostEntity. Any caseId outside 0 to 28 goes to the else branch, so an unexpected id is
     * treated as a raw post query rather than rejected.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Bulk insert: the captured list goes through the DAO's insert adapter on the
            // connection supplied at call time, so the write uses whichever connection the caller
            // passes in.
            0.toByte() -> {
                val dao = receiver as EntryListDao
                val insertionAdapterOnCollection = argument as List<*>
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, insertionAdapterOnCollection)
                // Unit is written out so this branch yields a value like every other branch of the
                // when, which is the method's return value.
                Unit
            }

            1.toByte() -> {
                val mutableState = receiver as MutableState<TextLayoutResult?>
                val function1 = argument as (TextLayoutResult) -> Unit
                val layoutResult = p1 as TextLayoutResult
                // Forwards the state holder, the layout callback and the new layout result
                // unchanged, and returns whatever ClickableTextKt.c returns.
                ClickableTextKt.c(mutableState, function1, layoutResult)
            }

            2.toByte() -> {
                val function = receiver as () -> Unit
                val contextMenuState = argument as ContextMenuState
                val position = p1 as Offset
                // Passes the captured function, the menu state and the call-time position straight
                // through. Nothing is checked or transformed here.
                ContextMenuAreaKt.c(function, contextMenuState, position)
            }

            3.toByte() -> {
                // Builds the list screen's rows from the captured state, with the click handler
                // captured in argument and the scope arriving as the call argument.
                val listState = receiver as ListScreenState
                val onClick = argument as (Any?) -> Unit
                val lazyListScope = p1 as LazyListScope
                // The count and both adapters use the same items reference. An index the lazy list
                // passes in therefore maps to the same element for the key, the content type and
                // the row content.
                val action = listState.items
                val deleteEnable = ListItemKeyLambda(6.toByte())
                val deleteConfig = ListItemTypeLambda
                // One lazy item is emitted per entry. The composable lambda is created with its
                // tracked flag set to true and the constant key shown, and ListItemContent
                // receives both the list and onClick.
                lazyListScope.items(
                    count = action.size,
                    key = ListItemKeyAdapter(deleteEnable, action),
                    contentType = ListItemTypeAdapter(deleteConfig, action),
                    itemContent = ComposableLambdaKt.composableLambdaInstance(
                        802480018,
                        true,
                        ListItemContent(action, onClick)
                    )
                )
                Unit
            }

            4.toByte() -> {
                val legacyTextFieldState = receiver as LegacyTextFieldState
                // Forwards the field state, the cursor brush and the draw scope unchanged, and
                // returns CoreTextFieldKt.m's result.
                val cursorBrush = argument as Brush
                val drawScope = p1 as ContentDrawScope
                CoreTextFieldKt.m(legacyTextFieldState, cursorBrush, drawScope)
            }

            5.toByte() -> {
                val coreTextFieldSemanticsModifierNode =
                    receiver as CoreTextFieldSemanticsModifierNode
                val value = argument as SemanticsPropertyReceiver
                // Passes the node, the semantics receiver and the call-time AnnotatedString
                // through in that order.
                val it = p1 as AnnotatedString
                CoreTextFieldSemanticsModifierNode.c(coreTextFieldSemanticsModifierNode, value, it)
            }

            6.toByte() -> {
                // Same bulk-insert pattern as case 0, but the argument must be an ArrayList; any
                // other List type fails the cast here.
                val dao = receiver as RecordListDao
                val insertionAdapterOnCollection = argument as ArrayList<*>
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, insertionAdapterOnCollection)
                Unit
            }

            7.toByte() -> {
                // Builds the create form as a fixed sequence of lazy items. The order of the item
                // and textField calls below is the order in the list, so a new field has to be
                // inserted at the right point in this sequence.
                val state = receiver as CreateScreenState
                val onEvents = argument as (Any?) -> Unit
                val lazyColumnScope = p1 as LazyListScope
                // The header item takes its content from FormComposableSingletons instead of
                // building a new composable lambda on each pass.
                lazyColumnScope.item(
                    contentType = "Header",
                    content = FormComposableSingletons.headerContent
                )
                // Each textField call passes the scope, a label, the current value, optional
                // KeyboardOptions, a FormEventLambda wrapping onEvents with a selector byte, and a
                // trailing number. In this form the calls with KeyboardOptions pass 4 and the
                // calls without pass 12.
                FormItems.textField(
                    lazyColumnScope, "\u516c\u4f1a\u540d\u79f0", state.guildName, null,
                    FormEventLambda(onEvents, 12.toByte()), 12
                )

                // The logo picker and the business licence picker share the "PictureSelector"
                // content type, the composable key and ComposableItemLambda selector 9. The lazy
                // list may therefore reuse one item's composition for the other.
                val guildLogo = state.guildLogo
                val onGuildLogoChange = FormEventLambda(onEvents, 18.toByte())
                lazyColumnScope.item(
                    contentType = "PictureSelector",
                    content = ComposableLambdaKt.composableLambdaInstance(
                        207866819, true,
                        ComposableItemLambda("\u516c\u4f1aLogo", guildLogo, onGuildLogoChange, 9.toByte())
                    )
                )

                // organizationType is read once and drives both the selector item and the branch
                // below. The company-only fields therefore match the value shown in the selector
                // on the same build.
                val selectOrganization = state.organizationType
                val onSelectOrganization = FormEventLambda(onEvents, 19.toByte())
                lazyColumnScope.item(
                    contentType = "OrganizationSelector",
                    content = ComposableLambdaKt.composableLambdaInstance(
                        293820499, true,
                        SelectorContentLambda(selectOrganization, onSelectOrganization, 20.toByte())
                    )
                )

                // Only Company adds the four company fields. Every other organization type leaves
                // them out, which also removes their slots from the list.
                when (selectOrganization) {
                    OrganizationType.Company -> {
                        FormItems.textField(
                            lazyColumnScope, "\u516c\u53f8\u540d\u79f0", state.companyName, null,
                            FormEventLambda(onEvents, 5.toByte()), 12
                        )
                        val businessLicense = state.businessLicense
                        val onBusinessLicenseChange = FormEventLambda(onEvents, 6.toByte())
                        lazyColumnScope.item(
                            contentType = "PictureSelector",
                            content = ComposableLambdaKt.composableLambdaInstance(
                                207866819, true,
                                ComposableItemLambda(
                                    "\u8425\u4e1a\u6267\u7167", businessLicense, onBusinessLicenseChange, 9.toByte()
                                )
                            )
                        )
                        // Both the bank account field and the scale field below use a Number
                        // keyboard and trailing value 4.
                        FormItems.textField(
                            lazyColumnScope, "\u94f6\u884c\u5361\u8d26\u6237", state.bankAccount,
                            KeyboardOptions(keyboardType = KeyboardType.Number),
                            FormEventLambda(onEvents, 7.toByte()), 4
                        )
                        FormItems.textField(
                            lazyColumnScope, "\u5f00\u6237\u94f6\u884c", state.bankName, null,
                            FormEventLambda(onEvents, 8.toByte()), 12
                        )
                    }

                    else -> {}
                }

                // Fields from here on are shown for every organization type.
                FormItems.textField(
                    lazyColumnScope, "\u5fae\u4fe1\u53f7\u7801", state.wechatNumber, null,
                    FormEventLambda(onEvents, 9.toByte()), 12
                )
                FormItems.textField(
                    lazyColumnScope, "\u516c\u4f1a\u89c4\u6a21", state.guildSize,
                    KeyboardOptions(keyboardType = KeyboardType.Number),
                    FormEventLambda(onEvents, 10.toByte()), 4
                )
                FormItems.textField(
                    lazyColumnScope, "\u5408\u4f5c\u5e73\u53f0", state.platform, null,
                    FormEventLambda(onEvents, 11.toByte()), 12
                )
                // The phone field uses the Phone keyboard type, unlike the Number fields, and
                // otherwise follows the same textField pattern.
                FormItems.textField(
                    lazyColumnScope, "\u624b\u673a\u53f7\u7801", state.phoneNumber,
                    KeyboardOptions(keyboardType = KeyboardType.Phone),
                    FormEventLambda(onEvents, 13.toByte()), 4
                )
                // The SMS code item gets two handlers: selector 14 for value changes and selector
                // 15 for the send action. It is also the only item in this form given an explicit
                // key ("smsCode") in addition to a content type.
                val inputState = state.smsCode
                val onValueChange = FormEventLambda(onEvents, 14.toByte())
                val onSendSmsCode = FormEventLambda(onEvents, 15.toByte())
                lazyColumnScope.item(
                    "smsCode", "smsCode",
                    ComposableLambdaKt.composableLambdaInstance(
                        579175770, true,
                        ComposableItemLambda(onSendSmsCode, inputState, onValueChange)
                    )
                )
                // A fixed spacer item, with content from the singletons holder, separates the
                // inputs from the policy row.
                lazyColumnScope.item(
                    contentType = "Spacer20",
                    content = FormComposableSingletons.spacerContent
                )
                // The policy item receives the confirmed flag, the policy string, a change handler
                // built with selector 16 and a second handler built with selector 17.
                val isPolicyConfirmed: Boolean = state.isPolicyConfirmed
                val policyState: String = state.policy
                val onPolicyConfirmChange = FormEventLambda(onEvents, 16.toByte())
                val onShowPolicySheet = FormEventLambda(onEvents, 17.toByte())
                lazyColumnScope.item(
                    contentType = "policy",
                    content = ComposableLambdaKt.composableLambdaInstance(
                        -243764377, true,
                        PolicyItemContent(
                            policyState, onShowPolicySheet, onPolicyConfirmChange, isPolicyConfirmed, 3.toByte()
                        )
                    )
                )
                // This second spacer shares the "Spacer20" content type with the first one but
                // takes different singleton content.
                lazyColumnScope.item(
                    contentType = "Spacer20",
                    content = FormComposableSingletons.bottomSpacerContent
                )
                // The commit button wraps onEvents in ScreenEventLambda with selector 24 rather
                // than in FormEventLambda, so its event comes from a different wrapper class than
                // the field handlers.
                val onCommit = ScreenEventLambda(onEvents, 24.toByte())
                lazyColumnScope.item(
                    contentType = "commitButton",
                    content = ComposableLambdaKt.composableLambdaInstance(
                        1337363821, true,
                        ButtonContentLambda(onCommit, 10.toByte())
                    )
                )
                // The form builder returns Unit once every item has been added.
                Unit
            }

            8.toByte() -> {
                // Maps a pressed keypad key to one event. The ten digit keys send DigitInputEvent
                // with the key's value, DEL sends DeleteEvent, and CONFIRM sends ConfirmEvent
                // carrying the captured Context.
                val onEvents = receiver as (Any?) -> Unit
                val context = argument as Context
                val key = p1 as KeypadKey
                // This when is the branch's value, so it must cover every KeypadKey. A new
                // constant will not compile until it is handled here.
                when (key) {
                    KeypadKey.ONE, KeypadKey.TWO, KeypadKey.THREE, KeypadKey.FOUR,
                    KeypadKey.FIVE, KeypadKey.SIX, KeypadKey.SEVEN, KeypadKey.EIGHT,
                    KeypadKey.NINE, KeypadKey.ZERO -> {
                        onEvents(DigitInputEvent(key.value))
                    }

                    KeypadKey.DEL -> onEvents(DeleteEvent)
                    KeypadKey.CONFIRM -> {
                        onEvents(ConfirmEvent(context))
                    }
                }
            }

            9.toByte() -> {
                // Forwards the range info, the picker colors and the draw scope to DatePickerKt.A
                // and returns its result.
                val selectedRangeInfo = receiver as SelectedRangeInfo
                val colors = argument as DatePickerColors
                val drawScope = p1 as ContentDrawScope
                DatePickerKt.A(selectedRangeInfo, colors, drawScope)
            }

            10.toByte() -> {
                // Emits items according to the load state. ErrorState adds one item keyed and
                // typed "Error" whose content gets onEvent, LoadingState adds one "Loading" item
                // from shared content, and LoadedState adds one item per day.
                val myMoneyDayListState = receiver as DayListState
                val onEvent = argument as (Any?) -> Unit
                val lazyColumnScope = p1 as LazyListScope
                // Like the keypad when, this one is the branch's value, so it has to cover every
                // DayListState case.
                when (myMoneyDayListState) {
                    is ErrorState -> {
                        lazyColumnScope.item(
                            "Error", "Error",
                            ComposableLambdaKt.composableLambdaInstance(
                                484107189, true,
                                ErrorContentLambda(onEvent, 16.toByte())
                            )
                        )
                    }

                    LoadingState -> {
                        lazyColumnScope.item("Loading", "Loading", DayListComposableSingletons.loadingContent)
                    }

                    is LoadedState -> {
                        // Key and content type come from DayItemLambda with selectors 0 and 1.
                        // Both adapters capture the same days list whose size sets the count.
                        val dayList = myMoneyDayListState.days
                        val key = DayItemLambda(0.toByte())
                        val contentType = DayItemLambda(1.toByte())
                        lazyColumnScope.items(
                            count = dayList.size,
                            key = DayItemKeyAdapter(key, dayList),
                            contentType = DayItemTypeAdapter(contentType, dayList),
                            itemContent = ComposableLambdaKt.composableLambdaInstance(
                                802480018, true,
                                DayItemContent(dayList, onEvent)
                            )
                        )
                    }
                }
            }

            11.toByte() -> {
                // Passes the scope, the animatable and the call-time Float through to the override
                // helper.
                val coroutineScope = receiver as CoroutineScope
                val animatable = argument as Animatable<*, *>
                val value = p1 as Float
                DefaultModalWideNavigationRailOverride.c(coroutineScope, animatable, value)
            }

            12.toByte() -> {
                // Forwards the DAO, the dependency and the connection to DependencyDao_Impl.b, in
                // that order.
                val dependencyDao = receiver as DependencyDao_Impl
                val dependency = argument as Dependency
                val connection = p1 as SQLiteConnection
                DependencyDao_Impl.b(dependencyDao, dependency, connection)
            }

            13.toByte() -> {
                // Third bulk insert of this shape; this one accepts any List.
                val dao = receiver as ItemListDao
                val insertionAdapterOnCollection = argument as List<*>
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, insertionAdapterOnCollection)
                Unit
            }

            14.toByte() -> {
                // Forwards the cache, the editor and the IOException delivered as the call
                // argument to DiskLruCache.Editor.a.
                val cache = receiver as DiskLruCache
                val editor = argument as DiskLruCache.Editor
                val ioException = p1 as IOException
                DiskLruCache.Editor.a(cache, editor, ioException)
            }

            15.toByte() -> {
                // Passes the edge, the layout direction and the call-time list through to
                // DragToResizeState.Companion.a.
                val dockedEdge = receiver as DockedEdge
                val layoutDirection = argument as LayoutDirection
                val list = p1 as List<*>
                DragToResizeState.Companion.a(dockedEdge, layoutDirection, list)
            }

            16.toByte() -> {
                // Places the captured placeable at (0, 0) in the scope, using the node's layer
                // block. Position comes only from the parent layout, and any transform comes from
                // layerBlock.
                val placeable = receiver as Placeable
                val layerNode = argument as LayerPlacementNode
                val placementScope = p1 as Placeable.PlacementScope
                // placeWithLayer can only be called inside a PlacementScope, which is why the call
                // sits in with(placementScope).
                with(placementScope) {
                    placeable.placeWithLayer(IntOffset.Zero, layerBlock = layerNode.layerBlock)
                }
                Unit
            }

            17.toByte() -> {
                // The call argument is never read; the value comes from the captured text state.
                // For example, "12" sends 12, while "" or "abc" sends 1. "99999999999" also sends
                // 1, because toIntOrNull returns null for values beyond Int range.
                val onEvent = receiver as (Any?) -> Unit
                val state = argument as TextFieldState3
                // Falls back to 1 when the text is not a number
                onEvent(state.currentText().toIntOrNull() ?: 1)
                Unit
            }

            // The two EditCommands and the processor are forwarded directly, and the call's result
            // is this branch's value.
            18.toByte() -> EditProcessor.a(
                receiver as EditCommand,
                argument as EditProcessor,
                p1 as EditCommand
            )

            19.toByte() -> {
                // Forwards the callback, the compat object and the split info list to
                // EmbeddingCompat.a.
                val callback = receiver as EmbeddingInterfaceCompat.EmbeddingCallbackInterface
                val embeddingCompat = argument as EmbeddingCompat
                val splitInfoList = p1 as List<*>
                EmbeddingCompat.a(callback, embeddingCompat, splitInfoList)
            }

            20.toByte() -> {
                // Forwards the picker view, its grid layout manager and the call-time Int to
                // EmojiPickerView.b.
                val emojiPickerView = receiver as EmojiPickerView
                val layoutManager = argument as GridLayoutManager
                val it = p1 as Int
                EmojiPickerView.b(emojiPickerView, layoutManager, it)
            }

            21.toByte() -> {
                // Loads related rows into the LongSparseArray passed at call time. Unlike the DAO
                // cases, the connection here is captured in argument and the map is the call
                // argument.
                val animationRelationLoader = receiver as AnimationRelationLoader
                val sqLiteConnection = argument as SQLiteConnection
                val relations = p1 as LongSparseArray<*>
                animationRelationLoader.fetchRelations(sqLiteConnection, relations)
                Unit
            }

            22.toByte() -> {
                // Adds one grid cell per prop, then one more item for the selected prop only when
                // there is one; with no selection the grid holds just the prop cells.
                val exchangeState = receiver as ExchangeState
                val onBuy = argument as (Any?) -> Unit
                val gridScope = p1 as LazyGridScope
                val panelProps = exchangeState.props
                // The key adapter is built from ResourceDispatcher with selector 8 and the type
                // adapter from the PanelTypeAdapterFactory object. Both capture panelProps.
                val panelTypeAdapterFactory = ResourceDispatcher(8.toByte())
                val panelTypeAdapterFactory2 = PanelTypeAdapterFactory
                // span = null leaves each prop cell at the grid's default span.
                gridScope.items(
                    count = panelProps.size,
                    key = PropKeyAdapter(panelTypeAdapterFactory, panelProps),
                    span = null,
                    contentType = PropTypeAdapter(panelTypeAdapterFactory2, panelProps),
                    itemContent = ComposableLambdaKt.composableLambdaInstance(
                        -1117249557,
                        true,
                        PropItemContent(panelProps, exchangeState, onBuy)
                    )
                )

                // selectedProp is read once into a local, so the null check and the value handed
                // to the item refer to the same read.
                val selectedProp = exchangeState.selectedProp
                if (selectedProp != null) {
                    gridScope.item(
                        content = ComposableLambdaKt.composableLambdaInstance(
                            1410348740, true,
                            ComposableItemLambda(exchangeState, selectedProp, onBuy, 15.toByte())
                        )
                    )
                }
                Unit
            }

            23.toByte() -> {
                // A fixed "TOP3" item with the top-rank model comes first, followed by one item
                // per rank entry.
                val rankListState = receiver as RankListState
                val onEvent = argument as (Any?) -> Unit
                val lazyColumnScope = p1 as LazyListScope
                val userRankModel = rankListState.topRank
                lazyColumnScope.item(
                    key = "TOP3",
                    content = ComposableLambdaKt.composableLambdaInstance(
                        1090752993, true,
                        TopRankContent(userRankModel, onEvent, 0.toByte())
                    )
                )

                val modelParamsList = rankListState.items
                val contentTypeLambda = RankItemTypeLambda
                // The entries are given null keys, so the lazy list keys them by position.
                // Reordering entries then moves remembered row state to whichever entry lands at
                // that index.
                lazyColumnScope.items(
                    modelParamsList.size,
                    null,
                    RankItemTypeAdapter(contentTypeLambda, modelParamsList),
                    ComposableLambdaKt.composableLambdaInstance(
                        802480018,
                        true,
                        RankItemContent(modelParamsList, onEvent)
                    )
                )
                Unit
            }

            24.toByte() -> {
                // Cases 24 to 26 differ only in where execute's first argument comes from. The
                // function is passed through, and whatever execute returns becomes the result.
                val dependencies = receiver as AppDependencies
                val function0 = argument as () -> Any?
                val it = p1 as ScopeRunner
                // current() is called on every invocation, so the value is read when the callback
                // runs, not when it was built.
                it.execute(dependencies.valueSource.current().value, function0)
            }

            25.toByte() -> {
                val source = receiver as ValueSource
                val function0 = argument as () -> Any?
                val it = p1 as ScopeRunner
                // Reads the source's value at call time and hands it with the function to the
                // runner.
                it.execute(source.value, function0)
            }

            26.toByte() -> {
                val provider = receiver as ValueProvider
                val function0 = argument as () -> Any?
                val it = p1 as ScopeRunner
                // Same as case 25, but the value comes from a ValueProvider.
                it.execute(provider.value, function0)
            }

            27.toByte() -> {
                val dao = receiver as PostDao
                // Post bulk insert, which like case 6 requires an ArrayList.
                val insertionAdapterOnCollection = argument as ArrayList<*>
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, insertionAdapterOnCollection)
                Unit
            }

            28.toByte() -> {
                val dao = receiver as PostDao
                // Uses the same adapter as case 27 but inserts one PostEntity instead of a
                // collection.
                val post = argument as PostEntity
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, post)
                Unit
            }

            else -> {
                // Fallback for every other caseId: runs the raw query on the call's connection and
                // maps each row to a PostEntity. The receiver holds the query, and the argument is
                // the DAO, used only for its converters.
                val description = receiver as RoomRawQuery
                val layoutRarity = argument as PostDao
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(description.sql)
                // The query's own binding function fills the fresh statement's parameters before
                // any row is stepped.
                description.getBindingFunction().invoke(statement)
                try {
                    // Every column is looked up by name first. getColumnIndexOrThrow throws if any
                    // of the 26 names is missing from the result, so the query must return all of
                    // them, in any order.
                    val index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")
                    val index2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unique_id")
                    val index3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id")
                    val index4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id")
                    val index5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar")
                    val index6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender")
                    val index7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname")
                    val index8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar_circle")
                    val index9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow_state")
                    val index10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_self")
                    val index11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posts_type")
                    val index12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address")
                    val index13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time")
                    val index14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status")
                    val index15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_praise")
                    val index16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "praise_count")
                    val index17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "browse_count")
                    val index18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment_count")
                    val index19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_count")
                    val index20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content")
                    val index21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nobility_id")
                    val index22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audience_level_num")
                    val index23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audience_level_thumb")
                    val index24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anchor_level_num")
                    val index25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anchor_level_thumb")
                    val index26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_list")
                    // Rows are collected into a new list in the order the statement returns them.
                    val arrayList = ArrayList<PostEntity>()
                    // step() moves to the next row and returns false after the last one, so an
                    // empty result gives an empty list rather than null.
                    while (statement.step()) {
                        // Integer columns are read as Long and narrowed with toInt(), which keeps
                        // the low 32 bits; for example, a stored 4294967297 becomes 1.
                        val i = statement.getLong(index).toInt()
                        val text = statement.getText(index2)
                        val i2 = statement.getLong(index3).toInt()
                        val text2 = statement.getText(index4)
                        val text3 = statement.getText(index5)
                        val i3 = statement.getLong(index6).toInt()
                        val text4 = statement.getText(index7)
                        val i4 = statement.getLong(index8).toInt()
                        val i5 = statement.getLong(index9).toInt()
                        val i6 = statement.getLong(index10).toInt()
                        val i7 = statement.getLong(index11).toInt()
                        val text5 = statement.getText(index12)
                        // create_time is the only numeric column kept as a Long.
                        val j = statement.getLong(index13)
                        val i8 = statement.getLong(index14).toInt()
                        val i9 = statement.getLong(index15).toInt()
                        val i10 = statement.getLong(index16).toInt()
                        val i11 = statement.getLong(index17).toInt()
                        val i12 = statement.getLong(index18).toInt()
                        val i13 = statement.getLong(index19).toInt()
                        val text6 = statement.getText(index20)
                        val i14 = statement.getLong(index21).toInt()
                        val i15 = statement.getLong(index22).toInt()
                        val text7 = statement.getText(index23)
                        val i16 = statement.getLong(index24).toInt()
                        val text8 = statement.getText(index25)
                        val text9 = statement.getText(index26)
                        // file_list is read as text, and the DAO's converters turn it into the
                        // list stored on the entity.
                        val listOfOrDefault = layoutRarity.converters.getListOfOrDefault(text9)
                        // Constructor arguments are positional and follow the column order above,
                        // with the converted list last. A new column needs matching changes to the
                        // index lookups, the reads and this argument order.
                        arrayList.add(
                            PostEntity(
                                i, text, i2, text2, text3, i3,
                                text4, i4, i5, i6, i7, text5, j, i8, i9, i10, i11,
                                i12, i13, text6, i14, i15, text7, i16, text8, listOfOrDefault
                            )
                        )
                    }
                    // The collected list is the value of the try expression and therefore the
                    // method's result for this case.
                    arrayList
                } finally {
                    // close runs whether the mapping finishes or throws, so the statement is
                    // released before the list or the exception leaves.
                    statement.close()
                }
            }
        }
    }
}
