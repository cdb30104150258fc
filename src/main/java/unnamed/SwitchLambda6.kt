/*
 * Runs one of several unrelated bodies behind a single Function1, each reading its inputs from
 * three stored slots plus the invoke argument and casting them to the types that case expects. The
 * secondary constructors put their arguments into first, second and third in different orders, so
 * which slot a case reads depends on the constructor that built the instance. The bodies register
 * lazy list and grid items, launch coroutines with completion callbacks, route menu picks to
 * handlers, bind video views, build a billing handler and draw progress bars, combo digits and
 * outlines on a DrawScope. Instances keep no state beyond the slots set at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.window.core.layout.WindowSizeClass
import com.obnolia.app.R
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope

/** One lambda class shared by several call sites; [caseId] picks the body that [invoke] runs. */
class SwitchLambda6 private constructor(
    val caseId: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {
    /**
     * A Function0 passed first is stored in `third`, so `invoke` reads it back as `third` in
     * cases 0, 4, 25, 26 and 28.
     */
    constructor(param1: () -> Any?, param2: Any?, param3: Any?, caseId: Byte) : this(caseId, param2, param3, param1)
    /**
     * Moves a leading Function1 into second and the second argument into first; cases 1, 5, 13, 15
     * and 18 read their callback from second.
     */
    constructor(param1: Function1<Any?, Any?>, param2: Any?, param3: Any?, caseId: Byte) : this(
        caseId,
        param2,
        param1,
        param3
    )

    constructor(param1: Any?, param2: Any?, param3: Any?, caseId: Byte) : this(caseId, param1, param2, param3)
    /**
     * Swaps the last two arguments, so the second goes to third and the third to second.
     */
    constructor(param1: Any?, param2: Any?, param3: Any?, flag: Boolean, caseId: Byte) : this(
        caseId,
        param1,
        param3,
        param2
    )

    /**
     * Action cases return Unit, while cases 6, 9 and 26 return what their call produces. caseId is
     * widened to Int, so any value not listed, including negative bytes, reaches the final branch.
     */
    override fun invoke(p1: Any?): Any? {
        // All casts are unchecked: a slot of the wrong class fails with ClassCastException at its
        // cast, but generic arguments such as Function1<Any?, Unit> are erased and only fail when
        // the value is used.
        @Suppress("UNCHECKED_CAST")
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (caseId.toInt()) {
            0 -> throw UnsupportedOperationException("AccessibilityServiceStateProvider_androidKt.b")

            1 -> {
                val scope = first as CoroutineScope
                val sheetState = third as SheetState
                val function1 = second as Function1<Any?, Unit>
                val account = p1 as AccountItem
                // The completion handler, built from the callback and the chosen account, runs
                // when the coroutine made from the sheet state ends, whether it finishes, fails or
                // is cancelled.
                scope.launch(block = SheetHideEffect2(sheetState, null))
                    .invokeOnCompletion(EventDispatchLambda(function1, account, 4.toByte()))
                Unit
            }
            2 -> throw UnsupportedOperationException("AppBarKt.x")

            3 -> throw UnsupportedOperationException("AppBarKt.e")

            4 -> {
                val factory = third as () -> Any?
                val solidColor = first as SolidColor
                val brush = second as Brush
                val drawScope = p1 as DrawScope
                val height = drawScope.size.height
                // The value is read on every draw and clamped to 0..1, so 1.3 draws as 1.0 and
                // -0.2 as 0.0.
                val progress = ClampFloat.clamp((factory.invoke() as Number).toFloat(), 0.0F, 1.0F)
                // The call with 1.0 and the solid color goes first, so the brush stroke for the
                // current progress is painted over it.
                drawScope.drawProgressLine(
                    1.0F,
                    solidColor,
                    height,
                    StrokeCap.Round
                )
                drawScope.drawProgressLine(
                    progress,
                    brush,
                    height,
                    StrokeCap.Round
                )
                Unit
            }

            5 -> {
                val itemList = first as ItemList
                val recordDate = third as AddressItem
                val detailUserItem = second as Function1<Any?, Unit>
                val lazyListScope = p1 as LazyListScope
                // Registers itemList.size entries, so a three-element list yields indices 0, 1 and
                // 2; the key, content-type and content wrappers are each given itemList to work
                // with that index.
                lazyListScope.items(
                    itemList.size,
                    ListItemKey(PredicateActionFunction(4.toByte()), itemList),
                    ListItemContentType(ListContentTypeSelector, itemList),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ListItemContent(itemList, recordDate, detailUserItem)
                    ).let { asComposable<@Composable LazyItemScope.(Int) -> Unit>(it) }
                )
                Unit
            }

            6 -> {
                // Passes the two strings, the argument array and the open database to roomDelete
                // and hands back whatever it returns.
                roomDelete(
                    first as String,
                    second as String,
                    third as Array<Any?>,
                    p1 as SupportSQLiteDatabase
                )
            }

            7 -> {
                throw UnsupportedOperationException("BasicTextFieldKt.x")
            }

            8 -> throw UnsupportedOperationException("BasicTooltipKt.c")

            9 -> basicTooltipSemantics(
                first as String,
                second as CoroutineScope,
                third as TooltipState,
                p1 as SemanticsPropertyReceiver
            )

            10 -> {
                val appDeps = first as AppDependencies
                val windowSizeClass = second as WindowSizeClass
                val trtcSession = third as TrtcSession
                val view = p1 as TXCloudVideoView
                // Both views come from the holders' current entries at each call, so binding
                // follows whatever those holders hold at that moment.
                val trtcSessionView = appDeps.trtcSessionHolder.current().view
                val rtmpPushView = appDeps.rtmpPushHolder.current().view
                // Wide windows keep the whole picture, narrow ones fill the view
                if (windowSizeClass.isWidthAtLeastBreakpoint(600)) {
                    // The breakpoint test is inclusive: a width of exactly 600 takes FIT, and 599
                    // takes SCALE_TO_FULL.
                    trtcSession.bindView(
                        trtcSessionView,
                        rtmpPushView, VideoScaleMode.FIT,
                        view
                    )
                } else {
                    trtcSession.bindView(trtcSessionView, rtmpPushView, VideoScaleMode.SCALE_TO_FULL, view)
                }

                Unit
            }

            11 -> {
                throw UnsupportedOperationException("BorderLogic.e")
            }

            12 -> {
                throw UnsupportedOperationException("BorderLogic.b")
            }

            13 -> {
                val itemList = first as ItemList
                val combo = third as FanBaseCombo
                val headModel = second as Function1<Any?, Unit>
                val lazyGridScope = p1 as LazyGridScope
                // The null is the span argument, so each cell takes the grid's default span of
                // one; count, key and content type follow the list cases.
                lazyGridScope.items(
                    itemList.size,
                    GridItemKey(IndexedListMapper2(18.toByte()), itemList),
                    null,
                    GridItemContentType(NullInvoker.INSTANCE, itemList),
                    composableLambdaInstance(
                        -1117249557,
                        true,
                        GridItemContent4(itemList, combo, headModel)
                    ).let { asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(it) }
                )
                Unit
            }

            14 -> {
                val scope = first as CoroutineScope
                val appDeps = second as AppDependencies
                val onDone = third as () -> Any?
                val request = p1 as InitRequest
                // onDone is wrapped as a completion handler, so it runs after the init coroutine
                // ends even when that coroutine fails or is cancelled.
                scope.launch(block = InitCoroutine(request, appDeps, null))
                    .invokeOnCompletion(FunctionWrapper(onDone, 5.toByte()))
                Unit
            }

            15 -> {
                val itemList = first as ItemList
                // endDay may be null and is handed to each row's content unchanged.
                val endDay = third as Int?
                val millis = second as Function1<Any?, Unit>
                val lazyListScope = p1 as LazyListScope
                lazyListScope.items(
                    itemList.size,
                    DayItemKey(HeaderKeyFactory(20.toByte()), itemList),
                    DayItemContentType(DayContentTypeSelector, itemList),
                    composableLambdaInstance(
                        802480018,
                        true,
                        LazyDaysItemContent(itemList, endDay, millis)
                    ).let { asComposable<@Composable LazyItemScope.(Int) -> Unit>(it) }
                )
                Unit
            }

            16 -> {
                val firstHandler = first as Function1<Any?, Any?>
                val secondHandler = second as Function1<Any?, Any?>
                val thirdHandler = third as Function1<Any?, Any?>
                // Six entries go to the first handler, the two recommend entries go to the second,
                // and only COSTREAM goes to the third; handler results are dropped. An entry with
                // no branch here throws NoWhenBranchMatchedException, so a new RoomMenuItem needs
                // a line.
                when (p1 as RoomMenuItem) {
                    RoomMenuItem.MANAGEMENT -> firstHandler(ManagementCommand)
                    RoomMenuItem.FONT -> firstHandler(FontCommand)
                    RoomMenuItem.EMPEROR_RECOMMEND -> secondHandler(OpenFirstCommand)
                    RoomMenuItem.UNION_RECOMMEND -> secondHandler(OpenSecondCommand)
                    RoomMenuItem.REPORT -> firstHandler(ReportCommand)
                    RoomMenuItem.COSTREAM -> {
                        thirdHandler(CostreamCommand)
                    }

                    RoomMenuItem.BLOCK_MESSAGE -> firstHandler(BlockMessageCommand)
                    RoomMenuItem.SHARE -> firstHandler(ShareMenuIntent)
                    RoomMenuItem.CHAT_RECORD -> firstHandler(ChatRecordCommand)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            17 -> {
                throw UnsupportedOperationException("CoreTextFieldKt.b")
            }

            18 -> {
                val openChargActivityTrigger = first as ChargeUiState
                val onPaymentProtocolClick = second as Function1<Any?, Unit>
                val rawContext = third as Context
                val eventFlow = p1 as LazyListScope
                // Five items are added in this order, each key doubling as its content type; keys
                // must stay unique within the list, since the lazy list rejects a repeated key.
                // The callback reaches Title, InputKeyboard and Protocol, the charge state reaches
                // ShowChargeAmount and Protocol, and the context reaches only InputKeyboard.
                eventFlow.item("Title", "Title", asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-326722265, true, AddButtonContent(onPaymentProtocolClick, 10.toByte()))))
                eventFlow.item("ShowChargeAmount", "ShowChargeAmount", asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-378742498, true, ComposableWrapper(openChargActivityTrigger, 12.toByte()))))
                // Hint takes a shared content instance from ChargeSheetSingletons instead of a new
                // lambda for each call.
                eventFlow.item("Hint", "Hint", ChargeSheetSingletons.hintContent)
                eventFlow.item("InputKeyboard", "InputKeyboard", asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(778789792, true, ComposableWrapper2(onPaymentProtocolClick, rawContext, 22.toByte()))))
                eventFlow.item("Protocol", "Protocol", asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1357555937, true, ComposableWrapper2(openChargActivityTrigger, onPaymentProtocolClick, 23.toByte()))))
                Unit
            }

            19 -> {
                throw UnsupportedOperationException("DefaultTextContextMenuDropdownProvider_androidKt.j")
            }

            20 -> {
                throw UnsupportedOperationException("DragAndDropNode.d")
            }

            21 -> {
                throw UnsupportedOperationException("DragHandleKt.b")
            }

            22 -> {
                throw UnsupportedOperationException("DragHandleKt.a")
            }

            23 -> {
                throw UnsupportedOperationException("DrawerKt.E")
            }

            24 -> {
                throw UnsupportedOperationException("DrawerKt.D")
            }

            25 -> throw UnsupportedOperationException("EnterAlwaysSearchBarScrollBehavior.a")

            26 -> {
                // These locals shadow the fields of the same name, so from here first, second and
                // third mean the cast values.
                val first = first as String
                val second = second as String
                val third = third as () -> Any?
                val scope = p1 as ProviderScope
                // The params come from the provider on each invocation, and the cast throws if it
                // yields another class. The new BillingRequestHandler is the lambda's result.
                val billingRequestParams = scope.graph.component.billingParamsProvider.get() as BillingRequestParams
                BillingRequestHandler(first, second, third, billingRequestParams)
            }

            27 -> {
                throw UnsupportedOperationException("FocusOwnerImpl.c")
            }

            28 -> {
                val res = first as Resources
                val integerModel = third as () -> Any?
                val alphaAnim = second as Animatable<Float, AnimationVector1D>
                val drawScope = p1 as DrawScope
                val cellParentImageVoList = mutableListOf<BrushMatrixPair>()
                //  绘制 第一个x
                val firstImg = ImageBitmap.imageResource(res, R.drawable.bullet_gs_ic_combo_times)
                cellParentImageVoList.add(
                    BrushMatrixPair(Offset(0f, (drawScope.size.height - firstImg.height) / 2f), firstImg)
                )

                // lastOffset is the running x in pixels where the next digit starts, beginning
                // right after the icon.
                var lastOffset = firstImg.width

                val text = integerModel.invoke() as CharSequence
                var lastEnd = 0
                //  绘制一个指定value的number
                for (i in 0..<text.length) {

                    val textNumber = text[i]
                    // Each character must be a digit: '0' takes the else branch, and any non-digit
                    // makes toInt throw NumberFormatException.
                    val drawableId = when (textNumber.toString().toInt()) {
                        1 -> R.drawable.bullet_gs_ic_combo_1
                        2 -> R.drawable.bullet_gs_ic_combo_2
                        3 -> R.drawable.bullet_gs_ic_combo_3
                        4 -> R.drawable.bullet_gs_ic_combo_4
                        5 -> R.drawable.bullet_gs_ic_combo_5
                        6 -> R.drawable.bullet_gs_ic_combo_6
                        7 -> R.drawable.bullet_gs_ic_combo_7
                        8 -> R.drawable.bullet_gs_ic_combo_8
                        9 -> R.drawable.bullet_gs_ic_combo_9
                        else -> R.drawable.bullet_gs_ic_combo_0
                    }
                    val img = ImageBitmap.imageResource(res, drawableId)

                    // Worked run for text 12 with a 20 px icon and 15 px digits: digit 1 sits at x
                    // 20, digit 2 at x 35, and lastEnd ends at 50.
                    cellParentImageVoList.add(
                        BrushMatrixPair(Offset(lastOffset.toFloat(), (drawScope.size.height - img.height) / 2f), img)
                    )

                    lastOffset += img.width
                    lastEnd = lastOffset
                }
                // The animatable's current value is read at draw time and used for both axes, so
                // 1.0 draws at natural size.
                val scale = alphaAnim.value
                drawScope.withTransform({
                    // The pivot is half of lastEnd across and the vertical center, so with lastEnd
                    // 50 and height 40 it is (25, 20). With empty text lastEnd stays 0 and the
                    // pivot x is 0.
                    scale(scale, scale, Offset(lastEnd / 2f, drawScope.size.height / 2f))
                }) {
                    // Images are drawn in list order, icon first, each at the offset stored with
                    // it.
                    cellParentImageVoList.forEach { (offset, image) ->
                        drawScope.drawImage(image as ImageBitmap, offset as Offset)
                    }
                }

            }

            else -> {
                // Every caseId without its own branch ends up here and expects an Outline, a Path
                // and an OutlineStyle.
                val innerOutline = first as Outline
                val innerPath = second as Path
                val outlineStyle = third as OutlineStyle
                val drawScope = p1 as DrawScope
                // The one-pixel shift is undone in finally, so the draw context's transform is
                // back in place even if drawing throws.
                drawScope.drawContext.transform.translate(1.0f, 1.0f)
                try {
                    val canvas = drawScope.drawContext.canvas
                    // save and restore confine the clip set by OutlineClip.applyClip to this
                    // outline draw.
                    canvas.save()
                    OutlineClip.applyClip(canvas, innerOutline, innerPath)
                    canvas.drawOutline(innerOutline, outlineStyle.paint)
                    canvas.restore()
                } finally {
                    drawScope.drawContext.transform.translate(-1.0f, -1.0f)
                }
                Unit
            }
        }
    }
}
