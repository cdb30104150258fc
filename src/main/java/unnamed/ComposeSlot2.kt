/*
 * Keeps many composable content bodies behind one three-argument function object: each instance
 * stores three captured values and a kind byte, and invoke picks a body by that byte. Each body
 * except the one for kind 24 casts the captured values to its own types. It also treats the call
 * arguments as a layout scope or padding, the Composer, and an Int of change flags. It then either
 * emits its UI or calls skipToGroupEnd when the flags and the composer allow skipping. Callbacks
 * are cached with rememberedValue and updateRememberedValue, guarded by changed or changedInstance
 * checks, and remembered slots are read by position. Because of that, the order of those calls,
 * and of every startReusableNode and endNode pair, must stay fixed between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obnolia.app.R
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.foundation.pager.PagerScope
import com.tencent.rtmp.TXLivePlayer

/**
 * Composable content lambdas of several screens, selected by [kind].
 */
class ComposeSlot2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by either constructor and only read by invoke. Being a Byte it can be negative, and
     * every value outside 0 to 28, negative ones included, lands in the final branch of invoke.
     */
    @JvmField
    val kind: Byte

    /**
     * The meaning of first, second and third changes with kind. Each body casts them to its own
     * types, so a value triple built for one kind but stored with another fails at the first cast,
     * on the first invocation rather than at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, third: Any?, second: Function1<*, *>, kind: Byte) {
        // This constructor takes its arguments in the order first, third, second and requires
        // second to be a Function1. A call passing three plain values and a kind, where the second
        // is not a Function1, resolves to the constructor at the end of the class instead. Both
        // store the same four fields.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Kind 13 reads the login state from first, the event sink from second and the shared
     * transition scope from third. It emits a full-size column with, in order: an animated gap,
     * the title, another gap, the account field, a fixed gap, the password field, a gap, the login
     * button, a gap, a row holding the forgot-password link, a weighted spacer, the agreement row
     * and a last gap. Each remembered callback is rebuilt only when a value it captures changes.
     */
    private fun pwdLoginContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val loginState = this.first as PwdLoginState
        val onEvent = this.second as Function1<*, *>
        val sharedScope = this.third as SharedTransitionScope
        val values = scopeArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // When neither the 2 bit nor the 4 bit of changed is set, the caller has not said whether
        // values changed, so the composer compares it itself. A different value adds 4 and an
        // equal one adds 2. For example, changedArg 16 with equal padding becomes 18.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        // Skipping is possible only when changed masked with 0x13 is exactly 18. Continuing the
        // example, 18 and 0x13 is 18, so the first argument is false and the composer may skip. If
        // the padding had differed, the value would be 20, masked to 16, which is not 18, so the
        // column is emitted again. A set 1 bit also makes the mask differ.
        if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-8676647, changed, -1,
                    "x.feature.login.screen.pwd.PwdLoginScreen.<anonymous> (PwdLoginScreen.kt:94)")
            }
            // The focus manager and the keyboard controller are read before the column is opened,
            // because remembered callbacks further down capture them.
            val manager = composer.consume(LocalFocusManager)
            // The IME visibility state is obtained through composedValue. Reading its value on the
            // next line during composition ties this body to keyboard changes, which drives the
            // spacing animation.
            val state = composedValue(composer) { ImeVisibility.state() }
            val controller = composer.consume(LocalSoftwareKeyboardController)
            // Smaller gaps while the keyboard is shown
            val spacing = composedValue(composer) { animateDpAsState(if (state.value as Boolean) Dp(10.0f) else Dp(40.0f)) }

            val companion = Modifier
            // Scaffold padding is applied first, then fillMaxSize, then a 20 dp side inset, so the
            // inset sits inside the scaffold padding. For a 360 dp wide screen with no side
            // padding from the scaffold, the children get 320 dp of width.
            val modifier = companion.padding(values).fillMaxSize().padding(horizontal = Dp(20.0f))
            val alignment = Alignment
            val centerHorizontally = alignment.CenterHorizontally
            val arrangement = Arrangement
            // The column policy stacks children from the top and centers each one horizontally
            // unless the child sets its own alignment, as the title below does.
            val policy = (@Composable { columnMeasurePolicy(arrangement.Top, centerHorizontally) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            // The composite key hash, the current composition locals and the materialized modifier
            // are taken from the composer at this position. They are stored on the column node
            // right after it is started or reused.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val node = ComposeUiNode
            val constructor = node.Constructor
            // Emitting a UI node needs an applier. When the composer has none, invalidApplier is
            // called before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the column node, which stays open until the final endNode of this method.
            // Every node emitted in between becomes its child. While inserting, on first
            // composition, a new node is created; otherwise the existing node at this position is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = composer
            ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater, policy, updater, currentCompositionLocalMap)
            Updater<ComposeUiNode>(updater).set(modifier1, ComposeNodeHelper.setCompositeKey(node, updater, hashCode, updater) as ComposeUiNode.(Modifier) -> Unit)
            // ColumnScopeInstance supplies the align and weight modifiers used by the title and
            // the weighted spacer. They affect layout only because those children are emitted
            // inside the column node just opened.
            val scope: ColumnScope = ColumnScopeInstance
            // Both gaps around the title read spacing.value. A keyboard change therefore re-runs
            // this body, and the two gaps move between 40 dp and 10 dp together as the animation
            // runs.
            showComposable(composer, 0) { Spacer(companion.size(spacing.value)) }
            // The title is aligned to the start edge, overriding the column's horizontal centering
            // for this one child.
            showComposable(composer, 0) { LoginTitle.show(scope.run { companion.align(alignment.Start) },
                "\u8d26\u53f7\u5bc6\u7801\u767b\u5f55")
            }
            showComposable(composer, 0) { Spacer(companion.size(spacing.value)) }
            val account = loginState.account
            val modifier2 = companion.fillMaxWidth()
            val accountColors = InputFieldDefaults.colors()
            val accountStyle = InputFieldDefaults.style()
            // The next-field keyboard action is keyed on the identity of the focus manager rather
            // than equality, so a new manager instance rebuilds it even if it compares equal to
            // the old one.
            val changedManager = composer.changedInstance(manager)
            var onNext = composer.rememberedValue()
            if (changedManager || onNext === Composer.Empty) {
                onNext = FocusActions(manager, 1.toByte())
                composer.updateRememberedValue(onNext)
            }
            // Only onNext is set, so the account field's Next IME action is the only keyboard
            // action that runs this remembered handler.
            val actions = KeyboardActions(onNext = onNext as KeyboardActionScope.() -> Unit)
            // The account change handler captures only onEvent, so it is rebuilt only when onEvent
            // differs by equality.
            val changedEvent = composer.changed(onEvent)
            var onAccountChange = composer.rememberedValue()
            if (changedEvent || onAccountChange === Composer.Empty) {
                onAccountChange = EventActions(onEvent, 7.toByte())
                composer.updateRememberedValue(onAccountChange)
            }
            showComposable(composer, 0) { LoginInputs.accountInput(account, modifier2, accountColors, accountStyle, actions,
                onAccountChange as Function1<*, *>) }
            showComposable(composer, 0) { Spacer(companion.size(Dp(20.0f))) }
            val password = loginState.password
            val passwordColors = InputFieldDefaults.colors()
            val passwordStyle = InputFieldDefaults.style()
            // Done on the password field is rebuilt when either the keyboard controller or onEvent
            // changes. The checks are joined with the non-short-circuit or, so both
            // composer.changed calls always run and both remembered comparison slots stay in step.
            // Using || would skip the second call whenever the first is true and shift every slot
            // after it.
            val changedDone = composer.changed(controller) or composer.changed(onEvent)
            var onDone = composer.rememberedValue()
            if (changedDone || onDone === Composer.Empty) {
                onDone = KeyboardDoneHandler(controller, onEvent, 1.toByte())
                composer.updateRememberedValue(onDone)
            }
            val actions1 = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
            // A password keyboard type paired with the Done IME action, which is the action wired
            // to onDone above.
            val options = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            // The password change handler captures the whole login state as well as onEvent, so it
            // is keyed on both by equality. A new state value with any field changed rebuilds it.
            val changedPassword = composer.changed(loginState) or composer.changed(onEvent)
            var onPasswordChange = composer.rememberedValue()
            if (changedPassword || onPasswordChange === Composer.Empty) {
                onPasswordChange = StateEventHandler(loginState, onEvent, 24.toByte())
                composer.updateRememberedValue(onPasswordChange)
            }
            showComposable(composer, 0) { LoginInputs.passwordInput(password, passwordColors, passwordStyle, options, actions1,
                onPasswordChange as Function1<*, *>) }
            showComposable(composer, 0) { Spacer(companion.size(Dp(80.0f))) }
            // The login-enabled flag is a derived state remembered for the current loginState and
            // rebuilt when loginState differs by equality. Its value is read a few lines down,
            // during composition, and passed as the button's enabled flag.
            val changedState = composer.changed(loginState)
            var loginEnabled = composer.rememberedValue()
            if (changedState || loginEnabled === Composer.Empty) {
                loginEnabled = derivedStateOf(StateCalculations(loginState, 3.toByte()))
                composer.updateRememberedValue(loginEnabled)
            }
            val enabledState = loginEnabled as State<*>
            val s = composedValue(composer) { stringResource(R.string.login_btn_login) }
            // Full width and 46 dp high. CircleShape rounds the ends into half circles of 23 dp
            // radius.
            val modifier3 = companion.fillMaxWidth().height(Dp(46.0f))
            val circleShape = CircleShape
            val enabled = enabledState.value as Boolean
            // The login click handler captures the keyboard controller and onEvent. Both are
            // checked with the non-short-circuit or so each comparison slot is written every time.
            val changedLogin = composer.changed(controller) or composer.changed(onEvent)
            var onLogin = composer.rememberedValue()
            if (changedLogin || onLogin === Composer.Empty) {
                onLogin = KeyboardClickHandler(controller, onEvent, 2.toByte())
                composer.updateRememberedValue(onLogin)
            }
            showComposable(composer, 0) { AppButton(s, modifier3, enabled = enabled, shape = circleShape, onClick = onLogin as () -> Unit) }
            showComposable(composer, 0) { Spacer(companion.size(Dp(20.0f))) }
            val modifier4 = companion.fillMaxWidth()
            // The row spreads its children with SpaceBetween. With exactly two children, the 10 dp
            // spacer and the text button, the spacer sits at the start edge and the button is
            // pushed to the end edge.
            val policy1 = (@Composable { rowMeasurePolicy(arrangement.SpaceBetween, alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val modifier5 = composer.materialize(modifier4)
            val constructor1 = node.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the row as a child of the column. It must close at the endNode right after the
            // text button, before the weighted spacer, because weight only works for a direct
            // child of the column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val updater1 = composer
            ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater1, policy1, updater1, currentCompositionLocalMap1)
            Updater<ComposeUiNode>(updater1).set(modifier5, ComposeNodeHelper.setCompositeKey(node, updater1, hashCode1, updater1) as ComposeUiNode.(Modifier) -> Unit)
            showComposable(composer, 0) { Spacer(companion.size(Dp(10.0f))) }
            // The handler for the forgot-password link depends only on onEvent and is rebuilt only
            // when that changes.
            val changedNavigate = composer.changed(onEvent)
            var onNavigate = composer.rememberedValue()
            if (changedNavigate || onNavigate === Composer.Empty) {
                onNavigate = NavigateHandler(onEvent, 1.toByte())
                composer.updateRememberedValue(onNavigate)
            }
            showComposable(composer, 0) { TextButton(onNavigate as () -> Unit,
                content = PwdLoginSingletons.forgotPasswordContent) }
            // Closes the row. The column is current again for the spacer that follows.
            composer.endNode()
            // weight(1f) gives this spacer all the height left in the column after the fixed
            // children are measured, pushing the agreement row and the last gap to the bottom. For
            // a 700 dp column whose other children take 500 dp, the spacer gets 200 dp.
            showComposable(composer, 0) { Spacer(scope.run { companion.weight(1.0f) }) }
            // A replace group around the agreement row keeps its remembered slots in their own
            // group. Its start and end calls must stay paired.
            composer.startReplaceGroup(1074374659)
            val agreed = loginState.agreed
            val primary = (composer.consume(AppTheme.LocalAppColors) as AppColors).primary
            // The shared element is keyed by a string through rememberSharedContentState, and the
            // animated content scope comes from LocalNavAnimatedContentScope. This ties the row's
            // transition to the navigation animation in progress.
            val modifier6 = sharedScope.run {
                companion.sharedElement(
                    composedValue(composer) { sharedScope.rememberSharedContentState("shared_protocol") },
                    composer.consume(LocalNavAnimatedContentScope),
                )
            }
            // The agree and link handlers both wrap onEvent and differ only in the byte passed to
            // EventActions, so each is rebuilt only when onEvent changes.
            val changedAgree = composer.changed(onEvent)
            var onAgree = composer.rememberedValue()
            if (changedAgree || onAgree === Composer.Empty) {
                onAgree = EventActions(onEvent, 8.toByte())
                composer.updateRememberedValue(onAgree)
            }
            val agreeAction = onAgree as Function1<*, *>
            val changedLink = composer.changed(onEvent)
            var onLink = composer.rememberedValue()
            if (changedLink || onLink === Composer.Empty) {
                onLink = EventActions(onEvent, 9.toByte())
                composer.updateRememberedValue(onLink)
            }
            showComposable(composer, 0) { ProtocolRow.show(agreed, modifier6, primary, agreeAction, onLink as Function1<*, *>) }
            composer.endReplaceGroup()
            showComposable(composer, 0) { Spacer(companion.size(Dp(20.0f))) }
            // Closes the column opened at the start of the method. Every node started in this body
            // is now ended.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping is allowed, the whole group is skipped, and the UI and remembered
            // values from the last run stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 reads the auth state from first, the agreement links from third and the event sink
     * from second, and emits one lazy list item holding the agreement check. The prompt sentence
     * ends with links.extraTitle. The link table is built from three title-and-URL pairs, the
     * third of which uses that same extraTitle as its title.
     */
    private fun agreementItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val authState = this.first as RadioAuthState
        val links = this.third as AgreementLinks
        val onEvent = this.second as Function1<*, *>
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Only the 16 and 1 flags are tested here: 0x11 masks them, and exactly 16 allows a skip.
        // For example, changedArg 16 gives false, so the item may be skipped, while 17 or 0 gives
        // true and the item is composed.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(512909390, changed, -1,
                    "x.feature.auth.screen.radio.RadioScreenContent.<anonymous>.<anonymous>.<anonymous> (RadioScreen.kt:151)")
            }
            val agreed = authState.agreed
            // The prompt text and the link table are rebuilt on every run of this body; they are
            // not remembered.
            val s = Outlines.concat(
                "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u76f4\u64ad\u534f\u8bae\u300b\uff0c\u300a\u4e3b\u64ad\u534f\u8bae\u300b\u548c",
                links.extraTitle)
            val liveUrl = links.liveUrl
            val anchorUrl = links.anchorUrl
            val extraTitle = links.extraTitle
            val extraUrl = links.extraUrl
            // The pairs keep this order when passed to LinkTables.of. If extraTitle equals one of
            // the two fixed titles, the table receives two pairs with the same title, and which
            // one counts is decided by LinkTables.
            val pairs = arrayOf(
                Pair("\u300a\u76f4\u64ad\u534f\u8bae\u300b", liveUrl),
                Pair("\u300a\u4e3b\u64ad\u534f\u8bae\u300b", anchorUrl),
                Pair(extraTitle, extraUrl),
            )
            val table = LinkTables.of(pairs)
            // The primary color is read from the LocalAppColors composition local, so a theme
            // change re-runs this item.
            val primary = (composer.consume(AppTheme.LocalAppColors) as AppColors).primary
            // The check and link handlers both depend only on onEvent. They differ in the byte
            // given to EventActions, 12 for the check and 10 for links.
            val changedCheck = composer.changed(onEvent)
            var onCheck = composer.rememberedValue()
            if (changedCheck || onCheck === Composer.Empty) {
                onCheck = EventActions(onEvent, 12.toByte())
                composer.updateRememberedValue(onCheck)
            }
            val checkAction = onCheck as Function1<*, *>
            val changedLink = composer.changed(onEvent)
            var onLink = composer.rememberedValue()
            if (changedLink || onLink === Composer.Empty) {
                onLink = EventActions(onEvent, 10.toByte())
                composer.updateRememberedValue(onLink)
            }
            // Passes a null and a 0L in fixed positions, so those parameters of AgreementCheck
            // never vary from this caller.
            showComposable(composer, 0) { AgreementCheck.show(agreed, s, table, null, primary, 0L, checkAction, onLink as Function1<*, *>,
                ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 15 reads the paging items from first, the event sink from second and the actions from
     * third. It emits a full-size lazy column with 12 dp side padding, filled by a remembered
     * content lambda.
     */
    private fun relationList(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val items = this.first as LazyPagingItems<*>
        val onEvent = this.second as Function1<*, *>
        val actions = this.third as RelationActions
        val scope = scopeArg as BoxScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1479809295, changed, -1,
                    "x.feature.user.screen.relation.RelationScreen.<anonymous>.<anonymous> (RelationScreen.kt:106)")
            }
            val modifier = Modifier.fillMaxSize()
            val values = PaddingValues(horizontal = Dp(12.0f))
            // The content lambda is keyed on the identity of the paging items and on the equality
            // of onEvent and actions. A new LazyPagingItems instance rebuilds it even if its
            // contents compare equal.
            val changedKeys = composer.changedInstance(items) or composer.changed(onEvent) or composer.changed(actions)
            var content = composer.rememberedValue()
            if (changedKeys || content === Composer.Empty) {
                content = ListContents(items, actions, onEvent, 16.toByte())
                composer.updateRememberedValue(content)
            }
            showComposable(composer, 0) { LazyColumn(modifier, contentPadding = values,
                content = content as LazyListScope.() -> Unit) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 16 crossfades over the rewards state from first. The content for each state is a lambda
     * remembered through rememberComposableLambda under a fixed key, wrapping a RewardsContent
     * object that captures the confirm and dismiss callbacks from second and third.
     */
    private fun rewardsDialogContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rewardsState = this.first as RewardsState
        val onConfirm = this.second as Function0<*>
        val onDismiss = this.third as Function0<*>
        val scope = scopeArg as BoxScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(470485949, changed, -1,
                    "live.plugin.dragon.ui.dialog.lottery.RewardsDialog.<anonymous> (RewardsDialog.kt:32)")
            }
            showComposable(composer, 0) { Crossfade(rewardsState,
                content = asComposable<@Composable (Any?) -> Unit>(rememberComposableLambda(1223134896, true, RewardsContent(onConfirm, onDismiss, 25.toByte())
                    ))) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 17 emits the country code selector for the state in first, with the list from third and
     * the selection callback from second. It is sized to full width and 300 dp high, with
     * navigation bar padding applied before the height.
     */
    private fun countryCodeContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val codeState = this.first as CountryCodeState
        val codes = this.third as ItemList
        val onSelect = this.second as Function1<*, *>
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1303958386, changed, -1,
                    "atom.core.ui.dialogs.countryCode.CountryCodeSelector.<anonymous> (SelectLocalDialog.kt:69)")
            }
            // Keyed on onSelect: it is built on first composition and rebuilt when a different
            // selection callback arrives.
            val changedSelect = composer.changed(onSelect)
            var selectAction = composer.rememberedValue()
            if (changedSelect || selectAction === Composer.Empty) {
                selectAction = SelectHandler(onSelect, 2.toByte())
                composer.updateRememberedValue(selectAction)
            }
            val handler = selectAction as Function1<*, *>
            // The list is cast twice, to ItemList when read from third and to CountryCodeList
            // here, so the stored value must satisfy both types.
            showComposable(composer, 0) { CountryCodeSelectorScreen(codeState, codes as CountryCodeList,
                Modifier.fillMaxWidth().navigationBarsPadding().height(Dp(300.0f)), handler as (CountryCodeItem?) -> Unit) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18 emits a full-size horizontal pager for the pager state in first, padded by the
     * scaffold values. Its page content is a remembered composable lambda built from the two page
     * functions in second and third.
     */
    private fun recordsPager(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val pagerState = this.first as PagerState
        val firstPage = this.second as Function2<*, *, *>
        val secondPage = this.third as Function2<*, *, *>
        val values = scopeArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // Same flag completion as in pwdLoginContent: an unknown padding flag is resolved by
        // asking the composer, adding 4 for a change and 2 for no change.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-907588701, changed, -1,
                    "live.extension.vip.screen.records.parent.CombinedRecordsScreen.<anonymous> (StatisticScreen.kt:57)")
            }
            showComposable(composer, 0) { HorizontalPager(pagerState, Modifier.fillMaxSize().padding(values),
                pageContent =
                asComposable<@Composable PagerScope.(Int) -> Unit>(rememberComposableLambda(1967009026, true, TabContentLambda(firstPage, secondPage, 4.toByte())
                    ))) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19 reads the account list from first, the current account name from third and the event
     * sink from second. It emits a padded lazy column with 12 dp content padding and 12 dp between
     * rows.
     */
    private fun accountList(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val accounts = this.first as ItemList
        val currentAccount = this.third as String
        val onEvent = this.second as Function1<*, *>
        val values = scopeArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1464618369, changed, -1,
                    "x.feature.settings.screen.switch_account.SwitchAccountScreen.<anonymous> (SwitchAccountScreen.kt:97)")
            }
            val modifier = Modifier.padding(values).fillMaxSize()
            val values1 = PaddingValues(Dp(12.0f))
            val vertical = Arrangement.spacedBy(Dp(12.0f))
            // Keyed by equality on the list, the current account string and onEvent. Selecting a
            // different account changes the string and rebuilds the content lambda that captures
            // it; the non-short-circuit or keeps all three comparison slots written.
            val changedKeys = composer.changed(accounts) or composer.changed(currentAccount) or
                composer.changed(onEvent)
            var content = composer.rememberedValue()
            if (changedKeys || content === Composer.Empty) {
                content = ListContents(accounts, currentAccount, onEvent, 25.toByte())
                composer.updateRememberedValue(content)
            }
            showComposable(composer, 0) { LazyColumn(modifier, contentPadding = values1, verticalArrangement = vertical,
                content = content as LazyListScope.() -> Unit) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20 reads the messages state from first, the event sink from second and the title from
     * third. It collects the messages as paging items, keeps a local refreshing flag, and wraps a
     * nested kind 21 body in a pull-to-refresh box. The refresh indicator comes from a derived
     * state over the load state and that flag.
     */
    private fun systemMessages(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val messagesState = this.first as SystemMessagesState
        val onEvent = this.second as Function1<*, *>
        val title = this.third as String
        val values = scopeArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1759805473, changed, -1,
                    "x.feature.home.screen.messages.screen.SystemScreenContent.<anonymous> (SystemScreen.kt:83)")
            }
            // The paging flow of the messages state is collected through composedValue, giving the
            // LazyPagingItems that the derived state, the refresh handler and the nested list all
            // share.
            val items = composedValue(composer) { messagesState.messages.collectAsLazyPagingItems() }
            // The refreshing flag is remembered with no key, so it survives every recomposition of
            // this body and starts as false. Both PagingHandlers objects below capture the same
            // MutableState instance.
            var refreshingValue = composer.rememberedValue()
            if (refreshingValue === Composer.Empty) {
                refreshingValue = mutableStateOf(false)
                composer.updateRememberedValue(refreshingValue)
            }
            val state = refreshingValue as MutableState<Boolean>
            val loadState = items.loadState
            val refreshing = state.value
            // The derived state is rebuilt when either the load state or the flag's current value
            // differs by equality. Reading state.value on the line above also makes this body
            // recompose whenever the flag flips.
            val changedRefresh = composer.changed(loadState) or composer.changed(refreshing)
            var showRefresh = composer.rememberedValue()
            if (changedRefresh || showRefresh === Composer.Empty) {
                showRefresh = derivedStateOf(PagingHandlers(items, state, 19.toByte()))
                composer.updateRememberedValue(showRefresh)
            }
            val isRefreshing = (showRefresh as State<*>).value as Boolean
            // The refresh handler is keyed only on the identity of the paging items. The flag it
            // captures is the same remembered object for the life of this body, so it needs no key
            // of its own.
            val changedItems = composer.changedInstance(items)
            var onRefresh = composer.rememberedValue()
            if (changedItems || onRefresh === Composer.Empty) {
                onRefresh = PagingHandlers(items, state, 20.toByte())
                composer.updateRememberedValue(onRefresh)
            }
            // The nested ComposeSlot2 is built with the four-value constructor at the end of the
            // class, because title is a String and not a Function1. That stores first as items,
            // second as onEvent and third as title, which is the order kind 21 reads back.
            showComposable(composer, 0) { PullRefreshBox.show(isRefreshing, onRefresh as Function0<*>, Modifier.padding(values).fillMaxSize(),
                content =
                asComposable<@Composable BoxScope.() -> Unit>(rememberComposableLambda(-908057405, true, ComposeSlot2(items, onEvent, title, 21.toByte()),
                    ))) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21 reads the paging items from first, the event sink from second and the title from
     * third. It emits the message list inside the pull-to-refresh box as a full-size lazy column
     * with 12 dp side padding and 12 dp between rows.
     */
    private fun systemMessageList(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val items = this.first as LazyPagingItems<*>
        val onEvent = this.second as Function1<*, *>
        val title = this.third as String
        val scope = scopeArg as BoxScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-908057405, changed, -1,
                    "x.feature.home.screen.messages.screen.SystemScreenContent.<anonymous>.<anonymous> (SystemScreen.kt:104)")
            }
            val modifier = Modifier.fillMaxSize()
            val values = PaddingValues(horizontal = Dp(12.0f))
            val vertical = Arrangement.spacedBy(Dp(12.0f))
            // title is a key along with items and onEvent, though no row draws it.
            val changedKeys = composer.changedInstance(items) or composer.changed(onEvent) or composer.changed(title)
            var content = composer.rememberedValue()
            if (changedKeys || content === Composer.Empty) {
                content = MessageListContent(items, onEvent, 1.toByte())
                composer.updateRememberedValue(content)
            }
            showComposable(composer, 0) { LazyColumn(modifier, contentPadding = values, verticalArrangement = vertical,
                content = content as LazyListScope.() -> Unit) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22 reads the view model from first and two states from second and third, reads both
     * state values, and shows the teen mode content with an event callback built from the view
     * model.
     */
    private fun teenModeRoot(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = this.first as TeenModeViewModel
        val enabledState = this.second as State<*>
        val modeState = this.third as State<*>
        val values = scopeArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-209393545, changed, -1,
                    "x.feature.settings.screen.teen.TeenModelRoot.<anonymous> (TeenModeScreen.kt:36)")
            }
            // Both state values are read during composition, so a change to either state re-runs
            // this body with the new values.
            val enabled = enabledState.value as Boolean
            val value = modeState.value as TeenModeState
            val modifier = Modifier.fillMaxSize().padding(values)
            // The event callback is keyed on the identity of the view model, so it is built once
            // per view model instance.
            val changedViewModel = composer.changedInstance(viewModel)
            var onEvent = composer.rememberedValue()
            if (changedViewModel || onEvent === Composer.Empty) {
                onEvent = TeenModeEvents(viewModel)
                composer.updateRememberedValue(onEvent)
            }
            // The remembered object is cast first to KFunction and then to Function1, so whatever
            // TeenModeEvents returns must implement both types.
            showComposable(composer, 0) { TeenModeScreen.content(enabled, value, modifier, (onEvent as KFunction<*>) as Function1<*, *>) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 runs inside animated visibility content and calls the panel of the manager from
     * first, passing the dismiss callback from third and the modifier from second. The visibility
     * scope argument is cast but not used further.
     */
    private fun beautyPanelDialog(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val manager = this.first as BeautyManager
        val modifier = this.second as Modifier
        val onDismiss = this.third as Function0<*>
        val scope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1821344431, changed, -1,
                    "atom.engine.beauty.trtc2te.TencentBeautyManager.TeBeautyPanelDialog.<anonymous> (TencentBeautyManager.kt:191)")
            }
            showComposable(composer, 0) { manager.panel(onDismiss, modifier) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25 reads the box state from first, the event sink from second and the modifier from
     * third. It shows the treasure box view with a remembered close handler and a remembered click
     * handler.
     */
    private fun treasureBoxContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxState = this.first as TreasureBoxState
        val modifier = this.third as Modifier
        val onEvent = this.second as Function1<*, *>
        val scope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2132906141, changed, -1,
                    "live.plugin.treasure.TreasureBoxManager.Content.<anonymous> (TreasureBoxManager.kt:61)")
            }
            // The close handler captures only the box state, so it is keyed on that alone. The
            // click handler below also captures onEvent and is keyed on both.
            val changedState = composer.changed(boxState)
            var onClose = composer.rememberedValue()
            if (changedState || onClose === Composer.Empty) {
                onClose = TreasureHandlers(boxState, 9.toByte())
                composer.updateRememberedValue(onClose)
            }
            val closeAction = onClose as Function0<*>
            val changedClick = composer.changed(onEvent) or composer.changed(boxState)
            var onClick = composer.rememberedValue()
            if (changedClick || onClick === Composer.Empty) {
                onClick = TreasureClickHandler(onEvent, boxState, 28.toByte())
                composer.updateRememberedValue(onClick)
            }
            showComposable(composer, 0) { TreasureBoxView.show(closeAction, onClick as Function0<*>, modifier) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 26 converts the user info state from first with toBasicInfo, then shows the user info
     * component with the relation stats from third and the event sink from second as its click
     * callback.
     */
    private fun userInfoContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The conversion runs before the skip check, so it happens on every invocation, even when
        // the composer then skips the group.
        val profile = (this.first as UserInfoState).toBasicInfo()
        val stats = this.third as UserRelation
        val onEvent = this.second as Function1<*, *>
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-585166669, changed, -1,
                    "x.feature.home.screen.profile.component.userInfo.<anonymous> (UserInfoComponent.kt:55)")
            }
            // onEvent is cast to a function taking ProfileAction, so the sink stored in second
            // must accept that type.
            showComposable(composer, 0) { UserInfoComponent(profile, stats, onClick = onEvent as (ProfileAction) -> Unit) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27 follows the same steps as kinds 8 and 14: it builds the prompt and the three-entry
     * link table from the links in third and shows the agreement check. Its handlers are
     * EventHandlers with bytes 6 for the check and 4 for links, each keyed only on onEvent.
     */
    private fun videoAuthAgreement(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val authState = this.first as VideoAuthState
        val links = this.third as AgreementLinks
        val onEvent = this.second as Function1<*, *>
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(50004758, changed, -1,
                    "x.feature.auth.screen.video.VideoAuthScreenContent.<anonymous>.<anonymous>.<anonymous> (VideoScreen.kt:151)")
            }
            val agreed = authState.agreed
            val s = Outlines.concat(
                "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u76f4\u64ad\u534f\u8bae\u300b\uff0c\u300a\u4e3b\u64ad\u534f\u8bae\u300b\u548c",
                links.extraTitle)
            val liveUrl = links.liveUrl
            val anchorUrl = links.anchorUrl
            val extraTitle = links.extraTitle
            val extraUrl = links.extraUrl
            val pairs = arrayOf(
                Pair("\u300a\u76f4\u64ad\u534f\u8bae\u300b", liveUrl),
                Pair("\u300a\u4e3b\u64ad\u534f\u8bae\u300b", anchorUrl),
                Pair(extraTitle, extraUrl),
            )
            val table = LinkTables.of(pairs)
            val primary = (composer.consume(AppTheme.LocalAppColors) as AppColors).primary
            val changedCheck = composer.changed(onEvent)
            var onCheck = composer.rememberedValue()
            if (changedCheck || onCheck === Composer.Empty) {
                onCheck = EventHandlers(onEvent, 6.toByte())
                composer.updateRememberedValue(onCheck)
            }
            val checkAction = onCheck as Function1<*, *>
            val changedLink = composer.changed(onEvent)
            var onLink = composer.rememberedValue()
            if (changedLink || onLink === Composer.Empty) {
                onLink = EventHandlers(onEvent, 4.toByte())
                composer.updateRememberedValue(onLink)
            }
            showComposable(composer, 0) { AgreementCheck.show(agreed, s, table, null, primary, 0L, checkAction, onLink as Function1<*, *>,
                ) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28 reads a modifier from first, the log state from third and the event sink from
     * second. It emits a lazy column that extends that modifier with fillMaxSize, with 12 dp
     * padding on all sides and 12 dp between rows.
     */
    private fun vipLogScreen(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierArg = this.first as Modifier
        val logState = this.third as VipLogState
        val onEvent = this.second as Function1<*, *>
        val scope = scopeArg as BoxScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(569284656, changed, -1,
                    "live.extension.vip.screen.records.parent.vip.VipLogScreen.<anonymous> (VipLogScreen.kt:60)")
            }
            val modifier = modifierArg.fillMaxSize()
            val values = PaddingValues(Dp(12.0f))
            val vertical = Arrangement.spacedBy(Dp(12.0f))
            // The list content is keyed by equality on the log state and onEvent. A new state
            // value rebuilds the lambda so the column is filled from the latest state.
            val changedKeys = composer.changed(logState) or composer.changed(onEvent)
            var content = composer.rememberedValue()
            if (changedKeys || content === Composer.Empty) {
                content = VipLogContent(logState, onEvent, 12.toByte())
                composer.updateRememberedValue(content)
            }
            showComposable(composer, 0) { LazyColumn(modifier, contentPadding = values, verticalArrangement = vertical,
                content = content as LazyListScope.() -> Unit) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Copies the fields into locals once, then dispatches on kind. Each branch casts the three
     * call arguments to the scope type, the Composer and the Int flags of its own body, and
     * returns Unit when it returns normally.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val result = Unit
        val third = this.third
        val second = this.second
        val first = this.first
        // Kinds 0 to 12 and the final branch are written inline here. Kinds 13 to 28 forward to
        // private methods.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Kind 0 reads the settings from first and two callbacks from second and third, and
            // emits a switch row for the settings' showErrors flag followed by a click row. Each
            // row's handler is remembered and keyed on its own callback.
            0 -> {
                val settings = first as LibrarySettings
                val onToggle = second as Function1<*, *>
                val onOpenLogs = third as Function1<*, *>
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-201334173, changed, -1,
                            "x.feature.settings.screen.library.LibraryScreen.<anonymous>.<anonymous> (LibraryScreen.kt:78)")
                    }
                    val showErrors = settings.showErrors
                    // The toggle handler captures only onToggle, so a new onToggle rebuilds it
                    // while the click handler below stays as it is.
                    val changedToggle = composer.changed(onToggle)
                    var toggleAction = composer.rememberedValue()
                    if (changedToggle || toggleAction === Composer.Empty) {
                        toggleAction = ToggleHandler(onToggle, 23.toByte())
                        composer.updateRememberedValue(toggleAction)
                    }
                    showComposable(composer, 0) { SettingRows.switchRow("\u516c\u5c4f\u663e\u793a\u9519\u8bef\u4fe1\u606f", showErrors,
                        toggleAction as Function1<*, *>) }
                    val changedOpen = composer.changed(onOpenLogs)
                    var openAction = composer.rememberedValue()
                    if (changedOpen || openAction === Composer.Empty) {
                        openAction = ClickHandler(onOpenLogs, 7.toByte())
                        composer.updateRememberedValue(openAction)
                    }
                    showComposable(composer, 0) { SettingRows.clickRow("\u65e5\u5fd7\u6587\u4ef6", openAction as Function0<*>) }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 1 reads the view model from first, the back callback from second and the
            // settings state from third. It emits a column padded by the scaffold values and then
            // by 12 dp, holding the library screen content.
            1 -> {
                val viewModel = first as LibraryViewModel
                val onBack = second as Function1<*, *>
                val state = third as State<*>
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1508514787, changed, -1,
                            "x.feature.settings.screen.library.LibraryRoot.<anonymous> (LibraryScreen.kt:39)")
                    }
                    // The scaffold padding comes first and the 12 dp inset is added inside it. A
                    // 24 dp top inset from the scaffold therefore puts content 36 dp from the top.
                    val modifier = Modifier.padding(values).padding(Dp(12.0f))
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val node = ComposeUiNode
                    val constructor = node.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the column node, which stays open until the endNode after the library
                    // content. Inserting creates it and otherwise it is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater, policy, updater, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(updater).set(modifier1, ComposeNodeHelper.setCompositeKey(node, updater, hashCode, updater) as ComposeUiNode.(Modifier) -> Unit)
                    // The settings value is read inside the column, during composition, so a
                    // change to the state re-runs this body.
                    val value = state.value as LibrarySettings
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    // The event callback is built once per view model instance, keyed by identity,
                    // and is cast through KFunction to Function1 where it is passed on.
                    if (changedViewModel || onEvent === Composer.Empty) {
                        onEvent = LibraryEvents(viewModel)
                        composer.updateRememberedValue(onEvent)
                    }
                    showComposable(composer, 0) { LibraryScreen.content(value, null, (onEvent as KFunction<*>) as Function1<*, *>, onBack) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 2 reads the room state from first, the controller from second and the player
            // from third. The call's scope argument is a shared transition scope, and the body
            // animates content over the room state with a remembered lambda that captures that
            // scope, the controller and the player.
            2 -> {
                val roomState = first as LiveRoomState
                val controller = second as LiveRoomController
                val player = third as TXLivePlayer
                val scope = scopeArg as SharedTransitionScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Unlike the padding-based bodies, the value compared here is the scope argument
                // itself, since it is handed into the animated content. A new scope adds 4 and an
                // equal one adds 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2018603634, changed, -1,
                            "live.user.single.container.LiveContainer.<anonymous> (LiveContainer.kt:59)")
                    }
                    showComposable(composer, 0) { AnimatedContent(roomState,
                        content = asComposable<@Composable AnimatedContentScope.(LiveRoomState) -> Unit>(rememberComposableLambda(349379577, true,
                            LiveRoomContent(scope, controller, player, 5.toByte())))) }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 3 reads a modifier from first, the managers list from third and the event sink
            // from second. It emits a lazy column over the managers inside a box scope.
            3 -> {
                val modifier = first as Modifier
                val managers = third as ItemList
                val onEvent = second as Function1<*, *>
                val scope = scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1679856550, changed, -1,
                            "x.feature.streamerhub.dialog.management.ManagersList.<anonymous> (ManagementDialog.kt:264)")
                    }
                    // padding with two values applies 12 dp on the left and right and 8 dp on the
                    // top and bottom, after fillMaxSize on the passed modifier.
                    val modifier1 = modifier.fillMaxSize().padding(Dp(12.0f), Dp(8.0f))
                    // The list content is keyed by equality on the managers list and onEvent. The
                    // non-short-circuit or keeps both comparison slots written.
                    val changedKeys = composer.changed(managers) or composer.changed(onEvent)
                    var content = composer.rememberedValue()
                    if (changedKeys || content === Composer.Empty) {
                        content = ManagersListContent(managers, onEvent, 13.toByte())
                        composer.updateRememberedValue(content)
                    }
                    showComposable(composer, 0) { LazyColumn(modifier1,
                        content = content as LazyListScope.() -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 4 reads the pager state from first, the management state from third and the
            // event sink from second. It emits a horizontal pager whose pages come from a
            // remembered composable lambda over the management state and events.
            4 -> {
                val state = first as PagerState
                val managementState = third as ManagementState
                val onEvent = second as Function1<*, *>
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-577416983, changed, -1,
                            "x.feature.streamerhub.screens.management.ManagementScreenContent.<anonymous> (ManagementScreen.kt:116)")
                    }
                    showComposable(composer, 0) { HorizontalPager(state, Modifier.padding(values).fillMaxSize(),
                        pageContent =
                        asComposable<@Composable PagerScope.(Int) -> Unit>(rememberComposableLambda(-1787451704, true,
                            ManagementPages(managementState, onEvent, 9.toByte())))) }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 5 runs inside animated visibility content. It shows the manager list from the
            // state in first, 300 dp high on a light gray background clipped to the large shape of
            // the app shapes, with the event and dismiss callbacks from second and third.
            5 -> {
                val managersState = first as ManagersState
                val onEvent = second as Function1<*, *>
                val onDismiss = third as Function1<*, *>
                val scope = scopeArg as AnimatedVisibilityScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1650782123, changed, -1,
                            "x.feature.streamerhub.screens.managers.ManagersScreenContent.<anonymous>.<anonymous>.<anonymous> (ManagerScreen.kt:107)")
                    }
                    // The shape is read from the ShapeTheme.LocalAppShapes composition local while
                    // building the modifier, so a shape theme change re-runs this body.
                    showComposable(composer, 0) { ManagerList.show(managersState.managers,
                        Modifier.fillMaxWidth().height(Dp(300.0f)).background(Color.LightGray,
                            (composer.consume(ShapeTheme.LocalAppShapes) as AppShapes).large), onEvent, onDismiss,
                        ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 6 reads the media page state from first, the click callback from third and the
            // event sink from second. It emits a fixed-column lazy grid using the state's own grid
            // state and span count, with 1 dp gaps and 20 dp of bottom padding.
            6 -> {
                val pageState = first as MediaPageState
                val onClick = third as Function0<*>
                val onEvent = second as Function1<*, *>
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-46649049, changed, -1,
                            "github.leavesczy.matisse.internal.ui.MatissePage.<anonymous> (MatissePage.kt:79)")
                    }
                    val modifier = Modifier.fillMaxSize().padding(values)
                    val gridState: LazyGridState = pageState.gridState
                    // GridCells.Fixed splits the width into equal columns after removing the gaps.
                    // With a span count of 4 and a 400 dp wide grid, three 1 dp gaps leave 397 dp,
                    // so each cell is 99.25 dp wide.
                    val fixed = GridCells.Fixed(pageState.spanCount)
                    val arrangement = Arrangement
                    val vertical = arrangement.spacedBy(Dp(1.0f))
                    val vertical1 = arrangement.spacedBy(Dp(1.0f))
                    val values1 = PaddingValues(bottom = Dp(20.0f))
                    val changedKeys = composer.changed(pageState) or composer.changed(onClick) or
                        composer.changed(onEvent)
                    var content = composer.rememberedValue()
                    if (changedKeys || content === Composer.Empty) {
                        // ListContents is given three values and no kind byte here, unlike its
                        // uses with a byte in kinds 15 and 19.
                        content = ListContents(pageState, onClick, onEvent)
                        composer.updateRememberedValue(content)
                    }
                    // In order: columns, modifier, grid state, content padding, reverseLayout
                    // false, vertical arrangement and horizontal arrangement. Both arrangements
                    // are 1 dp spacing.
                    showComposable(composer, 0) { LazyVerticalGrid(fixed, modifier, gridState, values1, false, vertical1, vertical,
                        content = content as LazyGridScope.() -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 7 reads the list state from first, the paging items from third and the event
            // sink from second. It emits a full-size lazy column with 4 dp padding, driven by the
            // passed list state.
            7 -> {
                val state = first as LazyListState
                val items = third as LazyPagingItems<*>
                val onEvent = second as Function1<*, *>
                val scope = scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1172250322, changed, -1,
                            "x.feature.post.screen.my.MyPostsScreen.<anonymous>.<anonymous> (MyPostsScreen.kt:104)")
                    }
                    val modifier = Modifier.fillMaxSize()
                    val values = PaddingValues(Dp(4.0f))
                    // The content lambda is keyed on the identity of the paging items and the
                    // equality of onEvent.
                    val changedKeys = composer.changedInstance(items) or composer.changed(onEvent)
                    var content = composer.rememberedValue()
                    if (changedKeys || content === Composer.Empty) {
                        content = PostListContent(items, onEvent, 12.toByte())
                        composer.updateRememberedValue(content)
                    }
                    showComposable(composer, 0) { LazyColumn(modifier, state, values,
                        content = content as LazyListScope.() -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 8 is the party screen's version of the agreement item, with the same prompt and
            // link table as kinds 14 and 27. Its handlers are PartyHandlers with bytes 23 for the
            // check and 24 for links, each keyed only on onEvent.
            8 -> {
                val authState = first as PartyAuthState
                val links = third as AgreementLinks
                val onEvent = second as Function1<*, *>
                val scope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1176811278, changed, -1,
                            "x.feature.auth.screen.party.PartyScreenContent.<anonymous>.<anonymous>.<anonymous> (PartyScreen.kt:152)")
                    }
                    val agreed = authState.agreed
                    val s = Outlines.concat(
                        "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u76f4\u64ad\u534f\u8bae\u300b\uff0c\u300a\u4e3b\u64ad\u534f\u8bae\u300b\u548c",
                        links.extraTitle)
                    val liveUrl = links.liveUrl
                    val anchorUrl = links.anchorUrl
                    val extraTitle = links.extraTitle
                    val extraUrl = links.extraUrl
                    val pairs = arrayOf(
                        Pair("\u300a\u76f4\u64ad\u534f\u8bae\u300b", liveUrl),
                        Pair("\u300a\u4e3b\u64ad\u534f\u8bae\u300b", anchorUrl),
                        Pair(extraTitle, extraUrl),
                    )
                    val table = LinkTables.of(pairs)
                    val primary = (composer.consume(AppTheme.LocalAppColors) as AppColors).primary
                    val changedCheck = composer.changed(onEvent)
                    var onCheck = composer.rememberedValue()
                    if (changedCheck || onCheck === Composer.Empty) {
                        onCheck = PartyHandlers(onEvent, 23.toByte())
                        composer.updateRememberedValue(onCheck)
                    }
                    val checkAction = onCheck as Function1<*, *>
                    val changedLink = composer.changed(onEvent)
                    var onLink = composer.rememberedValue()
                    if (changedLink || onLink === Composer.Empty) {
                        onLink = PartyHandlers(onEvent, 24.toByte())
                        composer.updateRememberedValue(onLink)
                    }
                    showComposable(composer, 0) { AgreementCheck.show(agreed, s, table, null, primary, 0L, checkAction, onLink as Function1<*, *>,
                        ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 9 reads the number state from first, the event sink from second and the title
            // string from third. It builds a box holding a column and a bottom-aligned charge
            // button, with the column holding a title bar row and a three-column grid. Nodes open
            // box, then column, then row, and close in reverse order.
            9 -> {
                val numState = first as PremiumNumState
                val onEvent = second as Function1<*, *>
                val s = third as String
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(391767005, changed, -1,
                            "x.feature.shop.screen.myNum.PremiumNumScreen.<anonymous> (PremiumNumScreen.kt:67)")
                    }
                    val companion = Modifier
                    // Scaffold padding, then full size, then navigation bar padding, so the bottom
                    // button stays above the navigation bar.
                    val modifier = companion.padding(values).fillMaxSize().navigationBarsPadding()
                    val alignment = Alignment
                    // The box policy places children at the top start by default and does not pass
                    // its minimum size down to them.
                    val policy = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val node = ComposeUiNode
                    val constructor = node.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the box node; it stays open until the last endNode of this branch,
                    // after the charge button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater, policy, updater, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(updater).set(modifier1, ComposeNodeHelper.setCompositeKey(node, updater, hashCode, updater) as ComposeUiNode.(Modifier) -> Unit)
                    val scope: BoxScope = BoxScopeInstance
                    val modifier2 = companion.fillMaxSize()
                    val arrangement = Arrangement
                    val policy1 = (@Composable { columnMeasurePolicy(arrangement.Top, alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = composer.materialize(modifier2)
                    val constructor1 = node.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the column as the first child of the box; it closes right after the
                    // grid.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val updater1 = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater1, policy1, updater1, currentCompositionLocalMap1)
                    Updater<ComposeUiNode>(updater1).set(modifier3, ComposeNodeHelper.setCompositeKey(node, updater1, hashCode1, updater1) as ComposeUiNode.(Modifier) -> Unit)
                    val modifier4 = companion.padding(horizontal = Dp(12.0f))
                    val policy2 = (@Composable { rowMeasurePolicy(arrangement.Start, alignment.Top) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier5 = composer.materialize(modifier4)
                    val constructor2 = node.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the title row inside the column; it closes right after the title bar,
                    // so the grid that follows is a sibling of the row, not its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val updater2 = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater2, policy2, updater2, currentCompositionLocalMap2)
                    Updater<ComposeUiNode>(updater2).set(modifier5, ComposeNodeHelper.setCompositeKey(node, updater2, hashCode2, updater2) as ComposeUiNode.(Modifier) -> Unit)
                    // The back handler depends only on onEvent and is rebuilt only when that
                    // changes.
                    val changedBack = composer.changed(onEvent)
                    var onBack = composer.rememberedValue()
                    if (changedBack || onBack === Composer.Empty) {
                        onBack = BackClickHandler(onEvent, 4.toByte())
                        composer.updateRememberedValue(onBack)
                    }
                    showComposable(composer, 0) { TitleBar.show(onBack as Function0<*>, null, s) }
                    composer.endNode()
                    val modifier6 = companion.fillMaxSize()
                    // Three equal columns. On a 360 dp wide grid, 12 dp padding on each side
                    // leaves 336 dp, and two 12 dp gaps leave 312 dp, so each cell is 104 dp wide.
                    val fixed = GridCells.Fixed(3)
                    // The grid state is remembered here, so scroll position is kept across
                    // recompositions of this body but not shared with other screens.
                    val state = composedValue(composer) { rememberLazyGridState() }
                    val top = Dp(12.0f)
                    // Padding is 12 dp on the start, top and end and 100 dp at the bottom, leaving
                    // room under the last row for the charge button drawn over the grid.
                    val values1 = PaddingValues(Dp(12.0f), top, Dp(12.0f), Dp(100.0f))
                    val vertical = arrangement.spacedBy(Dp(12.0f))
                    val vertical1 = arrangement.spacedBy(Dp(12.0f))
                    // The grid content is keyed by equality on the number state and onEvent, so a
                    // new state value rebuilds the cells.
                    val changedGrid = composer.changed(numState) or composer.changed(onEvent)
                    var content = composer.rememberedValue()
                    if (changedGrid || content === Composer.Empty) {
                        content = StateEventHandler(numState, onEvent, 20.toByte())
                        composer.updateRememberedValue(content)
                    }
                    showComposable(composer, 0) { LazyVerticalGrid(fixed, modifier6, state, values1, false, vertical1, vertical,
                        content = content as LazyGridScope.() -> Unit) }
                    composer.endNode()
                    // Emitted after the column closes, so the button is a second child of the box.
                    // BoxScopeInstance aligns it at the bottom center, and the 20 dp padding is
                    // added after the alignment.
                    val modifier7 = scope.run { companion.fillMaxWidth().align(alignment.BottomCenter) }
                        .padding(Dp(20.0f))
                    // The charge handler captures both the state and onEvent, so it is keyed on
                    // both with the non-short-circuit or.
                    val changedCharge = composer.changed(numState) or composer.changed(onEvent)
                    var onCharge = composer.rememberedValue()
                    if (changedCharge || onCharge === Composer.Empty) {
                        onCharge = ChargeHandler(numState, onEvent, 13.toByte())
                        composer.updateRememberedValue(onCharge)
                    }
                    showComposable(composer, 0) { DrawableButton(R.drawable.shop_btn_charge_num, modifier7,
                        onCharge as () -> Unit) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 10 reads the shared transition scope from first, the animated content scope
            // from second and the click callback from third. It shows a search bar hint as a lazy
            // list item that takes part in a shared element transition and animates its placement.
            10 -> {
                val sharedScope = first as SharedTransitionScope
                val contentScope = second as AnimatedContentScope
                val onClick = third as Function0<*>
                val itemScope = scopeArg as LazyItemScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // The lazy item scope argument is what gets compared here, because the body uses
                // it for animateItem.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1572737848, changed, -1,
                            "live.extension.battle.dialogs.prepare.tempSearchBar.<anonymous> (PreparePkMainScreen.kt:206)")
                    }
                    showComposable(composer, 0) { SearchBarHint.show(onClick,
                        itemScope.run {
                            sharedScope.run {
                                // The shared element is keyed by a fixed string and tied to the
                                // animated content scope from second. animateItem then fades the
                                // item out over 50 milliseconds when it leaves the list.
                                Modifier.sharedElement(
                                    sharedScope.rememberSharedContentState("Search"),
                                    contentScope,
                                )
                            }.animateItem(fadeOutSpec = tween(50))
                        },
                        "\u8bf7\u8f93\u5165\u4e3b\u64ad\u6635\u79f0\u6216ID\u53f7\u8fdb\u884c\u641c\u7d22") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 11 reads the view model from first, the shared transition scope from second and
            // the profile state from third, and shows the profile content at full size with an
            // event callback built once per view model instance.
            11 -> {
                val viewModel = first as ProfileViewModel
                val sharedScope = second as SharedTransitionScope
                val state = third as State<*>
                val boxScope = scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-335269713, changed, -1,
                            "x.feature.home.screen.profile.screen.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:62)")
                    }
                    // Reading the state value during composition makes this body recompose on
                    // every profile state change.
                    val value = state.value as ProfileState
                    val modifier = Modifier.fillMaxSize()
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (changedViewModel || onEvent === Composer.Empty) {
                        onEvent = ProfileEvents(viewModel)
                        composer.updateRememberedValue(onEvent)
                    }
                    showComposable(composer, 0) { ProfileScreen.content(sharedScope, value, modifier, (onEvent as KFunction<*>) as Function1<*, *>,
                        ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kind 12 reads an optional keyboard controller from first, the focus manager from
            // third and the event sink from second. It emits a full-width, 44 dp high publish
            // button inside a lazy grid item.
            12 -> {
                val controller = first as SoftwareKeyboardController?
                val manager = third as FocusManager
                val onEvent = second as Function1<*, *>
                val scope = scopeArg as LazyGridItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(987649093, changed, -1,
                            "x.feature.post.screen.publish.PublishScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PublishScreen.kt:154)")
                    }
                    val modifier = Modifier.fillMaxWidth().height(Dp(44.0f))
                    val circleShape = CircleShape
                    // The controller may be null, and composer.changed compares it like any other
                    // value. The focus manager is compared by identity, onEvent by equality, and
                    // all three results are joined with the non-short-circuit or.
                    val changedKeys = composer.changed(controller) or composer.changedInstance(manager) or
                        composer.changed(onEvent)
                    var onPublish = composer.rememberedValue()
                    if (changedKeys || onPublish === Composer.Empty) {
                        onPublish = PublishHandler(controller, manager, onEvent, 24.toByte())
                        composer.updateRememberedValue(onPublish)
                    }
                    showComposable(composer, 0) { AppButton("\u53d1\u5e03", modifier, shape = circleShape, onClick = onPublish as () -> Unit,
                        ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Kinds 13 to 28 each forward the same three call arguments unchanged and return what
            // the private method returns.
            13 -> return pwdLoginContent(scopeArg, composerArg, changedArg)
            14 -> return agreementItem(scopeArg, composerArg, changedArg)
            15 -> return relationList(scopeArg, composerArg, changedArg)
            16 -> return rewardsDialogContent(scopeArg, composerArg, changedArg)
            17 -> return countryCodeContent(scopeArg, composerArg, changedArg)
            18 -> return recordsPager(scopeArg, composerArg, changedArg)
            19 -> return accountList(scopeArg, composerArg, changedArg)
            20 -> return systemMessages(scopeArg, composerArg, changedArg)
            21 -> return systemMessageList(scopeArg, composerArg, changedArg)
            22 -> return teenModeRoot(scopeArg, composerArg, changedArg)
            23 -> return beautyPanelDialog(scopeArg, composerArg, changedArg)
            24 -> throw UnsupportedOperationException("ThreePaneScaffoldScene.r")
            25 -> return treasureBoxContent(scopeArg, composerArg, changedArg)
            26 -> return userInfoContent(scopeArg, composerArg, changedArg)
            27 -> return videoAuthAgreement(scopeArg, composerArg, changedArg)
            28 -> return vipLogScreen(scopeArg, composerArg, changedArg)
            else -> {
                // Reached for every kind outside 0 to 28, including negative bytes. It reads the
                // price state from first, the event sink from second and a coroutine scope from
                // third. It emits a padded column with header tips, notes, two price rows and a
                // submit button, and a confirmation dialog while a local flag is true.
                val priceState = first as VipPriceState
                val onEvent = second as Function1<*, *>
                val coroutineScope = third as CoroutineScope
                val values = scopeArg as PaddingValues
                val composer = composerArg as Composer
                val changedIn = changedArg as Int
                // Same flag completion as the other padding bodies, written as an expression: an
                // unset padding flag becomes 4 or 2 depending on composer.changed.
                val changed = if (changedIn and 6 == 0) {
                    changedIn or if (composer.changed(values)) 4 else 2
                } else {
                    changedIn
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2034499416, changed, -1,
                            "live.extension.vip.screen.vip_setPrice.VipSetPriceScreen.<anonymous> (VipSetPriceScreen.kt:72)")
                    }
                    val companion = Modifier
                    val modifier = companion.padding(values).fillMaxSize().padding(Dp(12.0f))
                    // The column places children 12 dp apart, starting at the top, aligned to the
                    // start edge.
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.spacedBy(Dp(12.0f)), Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val node = ComposeUiNode
                    val constructor = node.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the column node; it stays open until the endNode after the dialog's
                    // replace group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = composer
                    ComposeNodeHelper.setMeasurePolicyAndLocals(node, updater, policy, updater, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(updater).set(modifier1, ComposeNodeHelper.setCompositeKey(node, updater, hashCode, updater) as ComposeUiNode.(Modifier) -> Unit)
                    val modifier2 = companion.fillMaxWidth()
                    val localColors = AppTheme.LocalAppColors
                    // The color local is consumed inside each tips call, so both header and notes
                    // use the current primary color.
                    showComposable(composer, 0) { VipPriceTips.header((composer.consume(localColors) as AppColors).primary, modifier2) }
                    val modifier3 = companion.fillMaxWidth()
                    showComposable(composer, 0) { VipPriceTips.notes((composer.consume(localColors) as AppColors).primary, modifier3) }
                    val monthlyEnabled = priceState.monthlyEnabled
                    val monthlyPrice = priceState.monthlyPrice
                    // The monthly and permanent row handlers both capture only onEvent. They
                    // differ in the EventHandlers byte, 7 and 8.
                    val changedMonthly = composer.changed(onEvent)
                    var onMonthly = composer.rememberedValue()
                    if (changedMonthly || onMonthly === Composer.Empty) {
                        onMonthly = EventHandlers(onEvent, 7.toByte())
                        composer.updateRememberedValue(onMonthly)
                    }
                    showComposable(composer, 0) { VipPriceRow.show(monthlyEnabled, monthlyPrice, "\u6708\u5ea6\u4f1a\u5458", null,
                        onMonthly as Function1<*, *>) }
                    val permanentEnabled = priceState.permanentEnabled
                    val permanentPrice = priceState.permanentPrice
                    val changedPermanent = composer.changed(onEvent)
                    var onPermanent = composer.rememberedValue()
                    if (changedPermanent || onPermanent === Composer.Empty) {
                        onPermanent = EventHandlers(onEvent, 8.toByte())
                        composer.updateRememberedValue(onPermanent)
                    }
                    showComposable(composer, 0) { VipPriceRow.show(permanentEnabled, permanentPrice, "\u6c38\u4e45\u4f1a\u5458", null,
                        onPermanent as Function1<*, *>) }
                    // The confirmation flag is remembered without a key and starts false. The
                    // submit handler sets it through the captured state, and the dialog below
                    // reads and clears it.
                    var showConfirm = composer.rememberedValue()
                    if (showConfirm === Composer.Empty) {
                        showConfirm = mutableStateOf(false)
                        composer.updateRememberedValue(showConfirm)
                    }
                    val state = showConfirm as MutableState<Boolean>
                    val controller = composer.consume(LocalSoftwareKeyboardController)
                    val modifier4 = companion.fillMaxWidth().height(Dp(44.0f))
                    val circleShape = CircleShape
                    val f = 0.0f
                    val color = Color(4294338245L)
                    val f1 = 1.0f
                    val color1 = Color(4294615351L)
                    // A two-stop horizontal gradient from offset 0 to offset 1, spanning the
                    // button's full width.
                    val stops = arrayOf(Pair(f, color), Pair(f1, color1))
                    val brush = Brush.horizontalGradient(*stops)
                    // AppButtonColors receives white, the gradient and transparent, each wrapped
                    // as a Brush. SolidColor turns the plain colors into brushes.
                    val buttonColors = AppButtonColors(SolidColor(Color.White), brush, SolidColor(Color.Transparent))
                    val changedController = composer.changed(controller)
                    var onSubmit = composer.rememberedValue()
                    // The submit handler is keyed only on the keyboard controller. The flag state
                    // it captures is fixed for the life of this body.
                    if (changedController || onSubmit === Composer.Empty) {
                        onSubmit = SubmitClickHandler(controller, state, 10.toByte())
                        composer.updateRememberedValue(onSubmit)
                    }
                    showComposable(composer, 0) { AppButton("\u8bbe\u7f6e\u4f1a\u5458\u4ef7\u683c", modifier4, buttonColors,
                        shape = circleShape, onClick = onSubmit as () -> Unit) }
                    // Each branch opens a replace group with its own key. When the flag turns
                    // false, the dialog's group and its remembered handlers are dropped instead of
                    // being reused by the empty branch.
                    if (state.value) {
                        composer.startReplaceGroup(-443893516)
                        val monthly = priceState.monthlyPrice
                        // A price of zero is replaced by a fixed text, and any other value is kept
                        // as the number. With monthlyPrice 30 and permanentPrice 0, the first line
                        // ends with 30 and the second with the fixed text.
                        val monthlyText: Any = if (monthly == 0) "\u4e0d\u8bbe\u7f6e\u6708\u5ea6\u4f1a\u5458" else monthly
                        val permanent = priceState.permanentPrice
                        val permanentText: Any =
                            if (permanent == 0) "\u4e0d\u8bbe\u7f6e\u6c38\u4e45\u4f1a\u5458" else permanent
                        // trimIndent drops the leading and trailing blank lines and removes the
                        // shared 24-space indent of the three text lines. The result is three
                        // lines with no leading spaces and no trailing newline.
                        val s = ("\n                        \u786e\u5b9a\u8981\u8bbe\u7f6e\u4e3a\u4ee5\u4e0b\u4ef7\u683c\u5417\uff1f\n                        \u6708\u5ea6\u4f1a\u5458:"
                            + monthlyText + "\n                        \u6c38\u4e45\u4f1a\u5458:" + permanentText
                            + "\n                    ").trimIndent()
                        // The confirm handler captures the coroutine scope, onEvent and the flag.
                        // The scope is compared by identity and onEvent by equality.
                        val changedConfirm = composer.changedInstance(coroutineScope) or composer.changed(onEvent)
                        var onConfirm = composer.rememberedValue()
                        if (changedConfirm || onConfirm === Composer.Empty) {
                            onConfirm = ConfirmHandler(coroutineScope, onEvent, state, 3.toByte())
                            composer.updateRememberedValue(onConfirm)
                        }
                        val confirmAction = onConfirm as Function0<*>
                        // The dismiss handler captures only the flag, which never changes
                        // identity, so it is remembered once without a key.
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = DismissHandler(state, 1.toByte())
                            composer.updateRememberedValue(onDismiss)
                        }
                        showComposable(composer, 0) { ConfirmDialog(s, onConfirm = confirmAction as () -> Unit,
                            onDismiss = onDismiss as () -> Unit) }
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the composer's group structure the same shape
                        // whether or not the dialog is shown.
                        composer.startReplaceGroup(-442940204)
                        composer.endReplaceGroup()
                    }
                    // Closes the column opened at the start of this branch, after the dialog's
                    // group has ended.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }

    /**
     * The constructor for three untyped values, stored in the given order. The nested kind 21 body
     * in systemMessages is built through it.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
