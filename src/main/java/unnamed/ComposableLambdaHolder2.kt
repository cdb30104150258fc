/*
 * Routes one three-argument call to one of thirty composable bodies, chosen by the kind byte fixed
 * at construction. The bodies draw rocket, reminder and settings dialogs, fixed text labels, list
 * placeholders and streamer-hub pages. Every call carries the lambda's own argument, the active
 * Composer and a changed-bit mask. Most bodies first pass that mask to shouldExecute, so an
 * unchanged call can skip to its group end. The bodies that need a view model resolve
 * LocalViewModelStoreOwner, wrap its default factory with Hilt and attach a remembered creation
 * callback before asking the owner for the instance. Remembered values live in the composer's
 * slots, so each body must make its remember and changed calls in the same order on every pass.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import com.obnolia.app.R

/**
 * Composable content lambdas of several screens and dialogs, selected by [kind].
 */
@OptIn(InternalComposeApi::class)
class ComposableLambdaHolder2(val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * Dispatches on kind. Values 0 to 28 each pick a named body. Every other value falls to
     * streamerHubStateContent, including 29 and any negative byte. arg2 and arg3 are cast
     * unconditionally, so a caller that passes anything but a Composer and an Int fails with
     * ClassCastException before any body runs. arg1 is handed through uncast, and each body casts
     * or ignores it on its own.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? = when (kind.toInt()) {
        // Kinds 0 to 4 host dialogs. Only kinds 2 and 3 read arg1; the others take what they need
        // from composition locals.
        0 -> audioReminderDialog(arg1, arg2 as Composer, arg3 as Int)
        1 -> radioRocketDialog(arg1, arg2 as Composer, arg3 as Int)
        2 -> videoRocketDialog(arg1, arg2 as Composer, arg3 as Int)
        3 -> userRocketDialog(arg1, arg2 as Composer, arg3 as Int)
        4 -> audioRocketDialog(arg1, arg2 as Composer, arg3 as Int)
        5 -> monsterRuleConfirmText(arg1, arg2 as Composer, arg3 as Int)
        // Kinds 5 to 8 are two pairs of identically styled labels for the monster and dragon rule
        // dialogs.
        6 -> dragonRuleConfirmText(arg1, arg2 as Composer, arg3 as Int)
        7 -> monsterRuleViewText(arg1, arg2 as Composer, arg3 as Int)
        8 -> dragonRuleViewText(arg1, arg2 as Composer, arg3 as Int)
        9 -> scaffoldSnackbarHost(arg1, arg2 as Composer, arg3 as Int)
        10 -> scaffoldSecondarySnackbarHost(arg1, arg2 as Composer, arg3 as Int)
        // Kinds 11 to 14 are search and comment-list pieces: two cancel labels, a loading item and
        // an empty-list placeholder.
        11 -> battleSearchCancelText(arg1, arg2 as Composer, arg3 as Int)
        12 -> battleSearchLoadingItem(arg1, arg2 as Composer, arg3 as Int)
        13 -> searchCancelText(arg1, arg2 as Composer, arg3 as Int)
        14 -> emptyCommentsItem(arg1, arg2 as Composer, arg3 as Int)
        // Kinds 15 to 18 share one settings-sheet body. They differ only in the trace key and the
        // index given to ComposableLambdaHolder.
        15 -> radioSettingsDialog(arg1, arg2 as Composer, arg3 as Int)
        16 -> videoSettingsDialog(arg1, arg2 as Composer, arg3 as Int)
        17 -> userSettingsDialog(arg1, arg2 as Composer, arg3 as Int)
        18 -> audioSettingsDialog(arg1, arg2 as Composer, arg3 as Int)
        19 -> audioShareDialog(arg1, arg2 as Composer, arg3 as Int)
        20 -> snackbarHostContent(arg1, arg2 as Composer, arg3 as Int)
        // Kinds 21 to 28 plus the fallback belong to the streamer hub. Kind 27 reads a route key
        // from arg1, and the fallback reads a ui state.
        21 -> streamerHubHome(arg1, arg2 as Composer, arg3 as Int)
        22 -> streamerCenterSecondPage(arg1, arg2 as Composer, arg3 as Int)
        23 -> streamerCenterThirdPage(arg1, arg2 as Composer, arg3 as Int)
        24 -> streamerCenterFourthPage(arg1, arg2 as Composer, arg3 as Int)
        25 -> streamerCenterFifthPage(arg1, arg2 as Composer, arg3 as Int)
        26 -> streamerCenterSixthPage(arg1, arg2 as Composer, arg3 as Int)
        27 -> streamerCenterDetailPage(arg1, arg2 as Composer, arg3 as Int)
        28 -> streamerFunctionsHeader(arg1, arg2 as Composer, arg3 as Int)
        else -> streamerHubStateContent(arg1, arg2 as Composer, arg3 as Int)
    }

    /**
     * Shows ReminderDialog with a null argument. The key parameter is never read, so the changed
     * mask alone decides whether the body runs.
     */
    private fun audioReminderDialog(key: Any?, composer: Composer, changed: Int): Any {
        // Masking with 0x11 keeps the force bit 1 and the bit 16. The first argument is false only
        // when the masked value is exactly 16, which allows a skip. For example, changed = 16
        // masks to 16 and may skip, while changed = 17 or 0 yields true and runs the body. The low
        // bit goes on as the flags argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Tracing runs only while a trace is recording. The start here pairs with the end
            // below so the trace shows one event for this lambda.
            if (isTraceInProgress()) {
                traceEventStart(
                    1850021340, changed, -1,
                    "live.group.audio.nav3.destination.extension.ComposableSingletons\$ReminderDialogKt.lambda\$1850021340.<anonymous> (ReminderDialog.kt:16)"
                )
            }
            (@Composable { ReminderDialog(null) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skip still has to move the composer past this group's slots. Otherwise the next
            // sibling would read values remembered here.
            composer.skipToGroupEnd()
        }
        // Returns Unit so invoke hands a non-null result back on the normal path.
        return Unit
    }

    /**
     * Builds the rocket dialog for the current room. It takes the room id from LocalRoomState,
     * gets a RocketViewModel through Hilt with a room-specific creation callback, collects its ui
     * state and passes that state into the themed dialog content.
     */
    private fun radioRocketDialog(key: Any?, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2128429898, changed, -1,
                    "live.group.radio.nav3.destinations.extension.ComposableSingletons\$RocketDialogKt.lambda\$-2128429898.<anonymous> (RocketDialog.kt:24)"
                )
            }
            // LocalRoomState must hold a LiveRoomManager; any other provided value fails this
            // cast.
            val liveRoomManager = composer.consume(LocalRoomState) as LiveRoomManager
            // The room id is read on every pass from the manager's current room info. A different
            // id on a later pass makes the remember below build a new callback.
            val roomId = liveRoomManager.roomInfo.current().roomId
            // remember(roomId) keeps one RocketDialogCallback per room id. The extras built below
            // therefore carry the same callback instance across passes until the id changes. The
            // second argument, 14, is passed as given.
            val keyFactory = (@Composable { remember(roomId) { RocketDialogCallback(roomId, 14) } } as (Composer, Int) -> Any)(composer, 0)
            // With no owner in the composition local, this calls Errors.fail with the message. If
            // that call returns, the method ends with null instead of Unit, before any factory or
            // view model is requested.
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // rememberHiltViewModelFactory wraps the owner's default factory so Hilt can construct
            // the view model. The wrapper is remembered, which keeps one factory instance across
            // passes.
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            // withCreationCallback attaches the callback to the owner's default creation extras.
            // The Hilt factory then builds the view model by calling it with its assisted factory.
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras.withCreationCallback(keyFactory as (Any?) -> ViewModel)
            // The key is null, so the provider stores the view model under a key derived from its
            // class. If this owner already holds a RocketViewModel, that instance comes back and
            // the factory and callback above are not consulted.
            val rocketViewModel: RocketViewModel = (@Composable { viewModel(RocketViewModel::class, viewModelStoreOwner, null, effectiveFactory, effectiveExtras) } as (Composer, Int) -> RocketViewModel)(composer, 0)
            // collectAsStateWithLifecycle collects uiState only while the owner's lifecycle is at
            // least started. The State object itself, not its value, is passed into
            // ComposableDialogContent, so the value is read wherever that content reads it.
            val currentBitmap = (@Composable { rocketViewModel.uiState.collectAsStateWithLifecycle() } as (Composer, Int) -> State<*>)(composer, 0)
            (@Composable { AppTheme(false, rememberComposableLambda(596852427, true, ComposableDialogContent(currentBitmap, 1)) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping here leaves the remembered callback, factory and collector in place for the
            // next pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Video-room rocket dialog. The rocket key comes from the lambda argument instead of a
     * composition local, so the argument's change state drives both skipping and the callback
     * refresh.
     */
    private fun videoRocketDialog(arg: Any?, composer: Composer, changedFlag: Int): Any? {
        val rocketId = arg as ViewStateShare
        var changed = changedFlag
        // Mask 6 holds the caller's knowledge about the argument, and zero there means unknown, so
        // the composer is asked. Bit 8 chooses changedInstance over changed. A difference adds 4
        // and no difference adds 2. For example, changedFlag 16 with an unchanged argument becomes
        // 18.
        if ((changed and 6) == 0) {
            changed = changed or
                if (if ((changed and 8) == 0) composer.changed(rocketId) else composer.changedInstance(rocketId)) 4 else 2
        }
        // Mask 0x13 covers the force bit, the argument's low bits and bit 16. Only 18 allows a
        // skip: argument same, bit 16 set, force clear. After a change, 20 masks to 16, which
        // differs from 18, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -203519549, changed, -1,
                    "live.group.video.nav.destinations.extension.ComposableSingletons\$RocketDialogKt.lambda\$-203519549.<anonymous> (RocketDialog.kt:22)"
                )
            }
            // The callback must be rebuilt when the argument differs. That happens when bits 0xe
            // read 4, or when bit 8 is set and changedInstance reports a new object. With changed
            // = 20, 20 and 0xe is 4, so isChanged is true.
            val isChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(rocketId))
            // rememberedValue reads this position's slot. It yields Composer.Empty on the first
            // composition, which also forces creation.
            var stableKey = composer.rememberedValue()
            if (isChanged || stableKey == Composer.Empty) {
                val keyFactory = RocketDialogCallback(rocketId, 5)
                // Writing the new callback into the same slot keeps later slot reads aligned with
                // their positions.
                composer.updateRememberedValue(keyFactory)
                stableKey = keyFactory
            }
            // This slot is written only by the branch just above, so it holds the
            // RocketDialogCallback built there.
            val keyCallback = stableKey as Function1<*, *>
            // Same missing-owner path as the radio dialog: Errors.fail is called, then null is
            // returned if it returns.
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            // The extras carry the remembered callback, so Hilt constructs the view model through
            // the callback built from this argument.
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras.withCreationCallback(keyCallback as (Any?) -> ViewModel)
            // This dialog shares the class key of the other rocket dialogs, so within one owner
            // the first RocketViewModel created is reused.
            val rocketViewModel: RocketViewModel = (@Composable { viewModel(RocketViewModel::class, viewModelStoreOwner, null, effectiveFactory, effectiveExtras) } as (Composer, Int) -> RocketViewModel)(composer, 0)
            // Its uiState is collected with the same lifecycle rule and passed as a State object
            // to ComposableDialogContent with index 2.
            val currentBitmap = (@Composable { rocketViewModel.uiState.collectAsStateWithLifecycle() } as (Composer, Int) -> State<*>)(composer, 0)
            (@Composable { AppTheme(false, rememberComposableLambda(900030040, true, ComposableDialogContent(currentBitmap, 2)) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * User-page rocket dialog. It uses the same change tracking on its SettingsKey argument, but
     * builds a UserRocketViewModel and collects two flows from it.
     */
    private fun userRocketDialog(arg: Any?, composer: Composer, changedFlag: Int): Any? {
        val userId = arg as SettingsKey
        var changed = changedFlag
        // Same bit logic as the video variant: unknown argument state is settled by changed or
        // changedInstance, depending on bit 8.
        if ((changed and 6) == 0) {
            changed = changed or
                if (if ((changed and 8) == 0) composer.changed(userId) else composer.changedInstance(userId)) 4 else 2
        }
        // The body runs unless the mask reduces to 18, meaning key unchanged, bit 16 set and force
        // clear.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    955063609, changed, -1,
                    "live.user.nav.destination.extension.ComposableSingletons\$RocketDialogKt.lambda\$955063609.<anonymous> (RocketDialog.kt:24)"
                )
            }
            // The callback is rebuilt when the key differs. For example, changed 20 gives 20 and
            // 0xe equal to 4.
            val isChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.changedInstance(userId))
            var stableKey = composer.rememberedValue()
            if (isChanged || stableKey == Composer.Empty) {
                // Index 6 is passed to RocketDialogCallback as given.
                val keyFactory = RocketDialogCallback(userId, 6)
                composer.updateRememberedValue(keyFactory)
                stableKey = keyFactory
            }
            val keyCallback = stableKey as Function1<*, *>
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras.withCreationCallback(keyCallback as (Any?) -> ViewModel)
            // UserRocketViewModel is a different class from RocketViewModel, so it gets its own
            // store entry even though the key is null here as well.
            val settingsModel: UserRocketViewModel = (@Composable { viewModel(UserRocketViewModel::class, viewModelStoreOwner, null, effectiveFactory, effectiveExtras) } as (Composer, Int) -> UserRocketViewModel)(composer, 0)
            val currentBitmap = (@Composable { settingsModel.bitmapState.collectAsStateWithLifecycle() } as (Composer, Int) -> State<*>)(composer, 0)
            // Both flows are collected unconditionally and in the same order on every pass, which
            // keeps their remembered collectors at stable slot positions. DispatchLambda11 then
            // receives both State objects.
            val currentRoom = (@Composable { settingsModel.roomState.collectAsStateWithLifecycle() } as (Composer, Int) -> State<*>)(composer, 0)
            (@Composable { AppTheme(false, rememberComposableLambda(-2130772092, true, DispatchLambda11(currentBitmap, currentRoom, 8)) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Audio-room rocket dialog. It follows the same flow as the radio one, with callback index 15
     * and its own trace and lambda keys.
     */
    private fun audioRocketDialog(key: Any?, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1102101250, changed, -1,
                    "live.group.audio.nav3.destination.extension.ComposableSingletons\$RocketDialogKt.lambda\$1102101250.<anonymous> (RocketDialog.kt:24)"
                )
            }
            // Reads the same LiveRoomManager composition local as the radio dialog.
            val liveRoomManager = composer.consume(LocalRoomState) as LiveRoomManager
            val roomId = liveRoomManager.roomInfo.current().roomId
            // Keyed on roomId, so a room switch produces a fresh callback.
            val keyFactory = (@Composable { remember(roomId) { RocketDialogCallback(roomId, 15) } } as (Composer, Int) -> Any)(composer, 0)
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            // The remembered callback reaches Hilt through the creation extras, as in the radio
            // dialog.
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras.withCreationCallback(keyFactory as (Any?) -> ViewModel)
            // If the radio and audio dialogs resolve the same owner, they share one
            // RocketViewModel through the class key.
            val rocketViewModel: RocketViewModel = (@Composable { viewModel(RocketViewModel::class, viewModelStoreOwner, null, effectiveFactory, effectiveExtras) } as (Composer, Int) -> RocketViewModel)(composer, 0)
            val currentBitmap = (@Composable { rocketViewModel.uiState.collectAsStateWithLifecycle() } as (Composer, Int) -> State<*>)(composer, 0)
            (@Composable { AppTheme(false, rememberComposableLambda(-1026743731, true, ComposableDialogContent(currentBitmap, 3)) as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the confirm label of the monster rule dialog in a fixed bold 14 sp style. The scope
     * argument is never read.
     */
    private fun monsterRuleConfirmText(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -960425946, changed, -1,
                    "live.plugin.monster.presentation.dialog.rule.ComposableSingletons\$RuleDialogKt.lambda\$-960425946.<anonymous> (RuleDialog.kt:72)"
                )
            }
            // The style values are rebuilt on every run; none of them is remembered.
            val fontSize = 14.sp
            val color = Color(0xFF7F2D09)
            val bold = FontWeight.Bold
            // TextGeometricTransform takes scaleX then skewX. A scale of 1.0 keeps glyph width,
            // and a skew of -0.05 slants the glyphs slightly.
            val transform = TextGeometricTransform(1.0f, -0.05f)
            // The shadow reuses the text colour, offset 8 px right and 8 px down, with a 20 px
            // blur radius.
            val shadow = Shadow(Color(0xFF7F2D09), Offset(8.0f, 8.0f), 20.0f)
            (@Composable { TextComposable2("我知道了", style = TextStyle(color = color, fontSize = fontSize, fontWeight = bold, textGeometricTransform = transform, shadow = shadow)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dragon copy of the monster confirm label, with the same text and style. A style change made
     * to one copy is not picked up by the other.
     */
    private fun dragonRuleConfirmText(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1041197929, changed, -1,
                    "live.plugin.dragon.ui.dialog.rule.ComposableSingletons\$RuleDialogKt.lambda\$-1041197929.<anonymous> (RuleDialog.kt:72)"
                )
            }
            val fontSize = 14.sp
            val color = Color(0xFF7F2D09)
            val bold = FontWeight.Bold
            // Same transform values as the monster label: scaleX 1.0 and skewX -0.05.
            val transform = TextGeometricTransform(1.0f, -0.05f)
            val shadow = Shadow(Color(0xFF7F2D09), Offset(8.0f, 8.0f), 20.0f)
            (@Composable { TextComposable2("我知道了", style = TextStyle(color = color, fontSize = fontSize, fontWeight = bold, textGeometricTransform = transform, shadow = shadow)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Second button label of the monster rule dialog. It uses the confirm label's style with
     * different text.
     */
    private fun monsterRuleViewText(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1196517213, changed, -1,
                    "live.plugin.monster.presentation.dialog.rule.ComposableSingletons\$RuleDialogKt.lambda\$1196517213.<anonymous> (RuleDialog.kt:86)"
                )
            }
            val fontSize = 14.sp
            val color = Color(0xFF7F2D09)
            val bold = FontWeight.Bold
            val transform = TextGeometricTransform(1.0f, -0.05f)
            // Same shadow colour, offset and blur as the other rule labels.
            val shadow = Shadow(Color(0xFF7F2D09), Offset(8.0f, 8.0f), 20.0f)
            (@Composable { TextComposable2("去看看", style = TextStyle(color = color, fontSize = fontSize, fontWeight = bold, textGeometricTransform = transform, shadow = shadow)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dragon counterpart of the monster view label, with matching text and style.
     */
    private fun dragonRuleViewText(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    776903104, changed, -1,
                    "live.plugin.dragon.ui.dialog.rule.ComposableSingletons\$RuleDialogKt.lambda\$776903104.<anonymous> (RuleDialog.kt:86)"
                )
            }
            val fontSize = 14.sp
            val color = Color(0xFF7F2D09)
            val bold = FontWeight.Bold
            val transform = TextGeometricTransform(1.0f, -0.05f)
            val shadow = Shadow(Color(0xFF7F2D09), Offset(8.0f, 8.0f), 20.0f)
            (@Composable { TextComposable2("去看看", style = TextStyle(color = color, fontSize = fontSize, fontWeight = bold, textGeometricTransform = transform, shadow = shadow)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun scaffoldSnackbarHost(initialValue: Any?, composer: Composer, changedFlag: Int): Any {
        val snackbarState = initialValue as SnackbarHostState
        val flag = changedFlag
        throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.b")
    }

    private fun scaffoldSecondarySnackbarHost(initialValue: Any?, composer: Composer, changedFlag: Int): Any {
        val snackbarData = initialValue as SnackbarHostState
        val flag = changedFlag
        throw UnsupportedOperationException("ComposableSingletons\$ScaffoldKt.c")
    }

    /**
     * Cancel label for the battle anchor search, in 14 sp using the theme's secondaryText colour.
     */
    private fun battleSearchCancelText(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1640370643, changed, -1,
                    "live.extension.battle.dialogs.shared.screen.ComposableSingletons\$SearchAnchorScreenKt.lambda\$1640370643.<anonymous> (SearchAnchorScreen.kt:148)"
                )
            }
            val fontSize = 14.sp
            // The colour scheme is read from CompositionLocals2.colors on every run, so providing
            // a new scheme recomposes this label with the new colour.
            val color = (composer.consume(CompositionLocals2.colors) as ColorScheme2).secondaryText
            (@Composable { TextComposable2("取消", style = TextStyle(color = color, fontSize = fontSize)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows LoadingIndicator with its default arguments. The lambda argument is never read.
     */
    private fun battleSearchLoadingItem(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -425567006, changed, -1,
                    "live.extension.battle.dialogs.shared.screen.ComposableSingletons\$SearchAnchorScreenKt.lambda\$-425567006.<anonymous> (SearchAnchorScreen.kt:174)"
                )
            }
            (@Composable { LoadingIndicator() } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same cancel label as the battle search, but coloured with primaryText instead of
     * secondaryText.
     */
    private fun searchCancelText(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1776204805, changed, -1,
                    "x.feature.common.screens.search.ComposableSingletons\$SearchScreenKt.lambda\$1776204805.<anonymous> (SearchScreen.kt:124)"
                )
            }
            val fontSize = 14.sp
            // If CompositionLocals2.colors does not hold a ColorScheme2, this cast fails.
            val color = (composer.consume(CompositionLocals2.colors) as ColorScheme2).primaryText
            (@Composable { TextComposable2("取消", style = TextStyle(color = color, fontSize = fontSize)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Placeholder item for an empty comment list. The LazyItemScope argument sizes
     * EmptyRewardPlaceholder through fillParentMaxSize, so the item fills the list's viewport
     * instead of wrapping its content.
     */
    private fun emptyCommentsItem(arg: Any?, composer: Composer, changedFlag: Int): Any {
        val scope = arg as LazyItemScope
        var changed = changedFlag
        // Only changed is consulted here, with no bit 8 test. An unknown scope that compares equal
        // adds 2, so 16 becomes 18 and the body may skip.
        if ((changed and 6) == 0) {
            changed = changed or if (!composer.changed(scope)) 2 else 4
        }
        // As in the other one-argument bodies, only a masked value of 18 allows a skip. A new
        // scope instance yields 20 and redraws the placeholder.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1012853145, changed, -1,
                    "x.feature.post.dialog.comments.ComposableSingletons\$SendCommentDialogKt.lambda\$-1012853145.<anonymous> (SendCommentDialog.kt:166)"
                )
            }
            (@Composable { EmptyRewardPlaceholder(with(scope) { Modifier.fillParentMaxSize() }, "当前还没有人评论") } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Radio settings sheet. It draws SettingsDialogContent with the room's current settings, a
     * decorated full-width modifier and a remembered command callback built from the room's
     * SettingsViewModel and the navigate callback.
     */
    private fun radioSettingsDialog(key: Any?, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2070547144, changed, -1,
                    "live.group.radio.nav3.destinations.base.ComposableSingletons\$SettingsDialogKt.lambda\$-2070547144.<anonymous> (SettingsDialog.kt:29)"
                )
            }
            // Missing-owner handling matches the rocket dialogs: Errors.fail is called, then null
            // is returned if it returns.
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // The Hilt factory is still remembered here. That keeps this body's slot layout
            // matching the other view-model bodies.
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras
            // The room's own SettingsViewModel (its switches' actions), which the room manager holds.
            val settingsModel: SettingsViewModel = (composer.consume(LocalRoomState) as LiveRoomManager).settings
            // The composition local is read a second time; both reads return the LiveRoomManager
            // currently provided.
            val windowManager = composer.consume(LocalRoomState) as LiveRoomManager
            // LocalNavigate must supply a one-argument function; any other provided type fails
            // this cast.
            val onNavigate = composer.consume(ChatStateKey.LocalNavigate) as Function1<*, *>
            // current() is read on every pass, so the sheet shows the settings value present at
            // that pass.
            val settingsState = windowManager.settings.current()
            // Modifier order matters here: fill the width, apply sheetDecoration, add the
            // navigation-bar inset, then add 12 dp of bottom padding inside that inset.
            val modifier = Modifier.fillMaxWidth().sheetDecoration()
                .navigationBarsPadding()
                .padding(bottom = 12.dp)
            // The non-short-circuit or makes both checks run on every pass. Each check reads a
            // slot, so skipping the second one would shift every later slot.
            val isChanged = composer.changedInstance(settingsModel) or composer.changed(onNavigate)
            var executeCommand = composer.rememberedValue()
            if (isChanged || executeCommand == Composer.Empty) {
                // Built with index 0 around the current view model and navigate callback. It is
                // rebuilt whenever either of them changes, so it never holds stale captures.
                executeCommand = ComposableLambdaHolder(settingsModel, onNavigate, 0)
                composer.updateRememberedValue(executeCommand)
            }
            // Passing changed 0 gives no hints, so SettingsDialogContent compares its own
            // arguments.
            SettingsDialogKt.SettingsDialogContent(settingsState, modifier, executeCommand as Function1<*, *>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Video settings sheet. It follows the radio flow with holder index 1.
     */
    private fun videoSettingsDialog(key: Any?, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2083072751, changed, -1,
                    "live.group.video.nav.destinations.base.ComposableSingletons\$SettingsDialogKt.lambda\$-2083072751.<anonymous> (SettingsDialog.kt:29)"
                )
            }
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras
            // The room's own SettingsViewModel (its switches' actions), which the room manager holds.
            val settingsModel: SettingsViewModel = (composer.consume(LocalRoomState) as LiveRoomManager).settings
            val windowManager = composer.consume(LocalRoomState) as LiveRoomManager
            val onNavigate = composer.consume(ChatStateKey.LocalNavigate) as Function1<*, *>
            val settingsState = windowManager.settings.current()
            val modifier = Modifier.fillMaxWidth().sheetDecoration()
                .navigationBarsPadding()
                .padding(bottom = 12.dp)
            // Both checks always run here too, keeping the remembered command's slot in place.
            val isChanged = composer.changedInstance(settingsModel) or composer.changed(onNavigate)
            var executeCommand = composer.rememberedValue()
            if (isChanged || executeCommand == Composer.Empty) {
                executeCommand = ComposableLambdaHolder(settingsModel, onNavigate, 1)
                composer.updateRememberedValue(executeCommand)
            }
            SettingsDialogKt.SettingsDialogContent(settingsState, modifier, executeCommand as Function1<*, *>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * User settings sheet. It follows the same flow with holder index 2.
     */
    private fun userSettingsDialog(key: Any?, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -267798209, changed, -1,
                    "live.user.nav.destination.base.ComposableSingletons\$SettingsDialogKt.lambda\$-267798209.<anonymous> (SettingsDialog.kt:28)"
                )
            }
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras
            // The room's own SettingsViewModel (its switches' actions), which the room manager holds.
            val settingsModel: SettingsViewModel = (composer.consume(LocalRoomState) as LiveRoomManager).settings
            val windowManager = composer.consume(LocalRoomState) as LiveRoomManager
            val onNavigate = composer.consume(ChatStateKey.LocalNavigate) as Function1<*, *>
            val settingsState = windowManager.settings.current()
            val modifier = Modifier.fillMaxWidth().sheetDecoration()
                .navigationBarsPadding()
                .padding(bottom = 12.dp)
            // A new view model instance or a new navigate function replaces the remembered
            // command.
            val isChanged = composer.changedInstance(settingsModel) or composer.changed(onNavigate)
            var executeCommand = composer.rememberedValue()
            if (isChanged || executeCommand == Composer.Empty) {
                executeCommand = ComposableLambdaHolder(settingsModel, onNavigate, 2)
                composer.updateRememberedValue(executeCommand)
            }
            SettingsDialogKt.SettingsDialogContent(settingsState, modifier, executeCommand as Function1<*, *>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Audio settings sheet. It follows the same flow with holder index 3.
     */
    private fun audioSettingsDialog(key: Any?, composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -4480234, changed, -1,
                    "live.group.audio.nav3.destination.base.ComposableSingletons\$SettingsDialogKt.lambda\$-4480234.<anonymous> (SettingsDialog.kt:29)"
                )
            }
            val viewModelStoreOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0) ?: run {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val effectiveFactory = (@Composable { rememberHiltViewModelFactory(viewModelStoreOwner.defaultViewModelProviderFactory) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
            val effectiveExtras = viewModelStoreOwner.defaultViewModelCreationExtras
            // The room's own SettingsViewModel (its switches' actions), which the room manager holds.
            val settingsModel: SettingsViewModel = (composer.consume(LocalRoomState) as LiveRoomManager).settings
            val windowManager = composer.consume(LocalRoomState) as LiveRoomManager
            val onNavigate = composer.consume(ChatStateKey.LocalNavigate) as Function1<*, *>
            val settingsState = windowManager.settings.current()
            val modifier = Modifier.fillMaxWidth().sheetDecoration()
                .navigationBarsPadding()
                .padding(bottom = 12.dp)
            // Same paired change check as the other settings sheets; the remembered command
            // depends on both values.
            val isChanged = composer.changedInstance(settingsModel) or composer.changed(onNavigate)
            var executeCommand = composer.rememberedValue()
            if (isChanged || executeCommand == Composer.Empty) {
                executeCommand = ComposableLambdaHolder(settingsModel, onNavigate, 3)
                composer.updateRememberedValue(executeCommand)
            }
            SettingsDialogKt.SettingsDialogContent(settingsState, modifier, executeCommand as Function1<*, *>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun audioShareDialog(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    611930941, changed, -1,
                    "live.group.audio.nav3.destination.base.ComposableSingletons\$ShareDialogKt.lambda\$611930941.<anonymous> (ShareDialog.kt:17)"
                )
            }
            composer.consume(LocalRoomState)
            composer.consume(ChatStateKey.LocalNavigate)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun snackbarHostContent(provided: Any?, composer: Composer, changed: Int): Any {
        val snackbarData = provided as SnackbarData
        throw UnsupportedOperationException("ComposableSingletons\$SnackbarHostKt.a")
    }

    /**
     * Start destination of the streamer-hub graph. It calls HomeScreen with no arguments.
     */
    private fun streamerHubHome(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    791077733, changed, -1,
                    "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$791077733.<anonymous> (SteamerCenterGraph.kt:22)"
                )
            }
            (@Composable { HomeScreen() } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Streamer-centre page titled with the streamer_title_banned string resource, which
     * stringResource resolves against the current configuration.
     */
    private fun streamerCenterSecondPage(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    511176923, changed, -1,
                    "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$511176923.<anonymous> (SteamerCenterGraph.kt:26)"
                )
            }
            (@Composable { StreamerCenterPage(stringResource(R.string.streamer_title_banned)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same page composable, titled with the streamer_title_kickout resource.
     */
    private fun streamerCenterThirdPage(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -289043932, changed, -1,
                    "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$-289043932.<anonymous> (SteamerCenterGraph.kt:30)"
                )
            }
            (@Composable { StreamerCenterPage(stringResource(R.string.streamer_title_kickout)) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows BlacklistPage with its default arguments.
     */
    private fun streamerCenterFourthPage(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    549020486, changed, -1,
                    "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$549020486.<anonymous> (SteamerCenterGraph.kt:34)"
                )
            }
            (@Composable { BlacklistPage() } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Calls StreamerCenterFifthScreenKt.Screen directly with changed 0, so that screen makes its
     * own skip decision.
     */
    private fun streamerCenterFifthPage(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -797889248, changed, -1,
                    "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$-797889248.<anonymous> (SteamerCenterGraph.kt:38)"
                )
            }
            StreamerCenterFifthScreenKt.Screen(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Page with a fixed title and a remembered click callback.
     */
    private fun streamerCenterSixthPage(key: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1938020131, changed, -1,
                    "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$-1938020131.<anonymous> (SteamerCenterGraph.kt:42)"
                )
            }
            // The callback is remembered with no keys. One IndexedCallback(21) instance therefore
            // lives as long as this group stays in the composition, which keeps the argument
            // identical between passes.
            var callback = composer.rememberedValue()
            // The page call below passes 6, which is 3 shifted left by 1. That marks the literal
            // title, the first argument, as static, so only the callback is compared.
            if (callback == Composer.Empty) {
                callback = IndexedCallback(21)
                composer.updateRememberedValue(callback)
            }
            (@Composable { StreamerCenterPage("封面", callback as () -> Unit) } as (Composer, Int) -> Unit)(composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Detail destination. It reads four fields of the StreamerCenterDetailKey argument and hands
     * them, with a remembered callback, to the detail Screen. It has no shouldExecute test, so
     * every invocation traces and calls the screen.
     */
    private fun streamerCenterDetailPage(arg: Any?, composer: Composer, changed: Int): Any {
        val detailKey = arg as StreamerCenterDetailKey
        if (isTraceInProgress()) {
            traceEventStart(
                753460883, changed, -1,
                "x.feature.streamerhub.api.ComposableSingletons\$SteamerCenterGraphKt.lambda\$753460883.<anonymous> (SteamerCenterGraph.kt:47)"
            )
        }
        val first = detailKey.first
        val second = detailKey.second
        val third = detailKey.third
        val fourth = detailKey.fourth
        // Remembered with no keys: IndexedCallback(20) is created on the first composition and
        // reused afterwards.
        var callback = composer.rememberedValue()
        if (callback == Composer.Empty) {
            callback = IndexedCallback(20)
            composer.updateRememberedValue(callback)
        }
        // 24576 is 3 shifted left by 13, the static code in the fifth argument's bit group. The
        // callback is therefore marked static, and the four fields get no hints.
        StreamerCenterDetailScreenKt.Screen(first, second, third, fourth, callback as Function0<*>, composer, 24576)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Section header that shows the streamer_functions string at 18 sp in primaryText, with 6 dp
     * of vertical padding.
     */
    private fun streamerFunctionsHeader(scope: Any?, composer: Composer, changed: Int): Any {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1906192008, changed, -1,
                    "x.feature.streamerhub.screens.home.ComposableSingletons\$StreamerHubScreenKt.lambda\$-1906192008.<anonymous> (StreamerHubScreen.kt:118)"
                )
            }
            val title = (@Composable { stringResource(R.string.streamer_functions) } as (Composer, Int) -> String)(composer, 0)
            val fontSize = 18.sp
            val color = (composer.consume(CompositionLocals2.colors) as ColorScheme2).primaryText
            // The style is built on every run from the consumed colour, so a theme change reaches
            // the header.
            val style = TextStyle(color = color, fontSize = fontSize)
            (@Composable { TextComposable2(title, Modifier.padding(vertical = 6.dp), style = style) } as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the hub body for one StreamerHubUiState: error text with a retry action, a full-size
     * loading indicator or the loaded content. Each outcome sits in its own replace group, so a
     * state switch drops the old branch's slots instead of reusing them.
     */
    private fun streamerHubStateContent(arg: Any?, composer: Composer, changedFlag: Int): Any {
        val state = arg as StreamerHubUiState
        var changed = changedFlag
        // An unknown change state is settled by composer.changed on the state: 4 if it differs, 2
        // if not.
        if ((changed and 6) == 0) {
            changed = changed or if (!composer.changed(state)) 2 else 4
        }
        // The body skips only for 18, meaning state unchanged, bit 16 set and force clear. A new
        // state value gives 20 and redraws.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1393724979, changed, -1,
                    "x.feature.streamerhub.screens.home.ComposableSingletons\$StreamerHubScreenKt.lambda\$-1393724979.<anonymous> (StreamerHubScreen.kt:233)"
                )
            }
            // The error case is matched by type, the loading case by equality with the single
            // loading object and the loaded case by type.
            if (state is StreamerHubErrorState) {
                // Each branch has its own group key. The retry callback remembered inside this
                // group is discarded when the state leaves the error case.
                composer.startReplaceGroup(-1011912899)
                val message = state.message
                var callback = composer.rememberedValue()
                // IndexedCallback(22) is created once each time the error branch is entered and
                // reused while the state stays an error. It is shown with the message, the
                // secondaryText colour and a fixed retry label.
                if (callback == Composer.Empty) {
                    callback = IndexedCallback(22)
                    composer.updateRememberedValue(callback)
                }
                (@Composable { centerLoadingErrorText(message, (composer.consume(CompositionLocals2.colors) as ColorScheme2).secondaryText, "重试", callback as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            } else if (state == StreamerHubLoadingState) {
                // The loading branch shows LoadingIndicator filling the available size. This group
                // holds no remembered values.
                composer.startReplaceGroup(-1011682321)
                (@Composable { LoadingIndicator(Modifier.fillMaxSize()) } as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any state that is not StreamerHubLoadedState throws NoWhenBranchMatchedException
                // here, before a group is started.
                if (state !is StreamerHubLoadedState) {
                    throw NoWhenBranchMatchedException()
                }
                // Content receives the loaded data and a full-size modifier with changed 48. That
                // is 3 shifted left by 4, which marks the second argument, the modifier, as
                // static.
                composer.startReplaceGroup(-1011554477)
                (@Composable { Content(state.data, Modifier.fillMaxSize()) } as (Composer, Int) -> Unit)(composer, 48)
                composer.endReplaceGroup()
            }
            // The trace end runs after whichever branch drew, pairing with the start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
