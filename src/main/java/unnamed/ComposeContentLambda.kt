/*
 * The caller passes a Composer and a changed bitmask as p1 and p2, and invoke casts the four
 * captured values to the types its branch needs. Branches 1 to 4 and the fallback follow one
 * shape: ask the composer whether the body may be skipped, open a trace section when tracing is
 * on, keep callback objects in remembered slots, call one layout composable, then close the trace.
 * Branch 0 only throws. Any kind outside 0 to 4 takes the fallback, which reads LocalScreenState
 * and may add an AndroidView.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventEnd
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import unnamed.LiveRoomState as ScreenState

/** Several composable content lambdas sharing one class; [kind] selects the body that runs. */
class ComposeContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first two parameters arrive as captured2 then captured1 and are put back in primary
     * order; flag is neither stored nor read, so calls that differ only in flag build lambdas that
     * behave alike.
     */
    constructor(
        captured2: Any?,
        captured1: Any?,
        flag: Boolean,
        captured3: Any?,
        captured4: Any?,
        kind: Byte,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * Every branch returns Unit after running or skipping its body; p1 must be a Composer and p2
     * an Int, and a captured value of the wrong type fails at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The body is the library's own (BasicTextContextMenuProviderKt.e, internal); no built code reaches it.
        0.toByte() -> throw UnsupportedOperationException("BasicTextContextMenuProviderKt.e")
        1.toByte() -> {
            val isShowLoading = captured2 as MutableState<Boolean>
            val currentGoBack = captured1 as Function0<*>
            val onShowProtocol = captured3 as Function0<*>
            val isServiceAgreed = captured4 as MutableState<Boolean>
            val composer = p1 as Composer
            val changed = p2 as Int
            // The first argument is false only when the low two bits of changed equal 2, for
            // example changed = 6 gives 6 and 3 = 2; the composer may then skip, and the else
            // branch calls skipToGroupEnd to keep the earlier output, while changed = 0 forces the
            // body to run.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1507372582, changed, -1, "live.extension.outdoor.dialog.disclamer.DisclaimerDialog.<anonymous>.<anonymous> (DisclaimerDialog.kt:70)")
                }
                // Reading the value during composition subscribes this body to isShowLoading, so a
                // change to it schedules recomposition.
                val showLoading = isShowLoading.value
                // Both callbacks are created only when the slot still holds Composer.Empty, that
                // is on the first composition, and no changed check guards them, so a different
                // isServiceAgreed or isShowLoading passed later is not picked up by these slots.
                var openLiveLink = composer.rememberedValue()
                val empty = Composer.Empty
                if (openLiveLink === empty) {
                    openLiveLink = StateUpdateAction(isServiceAgreed, 4)
                    composer.updateRememberedValue(openLiveLink)
                }
                var startCountdown = composer.rememberedValue()
                if (startCountdown === empty) {
                    startCountdown = StateUpdateAction(isShowLoading, 5)
                    composer.updateRememberedValue(startCountdown)
                }
                (@Composable { DisclaimerDialogLayout.disclaimerContent(
                    showLoading,
                    currentGoBack,
                    onShowProtocol,
                    openLiveLink as Function0<*>,
                    startCountdown as Function0<*>,
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2.toByte() -> {
            val giftState = captured1 as GiftBoxManager
            val eventsState = captured2 as RewardEventManager
            val currentGiftId = captured3 as MonsterGameManager
            val requestMonsterGame = captured4 as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1829644809, changed, -1, "live.extension.giftbox.GiftBoxScreen.<anonymous>.<anonymous> (GiftBoxScreen.kt:97)")
                }
                // changed compares by equality; a new giftState or requestMonsterGame, or an empty
                // slot on first composition, rebuilds the remembered GiftBoxAction. Both changed
                // calls run before the test on every pass, so slot reads stay in the same order.
                val doGiftBoxAction = composer.changed(giftState)
                val doSetDefaultGift = composer.changed(requestMonsterGame)
                var giftBoxAction = composer.rememberedValue()
                if (doGiftBoxAction or doSetDefaultGift || giftBoxAction === Composer.Empty) {
                    giftBoxAction = GiftBoxAction(giftState, requestMonsterGame, 3)
                    composer.updateRememberedValue(giftBoxAction)
                }
                (@Composable { RealGiftBoxScreen(
                    giftState,
                    Modifier,
                    eventsState,
                    currentGiftId,
                    requestMonsterGame as (String) -> Unit,
                    giftBoxAction as () -> Unit,
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3.toByte() -> {
            val item = captured2 as CoStreamerItem
            val modifier = captured1 as Modifier
            val coroutineScope = captured3 as CoroutineScope
            val tooltipState = captured4 as TooltipState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1792501488, changed, -1, "live.extension.co_streaming.components.SideCoStreamerComponent.<anonymous> (SideCoStreamerComponent.kt:79)")
                }
                // changedInstance compares by identity, unlike the equality check in branch 2, so
                // a new but equal CoroutineScope or TooltipState still rebuilds the TooltipAction
                // held in currentGiftId.
                val doSetDefaultGift = composer.changedInstance(coroutineScope)
                val requestMonsterGame = composer.changedInstance(tooltipState)
                var currentGiftId = composer.rememberedValue()
                if (doSetDefaultGift or requestMonsterGame || currentGiftId === Composer.Empty) {
                    currentGiftId = TooltipAction(coroutineScope, tooltipState, 3)
                    composer.updateRememberedValue(currentGiftId)
                }
                (@Composable { SideCoStreamerLayout.coStreamerCard(
                    item,
                    modifier,
                    currentGiftId as Function0<*>,
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4.toByte() -> {
            val errorState = captured1 as SupporterDialogArgs
            val stateConfig = captured2 as StateConfig
            val onBackClick = captured3 as Function1<*, *>
            val onConfirmClick = captured4 as State<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1854504394, changed, -1, "live.group.video.nav.destinations.base.supporterDialog.<anonymous>.<anonymous> (SupporterDialog.kt:43)")
                }
                // Nothing is remembered here: onConfirmClick.value is read and cast to LoadMode on
                // every run, and each state holder in stateConfig is read through current(), while
                // supporterContent always gets true as its second argument.
                val mode = errorState.mode
                val loadMode = onConfirmClick.value as LoadMode
                val number = stateConfig.numberState.current().number
                val secondaryText = stateConfig.secondaryTextState.current().text
                (@Composable { SupporterDialogLayout.supporterContent(
                    mode,
                    true,
                    loadMode,
                    number,
                    stateConfig.primaryTextState.current().text,
                    secondaryText,
                    onBackClick,
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Reached for every kind outside 0 to 4, negative bytes included.
            val session = captured1 as TrtcSession
            val logAnchorAuth = captured2 as Function1<*, *>
            val stateConfig = captured3 as StateConfig
            val sideEffectConfig = captured4 as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(243726597, changed, -1, "live.group.video.home.VideoAnchorScreen.<anonymous>.<anonymous> (VideoHostScreen.kt:78)")
                }
                val localScreenState: ProvidableCompositionLocal<*> = VideoLocals.LocalScreenState
                // The native video view is only shown while preparing
                if (composer.consume(localScreenState) == ScreenState.PREPARE) {
                    // Each side of the condition opens a replace group with its own key, so moving
                    // into or out of PREPARE drops the AndroidView slots instead of mixing them
                    // with the other side; the empty group keeps that structure.
                    composer.startReplaceGroup(-1930567722)
                    var viewFactory = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The view factory is remembered once and never replaced, while the updater
                    // below is rebuilt whenever a different session instance arrives, so only the
                    // update callback follows session changes.
                    if (viewFactory === empty) {
                        viewFactory = ViewFactoryLambda(20)
                        composer.updateRememberedValue(viewFactory)
                    }
                    val modifier = Modifier.fillMaxSize()
                    val sessionChanged = composer.changedInstance(session)
                    var viewUpdater = composer.rememberedValue()
                    if (sessionChanged || viewUpdater === empty) {
                        viewUpdater = SessionViewUpdater(session, 1)
                        composer.updateRememberedValue(viewUpdater)
                    }
                    (@Composable { AndroidView(
                        viewFactory as (android.content.Context) -> android.view.View,
                        modifier,
                        viewUpdater as (android.view.View) -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1930253475)
                    composer.endReplaceGroup()
                }
                // The local is consumed again rather than reusing the earlier read; this cast
                // fails if the provided value is not a ScreenState.
                val screenState = composer.consume(localScreenState) as ScreenState
                val modifier = Modifier.fillMaxSize()
                (@Composable { ScreenStateLayout.stateContent(
                    screenState,
                    modifier,
                    ContentDefaults.standard,
                    rememberComposableLambda(485267296, true, ActionContent(logAnchorAuth, 1)) as @Composable () -> Unit,
                    rememberComposableLambda(367630527, true, ConfigActionContent(stateConfig, sideEffectConfig, 1)) as @Composable () -> Unit,
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
