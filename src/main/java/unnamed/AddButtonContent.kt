/*
 * Renders one Compose UI fragment chosen by the variant byte and wires the single captured
 * callback into it: account and home sections, applicant rows, Hilt-backed bottom-sheet dialogs,
 * add buttons, and small hand-built columns and boxes. invoke passes its three arguments to the
 * composable Body, which takes the composer from the second argument and the change flags from the
 * third, then either runs a branch or skips to the group end. Most branches cache click and
 * creation lambdas through rememberedValue and updateRememberedValue, so the order of those slot
 * reads must be the same on every pass. The view-model branches build a creation callback, attach
 * it to creation extras for viewModel with a Hilt factory, and collect the model's uiState with
 * lifecycle awareness.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.lifecycle.ViewModel

/**
 * Composable content bodies that share one shape: a scope or destination argument,
 * the composer and its change flags, plus one captured [callback]. [variant] selects the body.
 */
class AddButtonContent(
    val callback: (Any?) -> Unit,
    val variant: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts o, o1 and o2 to the types its body expects, so a variant must only be
     * invoked with matching arguments or the cast throws ClassCastException. Composable branches
     * return Unit, except that the ViewModel branches return null when no store owner is present.
     */
    // The body is composable: invoke runs it with the composer and flags it is handed.
    private val body: @Composable (Any?, Any?, Any?) -> Any? = { o, o1, o2 -> Body(o, o1, o2) }

    /**
     * Calls body through its composable form, giving o1 as the composer and 0 as that lambda's own
     * flags. Body still receives o1 and o2 unchanged and reads its composer and change flags from
     * them, so a caller must pass a Composer second and an Int third. The first argument is the
     * scope, destination or state a branch needs, or is ignored by branches that take none.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? =
        (body as (Any?, Any?, Any?, Composer, Int) -> Any?)(o, o1, o2, o1 as Composer, 0)

    /**
     * Dispatches on variant. Every inline branch and helper follows one skeleton: cast the
     * arguments, settle the change flags, ask composer.shouldExecute, emit UI between paired trace
     * calls, and otherwise call skipToGroupEnd so the composer keeps what the group emitted last
     * time. The value 17 throws, 15 to 28 go to helpers below, and any value above 28 or below 0
     * falls to the gift-pager overlay.
     */
    @Composable
    private fun Body(o: Any?, o1: Any?, o2: Any?): Any? {
        // Every branch that caches a lambda keys it on composer.changed(callback), which compares
        // this value with the one stored on the previous pass, so a new callback instance rebuilds
        // those lambdas.
        val callback = this.callback
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (variant.toInt()) {
            // Variant 0 ignores o and has no scope to compare, so its skip test masks only with
            // 0x11.
            0 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                // Worked numbers: incoming flags 16 give 16 and 0x11 = 16, so the first argument
                // is false and the low bit is 0, letting the composer skip. Flags 17 give 17, the
                // first argument is true and the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Tracing is reported only while a trace is in progress; each traceEventStart
                    // on the run path is paired with a traceEventEnd before the branch returns.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            486738624, changed, -1,
                            "x.feature.account.ui.home.CompatAccountHomeContent.<anonymous>.<anonymous>.<anonymous> (AccountHomeScreen.kt:138)"
                        )
                    }
                    // Draws the account section at full width and hands it the captured callback
                    // unchanged.
                    AccountHomeItems.AccountSection(Modifier.fillMaxWidth(), callback)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Not running the body keeps the previous output of this group in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 1 draws one navigation item for each HomeTab entry inside a row supplied by
            // the caller.
            1 -> {
                val scope = o as RowScope
                val composer = o1 as Composer
                var changed = o2 as Int
                // When the caller leaves the two bits under mask 6 clear, the body compares the
                // scope itself and ORs in 4 if it changed or 2 if not. Example: incoming 16 with
                // the same scope becomes 18; 18 and 0x13 = 18, so shouldExecute gets false. A
                // changed scope gives 20, masked to 16, so it gets true.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            470543684, changed, -1,
                            "x.feature.home.screen.LiquidAppHomeScreen.<anonymous>.<anonymous>.<anonymous> (AppHomeScreen.kt:233)"
                        )
                    }
                    // HomeTab.entries is a fixed list, so the number of rememberedValue slots read
                    // in this loop is the same on every pass and each tab always reads its own
                    // slot.
                    for (tab in HomeTab.entries) {
                        // The non-short-circuit or makes both changed calls run every pass; each
                        // reads and updates its own slot, so short-circuiting would shift the
                        // slots the later calls read.
                        val tabChanged = composer.changed(callback) or composer.changed(tab.ordinal)
                        var onClick = composer.rememberedValue()
                        // The click lambda is rebuilt when the callback or the tab's ordinal
                        // changed, or on the first pass when the slot still holds Composer.Empty.
                        if (tabChanged || onClick === Composer.Empty) {
                            onClick = TabClick(callback, tab, 13)
                            composer.updateRememberedValue(onClick)
                        }
                        // The label lambda goes through rememberComposableLambda, which keeps one
                        // lambda object across recompositions and updates the block it runs to the
                        // latest captured tab.
                        HomeNavBar.NavItem(
                            scope, onClick as () -> Unit, null,
                            rememberComposableLambda(795493860, true, TabLabel(tab, 1)) as @Composable () -> Unit
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variants 2, 3 and 4 share one shape: compare the Applicant with equality, then draw
            // one item for it with the callback; only the ApplicantItems call differs.
            2 -> {
                val applicant = o as Applicant
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(applicant)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            212010204, changed, -1,
                            "x.feature.guild.screen.owner.applicant.ApplicantsUiScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ApplicantsScreen.kt:129)"
                        )
                    }
                    // Draws the applicant as a row; the callback passes through unchanged.
                    ApplicantItems.applicantRow(applicant, callback)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same flag handling as variant 2; an equal Applicant with incoming 16 yields 18 and
            // skips.
            3 -> {
                val applicant = o as Applicant
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(applicant)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            833899027, changed, -1,
                            "x.feature.guild.screen.owner.applicant.ApplicantsUiScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ApplicantsScreen.kt:141)"
                        )
                    }
                    // Draws the applicant as a card instead of a row.
                    ApplicantItems.applicantCard(applicant, callback)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same flag handling as variants 2 and 3, with a different item layout.
            4 -> {
                val applicant = o as Applicant
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(applicant)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1499334003, changed, -1,
                            "x.feature.guild.screen.owner.applicant.ApplicantsUiScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ApplicantsScreen.kt:153)"
                        )
                    }
                    // Draws the applicant as an entry item.
                    ApplicantItems.applicantEntry(applicant, callback)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 5 ignores o and renders the audience-group root content with the callback.
            5 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1964666229, changed, -1,
                            "live.user.nav.AudienceGroupRoot.<anonymous>.<anonymous>.<anonymous> (AudienceGroupRoot.kt:165)"
                        )
                    }
                    // The callback is the only input here, so the body reruns only when the
                    // composer requires it.
                    AudienceGroupRootContent.Content(callback)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 6 shows the audience-list dialog for a RadioAudienceListDestination and
            // needs a view-model store owner in composition.
            6 -> {
                val destination = o as RadioAudienceListDestination
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 in the incoming flags selects an identity comparison through
                    // changedInstance instead of an equals comparison through changed. Example:
                    // incoming 8 with the same destination instance becomes 10; with a new
                    // instance it becomes 12.
                    val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
                    changed = changed or (if (argChanged) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -857408508, changed, -1,
                            "live.group.radio.nav3.destinations.audienceDialog.<anonymous> (AudienceListDialog.kt:20)"
                        )
                    }
                    // True when the earlier step recorded a difference, for instance flags 20
                    // masked with 0xe give 4. When bit 8 is set the destination is compared by
                    // identity again, which reads one more slot, so this expression must stay in
                    // this position.
                    val destinationChanged = (changed and 0xe) == 4 ||
                        ((changed and 8) != 0 && composer.changedInstance(destination))
                    var creation = composer.rememberedValue()
                    if (destinationChanged || creation === Composer.Empty) {
                        // The creation callback is cached per destination so the same callback
                        // object reaches the extras until the destination changes.
                        creation = KeyCallback(destination, 14)
                        composer.updateRememberedValue(creation)
                    }
                    val creationCallback = creation as (Any?) -> ViewModel
                    // Reading the composition local here means a dialog shown without a store
                    // owner takes the early-return path below.
                    val current = LocalViewModelStoreOwner.current
                    if (current == null) {
                        // If Checks.illegalState returns, the branch returns null at once, leaving
                        // out the view-model lookup, the dialog and the trace end.
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    // Wraps the owner's default factory with a Hilt factory that
                    // rememberHiltViewModelFactory keeps across recompositions.
                    val factory = rememberHiltViewModelFactory(
                        current.defaultViewModelProviderFactory
                    )
                    // withCreationCallback adds the cached callback to the owner's default extras
                    // so Hilt can create the model through it when no instance exists yet.
                    val extras = current.defaultViewModelCreationExtras
                        .withCreationCallback(creationCallback)
                    // viewModel returns the instance already stored in the owner for
                    // AudienceListViewModel with no key, and only creates one through the factory
                    // and extras when none exists, so later destination changes do not replace an
                    // existing model.
                    val viewModel = viewModel(
                        AudienceListViewModel::class, current, null, factory, extras
                    ) as AudienceListViewModel
                    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at
                    // least started; reading value here subscribes this group, so every emission
                    // recomposes the dialog.
                    AudienceListDialog.Content(
                        viewModel.uiState.collectAsStateWithLifecycle().value as AudienceListUiState,
                        callback
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 7 builds the "more" sheet for a UserCommonMoreDestination from a Hilt view
            // model, three composition locals and a derived state.
            7 -> {
                val destination = o as UserCommonMoreDestination
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
                    changed = changed or (if (argChanged) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1318123512, changed, -1,
                            "live.user.nav.destination.base.commonMore.<anonymous> (CommonMoreDialog.kt:32)"
                        )
                    }
                    // Same test as variant 6: a recorded difference, or bit 8 with a new
                    // destination instance, rebuilds the creation callback.
                    val destinationChanged = (changed and 0xe) == 4 ||
                        ((changed and 8) != 0 && composer.changedInstance(destination))
                    var creation = composer.rememberedValue()
                    if (destinationChanged || creation === Composer.Empty) {
                        creation = KeyCallback(destination, 29)
                        composer.updateRememberedValue(creation)
                    }
                    val creationCallback = creation as (Any?) -> ViewModel
                    val current = LocalViewModelStoreOwner.current
                    if (current == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = rememberHiltViewModelFactory(
                        current.defaultViewModelProviderFactory
                    )
                    val extras = current.defaultViewModelCreationExtras
                        .withCreationCallback(creationCallback)
                    val viewModel = viewModel(
                        CommonMoreViewModel::class, current, null, factory, extras
                    ) as CommonMoreViewModel
                    // Consuming these locals makes this group recompose when a provider supplies a
                    // different room, controller or handler; the handler is cast to a one-argument
                    // function.
                    val room = composer.consume(LiveLocals.LocalRoomContext) as RoomContext
                    val controller = composer.consume(UserLocals.LocalLiveController) as LiveController
                    val moreHandler = composer.consume(UserLocals.LocalMoreHandler) as (Any?) -> Any?
                    val viewModelChanged = composer.changed(viewModel)
                    var action = composer.rememberedValue()
                    if (viewModelChanged || action === Composer.Empty) {
                        action = CommonMoreAction(viewModel)
                        composer.updateRememberedValue(action)
                    }
                    val onAction = action as (Any?) -> Any?
                    val controllerChanged = composer.changedInstance(controller)
                    var effect = composer.rememberedValue()
                    if (controllerChanged || effect === Composer.Empty) {
                        effect = CommonMoreEffect(controller, null)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, the effect launches once when the group enters composition; a
                    // rebuilt effect lambda after a controller change does not restart it, because
                    // the key stays the same.
                    LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit)
                    // Each snapshot() call is read separately, once for each field used below.
                    val roomInfo = room.roomInfo
                    val hasPrimary = roomInfo.snapshot().primaryCount > 0
                    val status = roomInfo.snapshot().status
                    val hasSecondary = roomInfo.snapshot().secondaryCount > 0
                    val enabled = controller.settings.enabled.value as Boolean
                    // Each changed call records its own value, so any flip of hasPrimary, status
                    // or hasSecondary marks the room inputs changed. Example: primaryCount going
                    // from 3 to 5 keeps hasPrimary true and changes nothing; going to 0 flips it.
                    val roomChanged = composer.changed(hasPrimary) or composer.changed(status) or composer.changed(hasSecondary)
                    // enabled is read from the controller settings as a Boolean and joins the room
                    // inputs; the or keeps all four changed calls running each pass.
                    val inputsChanged = composer.changed(enabled) or roomChanged
                    var derived = composer.rememberedValue()
                    // The derived state is rebuilt only when one of those four inputs changed;
                    // between rebuilds derivedStateOf runs CommonMoreStateCalc itself whenever
                    // state it reads changes.
                    if (inputsChanged || derived === Composer.Empty) {
                        derived = derivedStateOf(CommonMoreStateCalc(room, controller, 5))
                        composer.updateRememberedValue(derived)
                    }
                    // Reading value inside composition subscribes this group to the derived state,
                    // so a new sheet state recomposes it.
                    val moreState = (derived as State<*>).value as CommonMoreUiState
                    val modifier = Modifier.fillMaxWidth()
                    // The click lambda depends on the cached action, the callback and the more
                    // handler, so a change in any of the three rebuilds it.
                    val clickChanged = composer.changed(onAction) or composer.changed(callback) or composer.changed(moreHandler)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        onClick = CommonMoreClick(onAction, callback, moreHandler, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    // The sheet gets the derived state, a full-width modifier and the combined
                    // click lambda.
                    CommonMoreSheet.Content(moreState, modifier, onClick as (Any?) -> Any?)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 8 renders an add button whose click slot wraps the callback; it takes no
            // scope argument.
            8 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            993428488, changed, -1,
                            "x.feature.streamerhub.screens.covers.RealCoversManageScreen.<anonymous>.<anonymous>.<anonymous> (CoversScreen.kt:110)"
                        )
                    }
                    // The slot lambda is cached and rebuilt only when the callback changes or on
                    // the first pass.
                    val callbackChanged = composer.changed(callback)
                    var slot = composer.rememberedValue()
                    if (callbackChanged || slot === Composer.Empty) {
                        slot = CallbackSlot(callback, 1)
                        composer.updateRememberedValue(slot)
                    }
                    // Passes the cached slot, 1.0f and the shared add-cover content lambda, with
                    // null as the first argument.
                    AddButtons.AddButton(
                        null, slot as (Any?, Any?) -> Any?, 1.0f, CoversScreenLambdas.addCoverContent,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 9 emits a column node by hand: a title, two full-width text buttons and a
            // divider between them.
            9 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1588786166, changed, -1,
                            "x.feature.guild.screen.create.OrganizationTypeDialog.<anonymous> (CreateScreen.kt:624)"
                        )
                    }
                    // The background comes before the padding in the chain, so the white fill also
                    // covers the navigation-bar inset and the 20 dp bottom gap.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .navigationBarsPadding()
                        .padding(bottom = 20.dp)
                    // The column measure policy is obtained by invoking a composable lambda
                    // directly with this composer and flags 0, which arranges children top to
                    // bottom and aligns them at the start.
                    val columnPolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The composite key hash is taken before the node is started so it describes
                    // this node's position; it is written to the node through the updater below.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // materialize resolves the modifier chain against this composer before it is
                    // set on the node.
                    val columnModifier = composer.materialize(modifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    // A null applier means there is no node tree to write into; invalidApplier is
                    // called before any node work starts.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode after the second button;
                    // everything emitted between them becomes a child of this column.
                    composer.startReusableNode()
                    // On the first pass the composer is inserting and creates a new node; on later
                    // passes it reuses the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<ComposeUiNode>(composer)
                    // The measure policy and the current composition locals are written to the
                    // node through ComposeNodeHelper before the modifier is set.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocals
                    )
                    columnUpdater.set(
                        columnModifier,
                        LayoutNodeKeys.setKeyHash(ComposeUiNode.Companion, columnUpdater, columnKeyHash, columnUpdater)
                    )
                    // The title is a literal string; its other four parameters are left null.
                    DialogTitles.Title("请选择您的公会类型", null, null, null, null)
                    // Both buttons key their click lambda on the same callback, but each changed
                    // call and rememberedValue read uses its own slot, so the two lambdas are
                    // cached separately.
                    val firstChanged = composer.changed(callback)
                    var firstClick = composer.rememberedValue()
                    if (firstChanged || firstClick === Composer.Empty) {
                        firstClick = CallbackOnClick(callback, 21)
                        composer.updateRememberedValue(firstClick)
                    }
                    val buttonModifier = Modifier.fillMaxWidth().height(48.dp)
                    // The button is 48 dp high and full width; its label comes from a shared
                    // lambda.
                    TextButton(
                        firstClick as () -> Unit, buttonModifier,
                        content = CreateScreenLambdas.firstTypeLabel
                    )
                    // A 0.2 dp divider separates the two choices.
                    HorizontalDivider(thickness = 0.2f.dp)
                    val secondChanged = composer.changed(callback)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === Composer.Empty) {
                        // The second click wrapper is created with 22 instead of 21, so it is a
                        // distinct lambda from the first.
                        secondClick = CallbackOnClick(callback, 22)
                        composer.updateRememberedValue(secondClick)
                    }
                    TextButton(
                        secondClick as () -> Unit,
                        Modifier.fillMaxWidth().height(48.dp),
                        content = CreateScreenLambdas.secondTypeLabel
                    )
                    // Closes the column node started above; the nodes emitted since then are its
                    // children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 10 emits a 48 dp white header box with centred bold text and a clickable
            // back icon pinned to the start edge.
            10 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -326722265, changed, -1,
                            "x.feature.account.ui.charge.page.RealCustomRechargeScreen.<anonymous>.<anonymous>.<anonymous> (CustomRechargeScreen.kt:75)"
                        )
                    }
                    // The height is fixed before the background, and the horizontal padding comes
                    // after it, so the white fill spans the full 48 dp row while content is inset
                    // by 10 dp on each side.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(Color.White)
                        .padding(horizontal = 10.dp)
                    // Children default to centre alignment; false leaves the incoming minimum
                    // constraints out of child measurement.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(modifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Node start paired with the endNode after the back image; the text and the
                    // image become children of this box.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    ComposeNodeHelper.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion, composer, boxPolicy, composer, boxLocals
                    )
                    boxUpdater.set(
                        boxModifier,
                        LayoutNodeKeys.setKeyHash(ComposeUiNode.Companion, boxUpdater, boxKeyHash, boxUpdater)
                    )
                    // BoxScopeInstance gives access to the align modifier for the back icon below.
                    val boxScope: BoxScope = BoxScopeInstance
                    // The title colour comes from the app theme's colours local, so a theme change
                    // recomposes this header.
                    val colors = composer.consume(AppTheme.LocalAppColors) as AppColors
                    // The text takes the box's centre alignment; only its style is set, with the
                    // remaining parameters zero, false or null.
                    Texts.PlainText(
                        "自定义充值金额", null,
                        TextStyle(color = colors.textColor, fontSize = 16.sp, fontWeight = FontWeight.W700),
                        0, false, 0, 0, null, null
                    )
                    // align(CenterStart) overrides the box's centre alignment for this child only;
                    // the icon is 30 dp square.
                    val backModifier = with(boxScope) { Modifier.align(Alignment.CenterStart) }.size(30.dp)
                    val callbackChanged = composer.changed(callback)
                    var onBack = composer.rememberedValue()
                    if (callbackChanged || onBack === Composer.Empty) {
                        // The back click wrapper is cached and keyed on the callback like the
                        // other click lambdas.
                        onBack = CallbackOnClick(callback, 25)
                        composer.updateRememberedValue(onBack)
                    }
                    // Both the interaction source and the indication are null, so the click shows
                    // no ripple; ContentScale.Inside never enlarges the drawable beyond its own
                    // size.
                    Images.ResourceImage(
                        R.drawable.ic_back,
                        backModifier.clickable(interactionSource = null, indication = null, onClick = onBack as () -> Unit),
                        "back", null, ContentScale.Inside, 0.0f, null
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 11 renders an error view, a loading view or a lazy list depending on which
            // DayDetailState it receives.
            11 -> {
                val state = o as DayDetailState
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(state)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            913952363, changed, -1,
                            "x.feature.streamerhub.screens.data.detail.DetailStateView.<anonymous> (DayDetailScreen.kt:117)"
                        )
                    }
                    // Each case opens a replace group with its own key, so switching from loading
                    // to content replaces that group's slots instead of reusing the other case's
                    // slots.
                    if (state is DayDetailError) {
                        composer.startReplaceGroup(1757237949)
                        val message = state.message
                        val callbackChanged = composer.changed(callback)
                        var onRetry = composer.rememberedValue()
                        if (callbackChanged || onRetry === Composer.Empty) {
                            // The retry lambda wraps the callback and is rebuilt only when the
                            // callback changes.
                            onRetry = CallbackOnClick(callback, 26)
                            composer.updateRememberedValue(onRetry)
                        }
                        StateViews.ErrorState(null, null, message, onRetry as () -> Unit)
                        composer.endReplaceGroup()
                    } else if (state == DayDetailLoading) {
                        composer.startReplaceGroup(1757431265)
                        LoadingViews.Loading()
                        composer.endReplaceGroup()
                    } else {
                        // Any state that is neither error, loading nor content reaches
                        // WhenBranches.unmatched, and the branch throws what it returns.
                        if (state !is DayDetailContent) {
                            throw WhenBranches.unmatched(composer, 2134893814)
                        }
                        composer.startReplaceGroup(1757541563)
                        val modifier = Modifier.fillMaxSize()
                        // Only an equality difference recorded in the flags rebuilds the list
                        // content; an equal state instance keeps the cached lambda.
                        val stateChanged = (changed and 0xe) == 4
                        var listContent = composer.rememberedValue()
                        if (stateChanged || listContent === Composer.Empty) {
                            // The list content lambda captures this content state and is cached
                            // until the state changes.
                            listContent = DayDetailListContent(state, 21)
                            composer.updateRememberedValue(listContent)
                        }
                        // The lazy column fills the available size and runs the cached content
                        // lambda to declare its items.
                        LazyColumn(
                            modifier,
                            content = listContent as LazyListScope.() -> Unit
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 12 shows a day-hour rank sheet built from the current room; variants 13, 14
            // and 15 differ only in the index given to RoomCreationCallback and DayHourRankContent
            // and, for 14, in the sheet options.
            12 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1183289070, changed, -1,
                            "live.group.radio.nav3.destinations.rank.dayHourRankDialog.<anonymous> (DayHourRankDialog.kt:28)"
                        )
                    }
                    // The room comes from a composition local, and the creation callback is
                    // rebuilt when it compares unequal, so each room pairs with its own callback
                    // object.
                    val room = composer.consume(LiveLocals.LocalRoomContext) as RoomContext
                    val roomChanged = composer.changed(room)
                    var creation = composer.rememberedValue()
                    if (roomChanged || creation === Composer.Empty) {
                        creation = RoomCreationCallback(room, 0)
                        composer.updateRememberedValue(creation)
                    }
                    val creationCallback = creation as (Any?) -> ViewModel
                    val current = LocalViewModelStoreOwner.current
                    if (current == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = rememberHiltViewModelFactory(
                        current.defaultViewModelProviderFactory
                    )
                    val extras = current.defaultViewModelCreationExtras
                        .withCreationCallback(creationCallback)
                    val viewModel = viewModel(
                        DayHourRankViewModel::class, current, null, factory, extras
                    ) as DayHourRankViewModel
                    // The State itself is passed into the content lambda instead of its value, so
                    // the state is read inside DayHourRankContent rather than in this group.
                    val rankState = viewModel.uiState.collectAsStateWithLifecycle()
                    // The sheet options are provided only to the content lambda below, not to the
                    // rest of the tree.
                    CompositionLocalProvider(
                        SheetLocals.LocalSheetOptions provides SheetOptions(true, false, false, true),
                        rememberComposableLambda(
                            -903219758, true, @Composable { DayHourRankContent(0, viewModel, callback, rankState) }
                        ) as @Composable () -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 13 repeats variant 12 with index 1 for both the creation callback and the
            // content.
            13 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -461182017, changed, -1,
                            "live.group.video.nav.destinations.rank.dayHourRankDialog.<anonymous> (DayHourRankDialog.kt:28)"
                        )
                    }
                    val room = composer.consume(LiveLocals.LocalRoomContext) as RoomContext
                    val roomChanged = composer.changed(room)
                    var creation = composer.rememberedValue()
                    if (roomChanged || creation === Composer.Empty) {
                        // Index 1 selects a different creation callback from variant 12's index 0.
                        creation = RoomCreationCallback(room, 1)
                        composer.updateRememberedValue(creation)
                    }
                    val creationCallback = creation as (Any?) -> ViewModel
                    val current = LocalViewModelStoreOwner.current
                    if (current == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = rememberHiltViewModelFactory(
                        current.defaultViewModelProviderFactory
                    )
                    val extras = current.defaultViewModelCreationExtras
                        .withCreationCallback(creationCallback)
                    val viewModel = viewModel(
                        DayHourRankViewModel::class, current, null, factory, extras
                    ) as DayHourRankViewModel
                    val rankState = viewModel.uiState.collectAsStateWithLifecycle()
                    CompositionLocalProvider(
                        SheetLocals.LocalSheetOptions provides SheetOptions(true, false, false, true),
                        rememberComposableLambda(
                            -1640705921, true, @Composable { DayHourRankContent(1, viewModel, callback, rankState) }
                        ) as @Composable () -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 14 uses index 2 and passes SheetOptions(true, true, false, false) instead of
            // the options the other rank variants use.
            14 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            794135361, changed, -1,
                            "live.user.nav.destination.rank.dayHourRankDialog.<anonymous> (DayHourRankDialog.kt:29)"
                        )
                    }
                    val room = composer.consume(LiveLocals.LocalRoomContext) as RoomContext
                    val roomChanged = composer.changed(room)
                    var creation = composer.rememberedValue()
                    if (roomChanged || creation === Composer.Empty) {
                        creation = RoomCreationCallback(room, 2)
                        composer.updateRememberedValue(creation)
                    }
                    val creationCallback = creation as (Any?) -> ViewModel
                    val current = LocalViewModelStoreOwner.current
                    if (current == null) {
                        Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = rememberHiltViewModelFactory(
                        current.defaultViewModelProviderFactory
                    )
                    val extras = current.defaultViewModelCreationExtras
                        .withCreationCallback(creationCallback)
                    val viewModel = viewModel(
                        DayHourRankViewModel::class, current, null, factory, extras
                    ) as DayHourRankViewModel
                    val rankState = viewModel.uiState.collectAsStateWithLifecycle()
                    // The provided options differ from variants 12, 13 and 15 in the second and
                    // fourth flags.
                    CompositionLocalProvider(
                        SheetLocals.LocalSheetOptions provides SheetOptions(true, true, false, false),
                        rememberComposableLambda(
                            522752001, true, @Composable { DayHourRankContent(2, viewModel, callback, rankState) }
                        ) as @Composable () -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // The remaining values are handled by helpers; each keeps Body's contract of returning
            // Unit or, in the view-model helpers, null when no store owner exists.
            15 -> return rankDialogContent(o, o1, o2)
            16 -> return daySumListItemContent(o, o1, o2)
            // Reaching this value always throws, so no caller may construct the class with variant
            // 17 and invoke it.
            17 -> throw UnsupportedOperationException("DragGestureDetectorKt.o")
            18 -> return editComboDialogContent(o, o1, o2)
            19 -> return radioFamousDialogContent(o, o1, o2)
            20 -> return videoFamousDialogContent(o, o1, o2)
            21 -> return userFamousDialogContent(o, o1, o2)
            22 -> return famousDialogContent(o, o1, o2)
            23 -> return fanBaseDialogContent(o, o1, o2)
            24 -> return userFanClubDialogContent(o, o1, o2)
            25 -> return fanClubDialogContent(o, o1, o2)
            26 -> return feedbackAttachRow(o, o1, o2)
            27 -> return feedbackImageSection(o, o1, o2)
            28 -> return feedbackVideoSection(o, o1, o2)

            else -> {
                // Any variant value outside 0 to 28 lands here and expects a BoxScope as its first
                // argument.
                val scope = o as BoxScope
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    // Same scope comparison as variant 1: unchanged scope with incoming 16 gives
                    // 18 and skips.
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            446903376, changed, -1,
                            "live.extension.giftbox.component.pager.GiftPagerComponent.<anonymous>.<anonymous> (GiftPagerComponent.kt:115)"
                        )
                    }
                    // matchParentSize sizes the overlay to the box after its other children are
                    // measured, so the overlay never changes the box's size.
                    GiftPager.PageOverlay(with(scope) { Modifier.matchParentSize() }, callback)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Variant 15 repeats the day-hour rank sheet with index 3 and the same sheet options as
     * variants 12 and 13.
     */
    @Composable
    private fun rankDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1012668020, changed, -1,
                    "live.group.audio.nav3.destination.rank.dayHourRankDialog.<anonymous> (DayHourRankDialog.kt:28)"
                )
            }
            // The room local is read first so the creation callback below can be keyed on it.
            val room = composer.consume(LiveLocals.LocalRoomContext) as RoomContext
            val roomChanged = composer.changed(room)
            var creation = composer.rememberedValue()
            if (roomChanged || creation === Composer.Empty) {
                creation = RoomCreationCallback(room, 3)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val viewModel = viewModel(
                DayHourRankViewModel::class, current, null, factory, extras
            ) as DayHourRankViewModel
            val rankState = viewModel.uiState.collectAsStateWithLifecycle()
            // The content lambda captures the view model, the callback and the rank state;
            // rememberComposableLambda keeps one lambda object and updates what it captures.
            CompositionLocalProvider(
                SheetLocals.LocalSheetOptions provides SheetOptions(true, false, false, true),
                rememberComposableLambda(
                    -1056507468, true, @Composable { DayHourRankContent(3, viewModel, callback, rankState) }
                ) as @Composable () -> Unit,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 16 draws an error item inside a lazy list whose retry calls the callback.
     */
    @Composable
    private fun daySumListItemContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as LazyItemScope
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    484107189, changed, -1,
                    "x.feature.streamerhub.screens.data.day.DaySumListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DaySumListScreen.kt:78)"
                )
            }
            // fillParentMaxSize sizes the item to the lazy list's viewport, so the error view
            // fills the visible list.
            val modifier = with(scope) { Modifier.fillParentMaxSize() }
            val callbackChanged = composer.changed(callback)
            var onRetry = composer.rememberedValue()
            if (callbackChanged || onRetry === Composer.Empty) {
                onRetry = CallbackOnClick(callback, 29)
                composer.updateRememberedValue(onRetry)
            }
            // The error view gets no custom text, only the modifier and the cached retry lambda.
            StateViews.ErrorState(modifier, null, null, onRetry as () -> Unit)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 18 draws a quantity editor: a titled column with a numeric input field that requests
     * focus when shown.
     */
    @Composable
    private fun editComboDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1049368189, changed, -1,
                    "live.extension.giftbox.dialogs.EditComboDialog.<anonymous> (EditComboDialog.kt:71)"
                )
            }
            // The input state is remembered with no key, so it and its text survive every
            // recomposition of this group; the placeholder literal is only used on the first pass.
            var rememberedInput = composer.rememberedValue()
            if (rememberedInput === Composer.Empty) {
                rememberedInput = InputFieldState(placeHolder = "请输入数量")
                composer.updateRememberedValue(rememberedInput)
            }
            val value = rememberedInput as InputFieldState
            val modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 12.dp)
                .padding(bottom = 12.dp)
                .navigationBarsPadding()
            // Outer column node; it is closed by the last endNode, after the input field.
            val columnPolicy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(modifier)
            val columnConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<ComposeUiNode>(composer)
            ComposeNodeHelper.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, composer, columnPolicy, composer, columnLocals
            )
            columnUpdater.set(
                columnModifier,
                LayoutNodeKeys.setKeyHash(ComposeUiNode.Companion, columnUpdater, columnKeyHash, columnUpdater)
            )
            // A nested box node holds the title; its endNode comes right after the text so later
            // children return to the column.
            val titleBoxModifier = Modifier.padding(vertical = 12.dp)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(titleBoxModifier)
            val boxConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater<ComposeUiNode>(composer)
            ComposeNodeHelper.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion, composer, boxPolicy, composer, boxLocals
            )
            boxUpdater.set(
                boxModifier,
                LayoutNodeKeys.setKeyHash(ComposeUiNode.Companion, boxUpdater, boxKeyHash, boxUpdater)
            )
            Texts.PlainText(
                "编辑数量", null,
                TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                0, false, 0, 0, null, null
            )
            // Closes the title box; without this the focus field would be placed inside the box.
            composer.endNode()
            // On the first pass FocusRequesters.create builds the requester; later passes take the
            // remembered one from the slot.
            val rememberedRequester = composer.rememberedValue()
            val focusRequester = (
                if (rememberedRequester === Composer.Empty) FocusRequesters.create(composer) else rememberedRequester
                ) as FocusRequester
            // The focus effect is created once and captures the remembered requester.
            var focusEffect = composer.rememberedValue()
            if (focusEffect === Composer.Empty) {
                focusEffect = RequestFocusEffect(focusRequester, null)
                composer.updateRememberedValue(focusEffect)
            }
            // Keyed on Unit, the focus effect runs once when the dialog enters composition.
            LaunchedEffect(Unit, focusEffect as suspend CoroutineScope.() -> Unit)
            val fieldModifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
            // The keyboard shows digits and a Done action; the Done action is handled by the
            // keyboard actions below.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            val callbackChanged = composer.changed(callback)
            var onDone = composer.rememberedValue()
            if (callbackChanged || onDone === Composer.Empty) {
                // The Done handler pairs the callback with the input state and is rebuilt when the
                // callback changes; the state instance itself never changes here.
                onDone = PairedCallback(callback, value, 17)
                composer.updateRememberedValue(onDone)
            }
            val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                // The value-change lambda is remembered with no key and bound to the remembered
                // input state, which stays the same instance for the life of this group.
                onValueChange = BoundCallback(value, 0)
                composer.updateRememberedValue(onValueChange)
            }
            // The field gets the input state, the focus modifier, the change lambda and the
            // keyboard settings; the remaining parameters stay at null, 0.0f or false.
            InputFields.InputField(
                value, fieldModifier, onValueChange as (Any?) -> Any?, null, null, null,
                keyboardOptions, keyboardActions, null, null, null, null, null, null, null,
                0.0f, false
            )
            // Closes the outer column node started above.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return Unit
        }
        // Reached only when shouldExecute declined; keeps the earlier editor output.
        composer.skipToGroupEnd()
        return Unit
    }

    /**
     * Variant 22 builds the famous dialog for an AudioFamousDestination; variants 19, 20 and 21
     * repeat it for radio, video and user destinations with a different index in the creation
     * callback.
     */
    @Composable
    private fun famousDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = o as AudioFamousDestination
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
            changed = changed or (if (argChanged) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1004995542, changed, -1,
                    "live.group.audio.nav3.destination.extension.famous.<anonymous> (FamousDialog.kt:20)"
                )
            }
            // A recorded difference, or an identity change when bit 8 is set, rebuilds the
            // creation callback.
            val destinationChanged = (changed and 0xe) == 4 ||
                ((changed and 8) != 0 && composer.changedInstance(destination))
            var creation = composer.rememberedValue()
            if (destinationChanged || creation === Composer.Empty) {
                // Index 6 pairs this destination type with its own creation callback; the radio,
                // video and user helpers use 3, 4 and 5.
                creation = BoundCallback(destination, 6)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            // The shared FamousViewModel class means the owner's store holds one instance for all
            // four famous destinations; the creation callback matters only when none exists yet.
            val fullViewModel = viewModel(
                FamousViewModel::class, current, null, factory, extras
            ) as FamousViewModel
            // The dialog gets the current uiState value, null and the callback; each new uiState
            // emission recomposes it.
            FamousDialog.Content(
                fullViewModel.uiState.collectAsStateWithLifecycle().value as FamousUiState,
                null,
                callback,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 19: famous dialog for a RadioFamousDestination with creation index 3.
     */
    @Composable
    private fun radioFamousDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = o as RadioFamousDestination
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
            changed = changed or (if (argChanged) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    287094452, changed, -1,
                    "live.group.radio.nav3.destinations.extension.famous.<anonymous> (FamousDialog.kt:22)"
                )
            }
            val destinationChanged = (changed and 0xe) == 4 ||
                ((changed and 8) != 0 && composer.changedInstance(destination))
            var creation = composer.rememberedValue()
            if (destinationChanged || creation === Composer.Empty) {
                // Index 3 selects the radio creation callback.
                creation = BoundCallback(destination, 3)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val fullViewModel = viewModel(
                FamousViewModel::class, current, null, factory, extras
            ) as FamousViewModel
            // Same dialog call as the audio helper; only the destination and creation index
            // differ.
            FamousDialog.Content(
                fullViewModel.uiState.collectAsStateWithLifecycle().value as FamousUiState,
                null,
                callback,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 20: famous dialog for a VideoFamousDestination with creation index 4.
     */
    @Composable
    private fun videoFamousDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = o as VideoFamousDestination
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
            changed = changed or (if (argChanged) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -574562965, changed, -1,
                    "live.group.video.nav.destinations.extension.famous.<anonymous> (FamousDialog.kt:21)"
                )
            }
            val destinationChanged = (changed and 0xe) == 4 ||
                ((changed and 8) != 0 && composer.changedInstance(destination))
            var creation = composer.rememberedValue()
            if (destinationChanged || creation === Composer.Empty) {
                // Index 4 selects the video creation callback.
                creation = BoundCallback(destination, 4)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val fullViewModel = viewModel(
                FamousViewModel::class, current, null, factory, extras
            ) as FamousViewModel
            FamousDialog.Content(
                fullViewModel.uiState.collectAsStateWithLifecycle().value as FamousUiState,
                null,
                callback,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 21: famous dialog for a UserFamousDestination with creation index 5.
     */
    @Composable
    private fun userFamousDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = o as UserFamousDestination
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
            changed = changed or (if (argChanged) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1540378355, changed, -1,
                    "live.user.nav.destination.extension.famous.<anonymous> (FamousDialog.kt:22)"
                )
            }
            val destinationChanged = (changed and 0xe) == 4 ||
                ((changed and 8) != 0 && composer.changedInstance(destination))
            var creation = composer.rememberedValue()
            if (destinationChanged || creation === Composer.Empty) {
                // Index 5 selects the user creation callback.
                creation = BoundCallback(destination, 5)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val fullViewModel = viewModel(
                FamousViewModel::class, current, null, factory, extras
            ) as FamousViewModel
            FamousDialog.Content(
                fullViewModel.uiState.collectAsStateWithLifecycle().value as FamousUiState,
                null,
                callback,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 23 shows the fan club dialog for the current room and ignores o; the fan-club model
     * is created with a forwarding action that combines the event handler with the callback.
     */
    @Composable
    private fun fanBaseDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1205014114, changed, -1,
                    "live.group.radio.nav3.destinations.fanBase.<anonymous> (FanBaseDialog.kt:32)"
                )
            }
            // The event handler and the room both come from composition locals.
            val eventHandler = composer.consume(LiveLocals.LocalEventHandler) as (Any?) -> Any?
            val room = composer.consume(LiveLocals.LocalRoomContext) as RoomContext
            // The forwarding lambda is remembered with no key, so it keeps the event handler and
            // callback captured on the first pass.
            var forward = composer.rememberedValue()
            if (forward === Composer.Empty) {
                forward = ForwardingAction(eventHandler, callback, 0)
                composer.updateRememberedValue(forward)
            }
            val onForward = forward as () -> Any?
            val roomChanged = composer.changed(room)
            var creation = composer.rememberedValue()
            if (roomChanged || creation === Composer.Empty) {
                // Index 24 pairs the room with the forwarding lambda in the creation callback.
                creation = PairedCallback(room, onForward, 24)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val fullViewModel = viewModel(
                FanClubViewModel::class, current, null, factory, extras
            ) as FanClubViewModel
            val value = fullViewModel.uiState.collectAsStateWithLifecycle().value as FanClubUiState
            // The view model is compared by identity to decide whether the action lambda must be
            // rebuilt.
            val viewModelChanged = composer.changedInstance(fullViewModel)
            var action = composer.rememberedValue()
            if (viewModelChanged || action === Composer.Empty) {
                // The radio action wraps the view model; FanClubDialog calls it with the dialog's
                // events.
                action = RadioFanBaseAction(fullViewModel)
                composer.updateRememberedValue(action)
            }
            // The dialog gets the current state, null, the callback and the cached action.
            FanClubDialog.Content(
                value,
                null,
                callback,
                action as (Any?) -> Any?,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 25: fan club dialog for a VideoFanClubDestination, with forwarding index 2 and
     * creation index 26.
     */
    @Composable
    private fun fanClubDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = o as VideoFanClubDestination
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
            changed = changed or (if (argChanged) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    150764678, changed, -1,
                    "live.group.video.nav.destinations.fanClub.<anonymous> (FanClubDialog.kt:31)"
                )
            }
            val eventHandler = composer.consume(LiveLocals.LocalEventHandler) as (Any?) -> Any?
            var forward = composer.rememberedValue()
            if (forward === Composer.Empty) {
                // Like the room variant, this forwarding lambda is remembered once with no key.
                forward = ForwardingAction(eventHandler, callback, 2)
                composer.updateRememberedValue(forward)
            }
            val onForward = forward as () -> Any?
            val destinationChanged = (changed and 0xe) == 4 ||
                ((changed and 8) != 0 && composer.changedInstance(destination))
            var creation = composer.rememberedValue()
            if (destinationChanged || creation === Composer.Empty) {
                // The creation callback pairs the destination with the forwarding lambda and is
                // rebuilt when the destination changes.
                creation = PairedCallback(destination, onForward, 26)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val fullViewModel = viewModel(
                FanClubViewModel::class, current, null, factory, extras
            ) as FanClubViewModel
            val value = fullViewModel.uiState.collectAsStateWithLifecycle().value as FanClubUiState
            val viewModelChanged = composer.changedInstance(fullViewModel)
            var action = composer.rememberedValue()
            if (viewModelChanged || action === Composer.Empty) {
                // The video action wraps this view model instance and is rebuilt only when that
                // instance changes.
                action = VideoFanClubAction(fullViewModel)
                composer.updateRememberedValue(action)
            }
            FanClubDialog.Content(
                value,
                null,
                callback,
                action as (Any?) -> Any?,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 24: fan club dialog for a UserFanClubDestination, with forwarding index 1 and
     * creation index 25.
     */
    @Composable
    private fun userFanClubDialogContent(o: Any?, o1: Any?, o2: Any?): Any? {
        val destination = o as UserFanClubDestination
        val composer = o1 as Composer
        var changed = o2 as Int
        if ((changed and 6) == 0) {
            val argChanged = if ((changed and 8) == 0) composer.changed(destination) else composer.changedInstance(destination)
            changed = changed or (if (argChanged) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    797138906, changed, -1,
                    "live.user.nav.destination.extension.fanClub.<anonymous> (FanClubDialog.kt:29)"
                )
            }
            val eventHandler = composer.consume(LiveLocals.LocalEventHandler) as (Any?) -> Any?
            var forward = composer.rememberedValue()
            if (forward === Composer.Empty) {
                // Index 1 selects the user forwarding lambda, created once for this group.
                forward = ForwardingAction(eventHandler, callback, 1)
                composer.updateRememberedValue(forward)
            }
            val onForward = forward as () -> Any?
            val destinationChanged = (changed and 0xe) == 4 ||
                ((changed and 8) != 0 && composer.changedInstance(destination))
            var creation = composer.rememberedValue()
            if (destinationChanged || creation === Composer.Empty) {
                // Index 25 pairs the user destination with the forwarding lambda.
                creation = PairedCallback(destination, onForward, 25)
                composer.updateRememberedValue(creation)
            }
            val creationCallback = creation as (Any?) -> ViewModel
            val current = LocalViewModelStoreOwner.current
            if (current == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val factory = rememberHiltViewModelFactory(
                current.defaultViewModelProviderFactory
            )
            val extras = current.defaultViewModelCreationExtras
                .withCreationCallback(creationCallback)
            val fullViewModel = viewModel(
                FanClubViewModel::class, current, null, factory, extras
            ) as FanClubViewModel
            val value = fullViewModel.uiState.collectAsStateWithLifecycle().value as FanClubUiState
            val viewModelChanged = composer.changedInstance(fullViewModel)
            var action = composer.rememberedValue()
            if (viewModelChanged || action === Composer.Empty) {
                // The user action wraps the view model and is rebuilt only when that instance
                // changes.
                action = UserFanClubAction(fullViewModel)
                composer.updateRememberedValue(action)
            }
            FanClubDialog.Content(
                value,
                null,
                callback,
                action as (Any?) -> Any?,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 26 renders the feedback top bar actions and passes them the callback directly, with
     * no cached wrapper.
     */
    @Composable
    private fun feedbackAttachRow(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1325028430, changed, -1,
                    "x.feature.common.screens.feedback.add.FeedbackScreen.<anonymous> (FeedbackScreen.kt:85)"
                )
            }
            FeedbackTopBar.Actions(callback)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 27 renders the image add button for the feedback screen.
     */
    @Composable
    private fun feedbackImageSection(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -219072479, changed, -1,
                    "x.feature.common.screens.feedback.add.ImageLazyRowSection.<anonymous>.<anonymous>.<anonymous> (FeedbackScreen.kt:177)"
                )
            }
            val callbackChanged = composer.changed(callback)
            var slot = composer.rememberedValue()
            if (callbackChanged || slot === Composer.Empty) {
                // The slot wraps the callback with index 8 and is rebuilt only when the callback
                // changes.
                slot = CallbackSlot(callback, 8)
                composer.updateRememberedValue(slot)
            }
            // Unlike variant 8, the third argument is null here rather than 1.0f.
            AddButtons.AddButton(
                null, slot as (Any?, Any?) -> Any?, null, FeedbackScreenLambdas.imageAddContent,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 28 renders the video add button for the feedback screen.
     */
    @Composable
    private fun feedbackVideoSection(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1910410431, changed, -1,
                    "x.feature.common.screens.feedback.add.VideoLazyRowSection.<anonymous>.<anonymous>.<anonymous> (FeedbackScreen.kt:227)"
                )
            }
            val callbackChanged = composer.changed(callback)
            var slot = composer.rememberedValue()
            if (callbackChanged || slot === Composer.Empty) {
                // Index 7 distinguishes this slot from the image slot's 8 while both wrap the same
                // callback.
                slot = CallbackSlot(callback, 7)
                composer.updateRememberedValue(slot)
            }
            // The video button gets the cached slot and the shared video add content; its first
            // argument is null.
            VideoAddButtons.AddVideoButton(
                null, slot as (Any?, Any?) -> Any?, FeedbackScreenLambdas.videoAddContent,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
