/*
 * Holds one of three composable bodies in a single three-argument function object, chosen by kind:
 * a battle view that draws shared-element textures, a header and an animation inside a box; a
 * reminder amount picker; and a lazy list for a prepare screen. Each secondary constructor fixes
 * kind and packs its arguments into action and the six untyped slots in its own order, and invoke
 * casts them back in the matching order, so both sides must change together. Each body takes a
 * scope, a Composer and change bits, decides whether to run or skip, and builds its callbacks
 * through remembered values keyed on its inputs.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

/**
 * kind is 0, 1 or 2, set only by the secondary constructors, and any value other than 0 or 1 takes
 * the list branch in invoke. action is the one typed callback slot and is handed on unchanged to
 * each body's children.
 */
class ComposeScreenLambda3 private constructor(
    @JvmField val kind: Byte,
    @JvmField val action: Function1<Any?, Any?>?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Battle body: onGetAverageStats is stored in fourth and onSpawnEnemy in fifth, the reverse of
     * the parameter order, and invoke reads them back the same way.
     */
    constructor(
        sharedTransitionScope: SharedTransitionScope,
        battleInfo: BattleInfo,
        animatedVisibilityScope: AnimatedContentScope,
        onEvent: Function1<Any?, Any?>?,
        onSpawnEnemy: Function1<Any?, Any?>,
        onGetAverageStats: Function1<Any?, Any?>,
        mincerCallback: (Any?, Any?) -> Any?
    ) : this(0, onEvent, sharedTransitionScope, battleInfo, animatedVisibilityScope, onGetAverageStats, onSpawnEnemy, mincerCallback)

    /**
     * Reminder body: settings becomes action, and the other six values fill the slots in parameter
     * order.
     */
    constructor(
        runWorkflow: ReminderHomeState,
        onTimePicked: MutableLongState,
        amountScope: CoroutineScope,
        amountContext: SheetState,
        settings: Function1<Any?, Any?>?,
        setPendingReminder: MutableState<Any?>,
        setShowAmountModal: MutableState<Any?>
    ) : this(1, settings, runWorkflow, onTimePicked, amountScope, amountContext, setPendingReminder, setShowAmountModal)

    /**
     * List body: scope is stored first and parentGroup second, so invoke reads the Modifier from
     * second.
     */
    constructor(
        parentGroup: Modifier,
        scope: SharedTransitionScope,
        animScope: AnimatedContentScope,
        pkListState: () -> Any?,
        popupContent: Function1<Any?, Any?>?,
        composeNode: LazyPagingItems<*>,
        composeNode2: PkListState
    ) : this(2, popupContent, scope, parentGroup, animScope, pkListState, composeNode, composeNode2)

    // kind selects which screen body this lambda renders
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        0.toByte() -> {
            val sharedScope = first as SharedTransitionScope
            val battleInfo = second as BattleInfo
            val contentScope = third as AnimatedContentScope
            val onSpawnEnemy = fifth as Function1<Any?, Any?>
            val onGetAverageStats = fourth as Function1<Any?, Any?>
            val mincerCallback = sixth as (Any?, Any?) -> Any?
            val boxScope = p1 as BoxWithConstraintsScope
            val boxComposer = p2 as Composer
            var changedBits = p3 as Int
            // When the caller has reported nothing about the box scope (bits 2 and 4 both clear),
            // the composer is asked directly, adding 4 if the scope changed and 2 if not. For
            // example, p3 = 0 with an unchanged scope becomes 2.
            if ((changedBits and 6) == 0) {
                changedBits = changedBits or if (boxComposer.changed(boxScope)) 4 else 2
            }
            // Under mask 0x13, only the pattern 18 passes false, which lets the composer skip the
            // body. The example value 2 masks to 2, so the body runs. Bit 0 is passed through as
            // the second flag.
            if (boxComposer.shouldExecute((changedBits and 0x13) != 18, changedBits and 1)) {
                // This trace start is paired with the traceEventEnd at the end of the body, and
                // both sit behind the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -306244060,
                        changedBits,
                        -1,
                        "live.extension.battle.container.BattleContainer.<anonymous>.<anonymous> (BattleContainer.kt:62)"
                    )
                }
                // Two nested replace groups wrap the texture loop and are closed in reverse order
                // after it.
                boxComposer.startReplaceGroup(2052203190)
                boxComposer.startReplaceGroup(2052204943)
                for (texture in battleInfo.textures) {
                    // Each texture gets a movable group keyed on its name and version, so its
                    // remembered shared-content state follows the texture when the list reorders.
                    // Two textures with the same name and version produce the same key.
                    boxComposer.startMovableGroup(-803626085, boxComposer.joinKey(texture.name, texture.version))
                    val modifier = with(sharedScope) {
                        // The shared element key is "texture_" plus the name, so it pairs with any
                        // other shared element that uses the same string in the transition.
                        Modifier.sharedElement(
                            (@Composable { sharedScope.rememberSharedContentState("texture_" + texture.name) } as (Composer, Int) -> SharedTransitionScope.SharedContentState)(boxComposer, 0),
                            contentScope
                        )
                    }
                    val enemy = battleInfo.enemy
                    val spawning = battleInfo.spawning
                    val pokemonIndex = battleInfo.currentPokemonIndex.value.toInt()
                    // The tile compares its own arguments.
                    (@Composable { BattleTextures.draw(
                        boxScope,
                        action,
                        onSpawnEnemy,
                        enemy,
                        spawning,
                        pokemonIndex,
                        texture,
                        modifier,
                        onGetAverageStats,
                        mincerCallback
                    ) } as (Composer, Int) -> Unit)(boxComposer, 0)
                    boxComposer.endMovableGroup()
                }
                boxComposer.endReplaceGroup()
                boxComposer.endReplaceGroup()
                (@Composable { BattleHeader(
                    battleInfo,
                    with(boxScope) { Modifier.align(Alignment.TopCenter) }.zIndex(2.0f)
                ) } as (Composer, Int) -> Unit)(boxComposer, 0)
                val currentAnimationState = battleInfo.currentAnimationState.value
                // The animation is drawn above the header (z 3 against 2), centered, as a 120dp
                // square.
                val modifier3 = with(boxScope) { Modifier.zIndex(3.0f).align(Alignment.Center) }.size(120.dp)
                // The handler is rebuilt only when battleInfo is a different instance or nothing
                // is remembered yet. Otherwise the same handler object is passed, so the animation
                // component receives a stable callback.
                val battleInfoChanged = boxComposer.changedInstance(battleInfo)
                var eventHandler = boxComposer.rememberedValue()
                if (battleInfoChanged || eventHandler === Composer.Empty) {
                    eventHandler = BattleEventHandler(battleInfo, 2.toByte())
                    boxComposer.updateRememberedValue(eventHandler)
                }
                (@Composable { BattleAnimationComponent(currentAnimationState, modifier3, eventHandler as () -> Unit) } as (Composer, Int) -> Unit)(boxComposer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the previously composed content and remembered values of this
                // group in place.
                boxComposer.skipToGroupEnd()
            }
            // Every branch returns Unit as its result.
            Unit
        }
        1.toByte() -> {
            val homeState = first as ReminderHomeState
            val value = second as MutableLongState
            val amountScope = third as CoroutineScope
            val sheetState = fourth as SheetState
            val pendingReminder = fifth as MutableState<Any?>
            val showAmountModal = sixth as MutableState<Any?>
            // p1 is never read in this branch, so only the composer and the change bits matter.
            val columnComposer = p2 as Composer
            val changedBits = p3 as Int
            // Mask 0x11 ignores the scope argument, and only the pattern 16 lets the composer
            // skip. For example, p3 = 16 may skip, while p3 = 0 runs.
            if (columnComposer.shouldExecute((changedBits and 0x11) != 16, changedBits and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        235329279,
                        changedBits,
                        -1,
                        "live.plugin.reminder.set.page.ReminderHomeScreen.<anonymous> (HomeScreen.kt:163)"
                    )
                }
                val longValue = value.longValue
                val amountOptions = homeState.amountOptions
                // The time callback is keyed only on value, so it is recreated only when a
                // different state object is passed.
                val valueChanged = columnComposer.changed(value)
                var onTimePicked = columnComposer.rememberedValue()
                if (valueChanged || onTimePicked === Composer.Empty) {
                    onTimePicked = CapturingLambda(value, 25.toByte())
                    columnComposer.updateRememberedValue(onTimePicked)
                }
                // Boolean or evaluates every changed call on each pass, so the slot reads happen
                // in the same order on every composition. Short-circuit || would skip some of them
                // and misalign later reads.
                val trackerChanged = columnComposer.changedInstance(amountScope) or columnComposer.changed(sheetState)
                var heightTracker = columnComposer.rememberedValue()
                if (trackerChanged || heightTracker === Composer.Empty) {
                    // pendingReminder is captured but is not a key, so passing a new MutableState
                    // there does not rebuild the tracker.
                    heightTracker = SharedHeightTracker(amountScope, sheetState, pendingReminder, 1.toByte())
                    columnComposer.updateRememberedValue(heightTracker)
                }
                val scopeChanged = columnComposer.changedInstance(amountScope)
                // The callbacks are rebuilt when action, the scope, the value state or the sheet
                // state changes. showAmountModal and pendingReminder are captured without being
                // keys.
                val callbacksChanged = columnComposer.changed(action) or scopeChanged or
                    columnComposer.changed(value) or columnComposer.changed(sheetState)
                var callbacks = columnComposer.rememberedValue()
                if (callbacksChanged || callbacks === Composer.Empty) {
                    val created = ReminderCallbacks(amountScope, action, sheetState, showAmountModal, value, pendingReminder)
                    columnComposer.updateRememberedValue(created)
                    callbacks = created
                }
                (@Composable { AmountPickerContent(
                    longValue,
                    amountOptions,
                    onTimePicked as (Long) -> Unit,
                    heightTracker as () -> Unit,
                    callbacks as () -> Unit
                ) } as (Composer, Int) -> Unit)(columnComposer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // As in the battle body, a skip keeps the earlier picker output.
                columnComposer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val modifier = second as Modifier
            val sharedScope = first as SharedTransitionScope
            val scope = third as AnimatedContentScope
            val sharedHeightTracker = fourth as () -> Any?
            val pkSearchViewModel = fifth as LazyPagingItems<*>
            val itemVisibilityTracker = sixth as PkListState
            val pkListControllerComposer2 = p2 as Composer
            val changedBits = p3 as Int
            if (pkListControllerComposer2.shouldExecute((changedBits and 0x11) != 16, changedBits and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -834246218,
                        changedBits,
                        -1,
                        "live.extension.battle.dialogs.prepare.PreparePkMainScreen.<anonymous> (PreparePkMainScreen.kt:142)"
                    )
                }
                // Invite mode comes from a composition local, so a provider above this list
                // decides it, and its ordinal serves as a remember key.
                val inviteMode = pkListControllerComposer2.consume(CompositionLocalsHolder.LocalInviteMode)
                val listModifier = modifier.fillMaxSize()
                // Bottom padding is the navigation bar inset plus 20dp, so a 48dp bar gives 68dp.
                // The other three sides stay at 12dp.
                val contentPadding = PaddingValues(
                    12.dp,
                    12.dp,
                    12.dp,
                    (@Composable { WindowInsets.navigationBars.asPaddingValues() } as (Composer, Int) -> PaddingValues)(pkListControllerComposer2, 0).calculateBottomPadding() + 20.dp
                )
                val verticalArrangement = Arrangement.spacedBy(10.dp)
                // keysChanged covers the scopes, the list state function and the invite mode.
                // contentChanged adds action, the paging items and the list state, and either one
                // rebuilds the list content.
                val keysChanged = pkListControllerComposer2.changed(sharedScope) or
                    pkListControllerComposer2.changedInstance(scope) or
                    pkListControllerComposer2.changed(sharedHeightTracker) or
                    pkListControllerComposer2.changed(inviteMode.ordinal)
                val contentChanged = keysChanged or pkListControllerComposer2.changed(action) or
                    pkListControllerComposer2.changedInstance(pkSearchViewModel) or
                    pkListControllerComposer2.changedInstance(itemVisibilityTracker)
                var listContent = pkListControllerComposer2.rememberedValue()
                if (contentChanged || listContent === Composer.Empty) {
                    // action is force-unwrapped here, so the list body needs a non-null
                    // popupContent whenever its content is rebuilt.
                    val created = MultiPurposeLambda(
                        sharedScope,
                        scope,
                        sharedHeightTracker,
                        inviteMode,
                        pkSearchViewModel,
                        action!!,
                        itemVisibilityTracker
                    )
                    pkListControllerComposer2.updateRememberedValue(created)
                    listContent = created
                }
                (@Composable { LazyColumn(
                    listModifier,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    content = listContent as LazyListScope.() -> Unit
                ) } as (Composer, Int) -> Unit)(pkListControllerComposer2, 0)
                // The trace end runs only if tracing is active, matching the guarded start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // A skipped pass keeps the list and its remembered content from the previous
                // composition.
                pkListControllerComposer2.skipToGroupEnd()
            }
            Unit
        }
    }
}
