/*
 * Implements one Function1 whose behaviour is picked by a byte tag, so a single class can stand
 * for many small callbacks that each capture two values. Each call to invoke casts first, second
 * and its argument to the types that tag's branch expects, so a tag paired with the wrong captured
 * values fails with ClassCastException only when the callback runs. The working branches insert
 * rows through roomGeneratedInsert, register lazy list and grid items, update Compose state, start
 * or forward share actions, draw a device card on a DrawScope, and build a ScheduleViewModel. The
 * other tags throw UnsupportedOperationException. Nothing is stored between calls beyond the three
 * constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Parcel
import androidx.activity.FullyDrawnReporter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MediatorLiveData
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Shared body for several one-argument lambdas; [kind] selects which one runs
 * with the two captured values [first] and [second].
 */
class LambdaDispatcher(val first: Any?, val second: Any?, val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Each branch either returns or throws, so control reaches the final throw only for a tag
     * outside 0 to 28. Most branches return Unit, and tag 21 returns a view model.
     */
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Tags 0 and 1 differ only in the adapter label passed to roomGeneratedInsert. The
            // entity comes from the captured second value, and the connection arrives as the call
            // argument.
            0 -> {
                val count = first
                // A second value that is not a PageEntity throws ClassCastException before the
                // connection is even read.
                val entity: PageEntity = second as PageEntity
                val connection: SQLiteConnection  = p1 as SQLiteConnection
                roomGeneratedInsert("PageDao_Impl.insertAdapter", connection, entity)
                return Unit
            }

            1 -> {
                val count = first
                val entity: PageEntity = second as PageEntity
                val connection: SQLiteConnection  = p1 as SQLiteConnection
                roomGeneratedInsert("SecondaryPageDao_Impl.insertAdapter", connection, entity)
                return Unit
            }
            // Tags 2, 3, 5, 9 to 12, 19, 20 and 22 to 28 still cast their captured values first,
            // so a wrong pairing fails with ClassCastException rather than
            // UnsupportedOperationException.
            2 -> {
                val count = first as FullyDrawnReporter
                val nFactory = second as (() -> Unit)
                throw UnsupportedOperationException("ReportDrawnKt.b")
            }
            3 -> {
                val count = first as MutableWindowInsets
                val insets = second as WindowInsets
                throw UnsupportedOperationException("ScaffoldKt.c")
            }
            4 -> {
                val controller = first as SoftwareKeyboardController?
                val nFactory = second as (() -> Unit)
                // The keyboard is hidden before the callback runs. A null controller skips only
                // the hide, and the callback still runs.
                controller?.hide()
                nFactory()
                return Unit
            }

            5 -> {
                val count = first as AnimationSpec<*>
                val animSpec = second as AnimationSpec<*>
                throw UnsupportedOperationException("SearchBarState.b")
            }
            // Registers one lazy-list item per element of the success state's list, and each item
            // is rendered with the captured mapper.
            6 -> {
                val count = first as ListUiState
                val mapper = second as (Any?) -> Any?
                val scope = p1 as LazyListScope

                // Only a ListSuccessState is accepted here. Any other ListUiState throws
                // ClassCastException, so callers must build this callback only after loading has
                // succeeded.
                val list = (count as ListSuccessState).list

                // A null key makes the lazy list key items by position, so items are not tracked
                // by identity when the list is reordered.
                scope.items(
                    list.size,
                    null,
                    ListContentTypeMapper(ListDefaultContentType, list),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, ListItemContent(list, mapper)))
                )
                return Unit
            }
            // Grid counterpart of tag 6. Keys and content types both come from the holder's items
            // list, and the item content also receives the holder and mapper.
            7 -> {
                val nFactory = first as GridStateHolder
                val mapper = second as (Any?) -> Any?
                val scope = p1 as LazyGridScope
                // The list is read once here, and the count, key lookup and item content all share
                // this same reference for this registration.
                val items = nFactory.items
                val keyFactory = GridKeyFactory(7.toByte())
                scope.items(
                    items.size,
                    ItemIndexKey(keyFactory, items),
                    null,
                    GridContentTypeMapper(NullMapper.INSTANCE, items),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(-1117249557, true, GridItemContent(items, nFactory, mapper)))
                )
                return Unit
            }
            // Reads the State's current value as an ItemList and registers one grid item per
            // entry. Item content gets the MutableState so it can write back a selection or
            // similar value.
            8 -> {
                val count = first as State<*>
                val state = second as MutableState<Any?>
                val scope = p1 as LazyGridScope

                // A State holding anything other than an ItemList throws ClassCastException here.
                val size = count.value as ItemList
                // Tag 27 selects the key function SwitchedLambda uses when ItemListKeyList builds
                // keys.
                val ho = SwitchedLambda(27.toByte())
                scope.items(
                    size.size,
                    ItemListKeyList(ho, size),
                    null,
                    ListItemGetter(size),
                    asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(-1942245546, true, ItemListContent(size, state)))
                )
                return Unit
            }

            9 -> {
                val count = first as CoroutineScope
                val clip = second as Clipboard
                throw UnsupportedOperationException("SelectionContainerKt.e")
            }
            10 -> {
                val count = first as SelectionManager
                val manager = second as (Any?) -> Any?
                throw UnsupportedOperationException("SelectionManager.b")
            }
            11 ->
                {
                val count = first as SelectionManager
                val selectionPlugin = second as ContextMenuState
                throw UnsupportedOperationException("SelectionManagerKt.b")
            }
            12 -> {
                val count = first as SelectionManager
                val context = second as Context
                throw UnsupportedOperationException("SelectionManager_androidKt.h")
            }
            // Badge pixel sizes depend on density. At density 2 with label text measuring 40x14
            // px, the badge is 16+40=56 wide and 4+14=18 high, and on a 100 px wide scope it
            // starts at x=(100-56)/2=22, y=4.
            13 -> {
                // Label badge on top, then a progress ring with a quantity tag and the image inside it.
                val count = first as TextMeasurer
                val query = second as DeviceIdQuery
                val scope = p1 as DrawScope
                // Label text is white, 10 sp and semibold, and is limited to one line so the badge
                // height stays one text line tall.
                val layout = count.measure(
                    query.label.value as String,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        drawStyle = Fill
                    ),
                    maxLines = 1
                )
                val badgeWidth = with(scope) { 8.dp.toPx() } + layout.size.width.toFloat()
                val badgeHeight = with(scope) { 2.dp.toPx() } + layout.size.height.toFloat()
                scope.drawRoundRect(
                    color = DeviceIdQuery.badgeColor,
                    topLeft = Offset((scope.size.width - badgeWidth) / 2f, 4f),
                    size = Size(badgeWidth, badgeHeight),
                    cornerRadius = CornerRadius(8f, 8f),
                    style = Fill
                )
                // With the numbers above, the text starts at x=(100-40)/2=30. The y value centres
                // the text within a 20 dp band: (40-14)/2=13 at density 2.
                val textXValue = (scope.size.width - layout.size.width) / 2f
                val textYValue = (with(scope) { 20.dp.toPx() } - layout.size.height) / 2f
                val textOffset = Offset(textXValue, textYValue)
                scope.drawText(layout, topLeft = textOffset)

                // Everything below the badge is shifted down by the badge height plus 30 px, which
                // is 18+30=48 px in the example.
                val contentTop = badgeHeight + 30f
                // Every translate and inset here is undone in a finally block in reverse order, so
                // the DrawScope transform is restored even if drawing throws.
                scope.drawContext.transform.translate(0f, contentTop)
                try {
                    // The 8 px inset shrinks scope.size by 16 px in each direction, so on a 100 px
                    // wide scope the circle, arc and tag work with a width of 84.
                    scope.drawContext.transform.inset(8f, 8f, 8f, 8f)
                    try {
                        // Radius and centre both come from the width, so the ring is a circle of
                        // the inset width whatever the height. The 4 px stroke is centred on the
                        // edge, so half of it extends past the inset.
                        scope.drawCircle(
                            color = Color.White,
                            radius = scope.size.width / 2f,
                            center = Offset(scope.size.width / 2f, scope.size.width / 2f),
                            style = Stroke(
                                width = 4f,
                                cap = StrokeCap.Round,
                                pathEffect = PathEffect.cornerPathEffect(12f)
                            )
                        )
                        // Starts at the top (-90°). The negative sweep draws counter-clockwise, so
                        // a progress of 0.25 sweeps -90°, and 1.0 closes the ring.
                        scope.drawArc(
                            brush = DeviceIdQuery.progressBrush,
                            startAngle = -90f,
                            sweepAngle = -360f * (query.progress.value as Number).toFloat(),
                            useCenter = false,
                            size = Size(scope.size.width, scope.size.width),
                            style = Stroke(
                                width = 8f,
                                cap = StrokeCap.Round,
                                pathEffect = PathEffect.cornerPathEffect(12f)
                            )
                        )

                        // For a quantity of 3 this produces "x3".
                        val badgeText = "x${query.item.details.quantity}"
                        val f = count.measure(
                            badgeText,
                            TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                        )
                        // The tag is 16 px wider and 2 px taller than its text, which leaves 8 px
                        // of padding on each side and 1 px above and below.
                        val tagSize = Size(f.size.width + 16f, f.size.height + 2f)
                        // Anchored to the top-right corner of the inset area. Half-transparent
                        // black keeps the white text readable over the ring.
                        scope.drawRoundRect(
                            color = Color.Black.copy(alpha = 0.5f),
                            topLeft = Offset(scope.size.width - tagSize.width, 0f),
                            size = tagSize,
                            cornerRadius = CornerRadius(8f, 8f)
                        )
                        // x = width minus text width minus 8, which places the text 8 px in from
                        // the tag's right edge and inside its padding.
                        scope.drawText(
                            f,
                            topLeft = Offset(scope.size.width - f.size.width - 8f, 2f)
                        )
                    } finally {
                        // Undoes the 8 px inset before the 12 px one is applied, so the two insets
                        // do not add up.
                        scope.drawContext.transform.inset(-8f, -8f, -8f, -8f)
                    }

                    // Computed while the 8 px inset is undone, so it uses the full translated
                    // width. For a 100 px wide scope, 100/1.5=66.7 rounds to 67.
                    val imageSize = MathUtils.roundToInt(scope.size.width / 1.5f)
                    // After this inset the width is 76, while the image stays 67 px square.
                    scope.drawContext.transform.inset(12f, 12f, 12f, 12f)
                    try {
                        val image = query.image.value as ImageBitmap?
                        if (image != null) {
                            // Integer division: (76-67)/2=4, so the image starts 4 px from the
                            // inset's left and top edges. When the image is larger than the inset
                            // width, the offset turns negative.
                            val imageOffset = (MathUtils.roundToInt(scope.size.width) - imageSize) / 2
                            scope.drawImage(
                                image = image,
                                srcOffset = IntOffset.Zero,
                                srcSize = IntSize(image.width, image.height),
                                dstOffset = IntOffset(imageOffset, imageOffset),
                                dstSize = IntSize(imageSize, imageSize)
                            )
                        }
                    } finally {
                        // Removes the image inset, leaving only the outer translate for the last
                        // finally block to undo.
                        scope.drawContext.transform.inset(-12f, -12f, -12f, -12f)
                    }
                } finally {
                    scope.drawContext.transform.translate(-0f, -contentTop)
                }
                return Unit
                }
            // Stores the chosen index, then raises the flag. Both writes are Compose state, so
            // readers of either are recomposed.
            14 -> {
                val state = first as MutableIntState
                val state2 = second as MutableState<Boolean>
                state.intValue = p1 as Int
                state2.value = true
                return Unit
            }
            // Starts ShareControllerShare for the given channel through CoroutineLauncher.launch
            // with the controller. The trailing null is passed as ShareControllerShare's last
            // argument.
            15 -> {
                val controller = first as ShareController
                val activity = second as Activity
                val channel: ShareChannel = p1 as ShareChannel
                CoroutineLauncher.launch(
                    controller,
                    ShareControllerShare(controller, activity, channel, null))
                return Unit
            }
            // Forwards the text and channel to the two-argument callback.
            16 -> {
                val controller = first as MutableState<CharSequence>
                val activity = second as (Any?, Any?) -> Any?
                val channel: ShareChannel  = p1 as ShareChannel
                // Empty text skips the callback entirely, and the branch still returns Unit.
                if (controller.value.length > 0) {
                                activity(controller.value, channel)
                }
               return Unit
            }

            // Tags 17 and 18 insert through two differently labelled adapters: tag 17 inserts a
            // whole list, and tag 18 inserts one GoodsEntity. The captured DatabaseImpl is cast
            // but not passed on.
            17 -> {
                val eq = first as DatabaseImpl
                val list = second as List<*>
                val connection: SQLiteConnection  = p1 as SQLiteConnection
                // The list is handed over as an Iterable, so an empty list still reaches
                // roomGeneratedInsert.
                roomGeneratedInsert("DatabaseImpl_Impl.itemsInsertAdapter",
                    connection,
                    list as Iterable<*>
                )
                return Unit
            }
            18 -> {
                val eq = first as DatabaseImpl
                val pageEntity = second as GoodsEntity
                val connection: SQLiteConnection  = p1 as SQLiteConnection
                roomGeneratedInsert("DatabaseImpl_Impl.goodsInsertAdapter",
                    connection,
                    pageEntity
                )
                return Unit
            }
            19  ->  {
                val `in`: Parcel = first as Parcel
                val loader: ClassLoader? = second as ClassLoader?
                throw UnsupportedOperationException("compose-runtime's SnapshotStateList parcel lambda")
            }
            20 ->  {
                val styleOuterNode = second as StyleOuterNode
                throw UnsupportedOperationException("StyleOuterNode.c")
            }
            // Builds a ScheduleViewModel from the captured nullable string and load mode, and
            // either may be null. The argument supplies the holder chain that leads to the
            // repository provider.
            21 ->  {
                val `in`: String? = first as String?
                val loader: LoadMode? = second as LoadMode?
                val lambda: ContentLambda1 = p1 as ContentLambda1

                // The first constructor argument is always false in this path. Whatever the
                // provider returns must be a ScheduleRepository, or the cast throws.
                return ScheduleViewModel(
                    false,
                    `in`,
                    loader,
                    lambda.holder.component.repositoryProvider.get() as ScheduleRepository
                )
            }
            22 -> {
                val count = first as AnimationSpec<*>
                val animSpec = second as (Any?) -> Any?
                throw UnsupportedOperationException("SwipeableState.b")
            }
            23 -> {
                val Outline2 = first as Outline
                val origColor = second as ColorProducer
                throw UnsupportedOperationException("TextFieldImplKt.c")
            }
            24 -> {
                val state = first as Shape
                val shape = second as ColorProducer
                throw UnsupportedOperationException("TextFieldImplKt.h")
            }
            25 -> {
                val count = first as MutableState<*>
                val interactionSource = second as MutableInteractionSource
                throw UnsupportedOperationException("TextFieldPressGestureFilterKt.a")
            }
            26 -> {
                val count = first as TextLinkScope
                val stringState = second as AnnotatedString.Range<*>
                throw UnsupportedOperationException("TextLinkScope.d")
            }
            27 -> {
                val count = first as AnalogTimePickerState
                val type = second as TimePickerColors
                throw UnsupportedOperationException("TimePickerKt.G")
            }
            28 -> {
                val count = first as (Any?, Any?) -> Any?
                val onPositionProvided = second as TooltipScopeImpl
                throw UnsupportedOperationException("TooltipScopeImpl.a")
            }
        }
        // Reached for any tag not listed above. A Byte tag ranges from -128 to 127, so every value
        // from 29 to 127 and every negative value ends here.
        throw UnsupportedOperationException("Transformations.b")
    }
}
