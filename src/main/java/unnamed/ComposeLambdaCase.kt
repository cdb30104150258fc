/*
 * Renders one of several small Compose content blocks from one function object, chosen by a case
 * byte and fed by a captured value and a boolean flag. A caller passes an instance where a (scope,
 * Composer, changed-flags) lambda is expected. invoke casts the three arguments, asks the Composer
 * whether the block must run or may be skipped, and then either emits layout nodes and child
 * composables or skips to the end of its group. Inside a block, layout nodes are opened and closed
 * by hand, and remembered values are read from the composer's slots in a fixed order. Conditional
 * parts sit in keyed replace groups so that slot positions stay stable between recompositions, and
 * case 3 has no block at all.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.currentComposer
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

/**
 * Holds one captured object, a boolean and a case byte. The case decides both the type captured is
 * cast to and what the flag drives: the pay button's enabled state, whether the current-account
 * marker or the edit icon shows, and whether the link-mic action is enabled. If captured does not
 * match the branch's cast, invoke fails with ClassCastException.
 */
class ComposeLambdaCase(
    val captured: Any?,
    val flag: Boolean,
    val case: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the flag first and a two-argument function as the captured value, then forwards them
     * in the primary constructor's order. Only the case byte decides how captured is used later.
     */
    constructor(flag: Boolean, captured: Function2<*, *, *>, case: Byte) : this(captured as Any?, flag, case)

    /**
     * p1 is the content scope, p2 the Composer and p3 the Compose changed-bit mask as an Int. Each
     * working branch returns Unit after running or skipping its block. The generic function casts
     * are unchecked, so a wrong function type only fails when that function is called.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPermissionsApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 to 5 pick the matching branch. Any other value falls to the last branch, which
        // expects an EventSender.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (case.toInt()) {
            0 -> {
                // The refresh state and the flag go straight to the indicator. This branch reads
                // the BoxScope, so it also tracks whether the scope changed.
                val state = captured as PullToRefreshState
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // Mark the scope parameter as changed (4) or unchanged (2) when not yet known
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                // Runs the body unless the scope is marked unchanged and bit 4 is set with bit 0
                // clear. Example: p3 = 0 with a new scope becomes 4, and 4 and 0x13 = 0 ≠ 18, so
                // the body runs. p3 = 18 skips the changed(scope) call because 18 and 6 = 2. It
                // then keeps the test at 18 and lets shouldExecute decide from bit 0.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    // Trace start and end happen only on the executed path, each behind its own
                    // isTraceInProgress check, so a skipped block records no trace section.
                    if (isTraceInProgress()) {
                        traceEventStart(1405667593, changedFlags, -1,
                            "core.design.container.AppRefreshContainer.<anonymous> (AppRefreshContainer.kt:174)")
                    }
                    // TopCenter comes from the BoxScope extension, so the indicator is placed by
                    // the Box that supplied this scope.
                    val modifier = with(scope) { Modifier.align(Alignment.TopCenter) }
                    showComposable(composer, 0) { AppRefreshIndicator(state, flag, modifier) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the indicator emitted earlier in place, and nothing in this
                    // block is read again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val payAction = captured as () -> Unit
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The scope is never read here, so only bits 0 and 4 matter. p3 = 16 gives 16 and
                // lets the composer skip. Any other combination of those two bits, such as 17,
                // makes the body run.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1088428841, changedFlags, -1,
                            "x.feature.account.ui.charge.screen.chargeBtn.<anonymous> (ChargeScreen.kt:206)")
                    }
                    // Full width at a fixed 44dp height. CircleShape on a button wider than it is
                    // tall rounds both ends into half circles.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                    val circleShape = CircleShape
                    // The flag sets enabled, and the captured no-argument function is passed
                    // unchanged as onClick, without being remembered here.
                    showComposable(composer, 0) { AppButton("确认支付", modifier, enabled = flag, shape = circleShape, onClick = payAction) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // The record supplies the day for the title and the duration, validDuration and
                // point values for the three items. The flag only goes to the title.
                val record = captured as DaySumRecord
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-324606745, changedFlags, -1,
                            "x.feature.streamerhub.screens.data.component.DaySumRecordComponent.<anonymous> (DaySumRecordComponent.kt:57)")
                    }
                    showComposable(composer, 0) { DaySumRecordTitle(record.day, flag) }
                    // The row fills the width with 12dp above and below. The policy built next
                    // places its children from the start and centres them vertically.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                    // The measure policy comes from rowMeasurePolicy, called with this composer
                    // and changed flags 0, so it takes part in the current composition like any
                    // composable call.
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    // The composite key hash, the current CompositionLocal map and the
                    // materialized modifier are all read before the node is started, because the
                    // node setup below writes them into it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // invalidApplier stops with an error when the composer has no applier, so no
                    // node is created without one.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the node. On first composition (inserting) a new ComposeUiNode comes
                    // from the companion's constructor; otherwise the node already at this
                    // position is reused. Each opening must be matched by endNode, and everything
                    // emitted in between becomes a child of this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Writes the policy and locals through ComposeNodeHelper, then the modifier
                    // through Updater.set with the setter that ComposeNodeHelper.setCompositeKey
                    // returns. These writes come after the node exists and before any child is
                    // emitted.
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(materialized,
                        ComposeNodeHelper.setCompositeKey(nodeCompanion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // weight is a RowScope extension, so RowScopeInstance provides the scope for
                    // the children of this hand-built row.
                    val rowScope = RowScopeInstance
                    // All three items get weight 1f, so the width left after the two dividers is
                    // split equally. For example, 300dp left gives 100dp per item.
                    val totalModifier = with(rowScope) { Modifier.weight(1f) }
                    showComposable(composer, 0) { LiveRecordDataItem(record.duration, "总时长", totalModifier) }
                    showComposable(composer, 0) { VerticalDivider() }
                    val validModifier = with(rowScope) { Modifier.weight(1f) }
                    showComposable(composer, 0) { LiveRecordDataItem(record.validDuration, "有效直播时长", validModifier) }
                    showComposable(composer, 0) { VerticalDivider() }
                    val diamondsModifier = with(rowScope) { Modifier.weight(1f) }
                    showComposable(composer, 0) { LiveRecordDataItem(record.point, "钻石", diamondsModifier) }
                    // Closes the row. The three items and the two dividers above are its children,
                    // in that order.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                throw UnsupportedOperationException("SegmentedButtonKt.d")
            }

            4 -> {
                // This branch reads the incoming RowScope to give the column its weight, so it
                // checks the scope bits as case 0 does.
                val account = captured as UiAccount
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                // Same test as case 0: skipping needs the scope marked unchanged (2) and bit 4
                // set, so p3 = 18 may skip while p3 = 4 runs.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(191930114, changedFlags, -1,
                            "x.feature.settings.screen.switch_account.AccountData.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:287)")
                    }
                    // The avatar is the first child of the caller's row. The column built next
                    // takes the width that remains through weight 1f.
                    showComposable(composer, 0) { Avatar(account.avatar, size = 46.dp) }
                    val modifier = with(scope) { Modifier.weight(1f) }
                    // The column's children stack from the top and align to the start edge.
                    val policy = (@Composable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(materialized,
                        ComposeNodeHelper.setCompositeKey(nodeCompanion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // Colours are read from LocalAppColors during composition, so a new value for
                    // that local recomposes this block with the new colours.
                    val nameColor = composer.consume(LocalAppColors).textPrimary
                    showComposable(composer, 0) {
                        AppText(account.nickname, style = TextStyle(color = nameColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold))
                    }
                    // Joins the resource text, a colon and the uid. For example, uid 1001 gives
                    // the resource text followed by ":1001".
                    val idText = (@Composable { stringResource(R.string.id_name) } as (Composer, Int) -> String)(composer, 0) + ":" + account.uid
                    val idColor = composer.consume(LocalAppColors).textSecondary
                    showComposable(composer, 0) {
                        AppText(idText, style = TextStyle(color = idColor, fontSize = 10.sp, fontWeight = FontWeight.Normal))
                    }
                    // Closes the column. The optional marker row below is the column's sibling
                    // inside the caller's row, not part of the column.
                    composer.endNode()
                    // Each branch opens a replace group with its own key. Flipping the flag
                    // replaces the whole group instead of shifting the slots that follow.
                    if (flag) {
                        composer.startReplaceGroup(1189605635)
                        // The marker row puts 4dp between its children and packs them toward the
                        // end edge.
                        val currentPolicy = (@Composable { rowMeasurePolicy(Arrangement.spacedBy(4.dp, Alignment.End), Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                        val currentKeyHash = composer.compositeKeyHashCode.hashCode()
                        val currentLocalMap = composer.currentCompositionLocalMap
                        val currentMaterialized = composer.materialize(Modifier)
                        val currentConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(currentConstructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, composer, currentPolicy, composer, currentLocalMap)
                        Updater<ComposeUiNode>(composer).set(currentMaterialized,
                            ComposeNodeHelper.setCompositeKey(nodeCompanion, composer, currentKeyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                        // An 8dp green circle comes before the current-account text.
                        showComposable(composer, 0) { Spacer(Modifier.size(8.dp).background(Color.Green, CircleShape)) }
                        val currentText = (@Composable { stringResource(R.string.devices_account_current) } as (Composer, Int) -> String)(composer, 0)
                        val currentColor = composer.consume(LocalAppColors).textPrimary
                        showComposable(composer, 0) {
                            AppText(currentText, style = TextStyle(color = currentColor, fontSize = 10.sp, fontWeight = FontWeight.Normal))
                        }
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // This empty group holds the slot structure for the false case, so both
                        // outcomes occupy one group.
                        composer.startReplaceGroup(1190709824)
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

            5 -> {
                // The captured callback takes a UserTopBarAction. It is cast to (Any?) -> Unit
                // only when an icon is clicked.
                val onTopBarAction = captured as Function1<*, *>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(601372324, changedFlags, -1,
                            "x.feature.user.screen.info.ScreenTopBar.<anonymous> (UserProfileDetailScreen.kt:171)")
                    }
                    // The row has 12dp of horizontal padding, and its 10dp gap appears only when
                    // both icons are present.
                    val modifier = Modifier.padding(horizontal = 12.dp)
                    val policy = (@Composable { rowMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.CenterVertically) } as (Composer, Int) -> MeasurePolicy)(composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(materialized,
                        ComposeNodeHelper.setCompositeKey(nodeCompanion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The edit icon and its remembered handler sit inside a keyed group. Hiding
                    // the icon therefore drops its slot without moving the slot the more action
                    // reads below.
                    if (flag) {
                        composer.startReplaceGroup(-709031918)
                        val editModifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp)
                        val fit = ContentScale.Fit
                        val editFilter = ColorFilter.tint(Color.White)
                        // The handler is rebuilt only when onTopBarAction compares unequal or no
                        // value is remembered yet. Otherwise the same lambda instance is reused,
                        // so the icon gets a stable onClick.
                        val editChanged = composer.changed(onTopBarAction)
                        var editAction = composer.rememberedValue()
                        if (editChanged || editAction === Composer.Empty) {
                            editAction = { (onTopBarAction as (Any?) -> Unit)(UserTopBarAction.EDIT) }
                            composer.updateRememberedValue(editAction)
                        }
                        showComposable(composer, 0) {
                            // Fit scales the icon into the 24dp box, which also carries 4dp of end
                            // padding.
                            ClickableIcon.icon(R.drawable.user_info_ic_edit, editModifier, editFilter, fit, editAction as () -> Unit)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-708598910)
                        composer.endReplaceGroup()
                    }
                    // The more icon always shows. Inside only shrinks it if it is larger than
                    // 24dp, and never enlarges it.
                    val moreModifier = Modifier.size(24.dp)
                    val inside = ContentScale.Inside
                    val moreFilter = ColorFilter.tint(Color.White)
                    // Uses the same keyed remember as the edit action. This slot is read after the
                    // edit group, so its position does not depend on the flag.
                    val moreChanged = composer.changed(onTopBarAction)
                    var moreAction = composer.rememberedValue()
                    if (moreChanged || moreAction === Composer.Empty) {
                        moreAction = { (onTopBarAction as (Any?) -> Unit)(UserTopBarAction.MORE) }
                        composer.updateRememberedValue(moreAction)
                    }
                    showComposable(composer, 0) {
                        ClickableIcon.icon(R.drawable.ic_more, moreModifier, moreFilter, inside, moreAction as () -> Unit)
                    }
                    // Closes the top bar row opened earlier in this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Here the flag is the enabled state of the link-mic button, and eventSender is
                // called only after the user confirms.
                val eventSender = captured as EventSender
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(899465533, changedFlags, -1,
                            "live.user.dialogs.more.sendLinkMic.<anonymous> (VideoUserMoreDialog.kt:135)")
                    }
                    // The context serves both the permission checks and the permission dialog
                    // content.
                    val context: Context = composer.consume(LocalContext)
                    // Remembered slots are read in a fixed order: scope, granted state, effect,
                    // result handler, both dialog flags, layer block, then onClick. Adding a read
                    // or swapping two reads would hand each one another's stored value on
                    // recomposition.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === Composer.Empty) {
                        // The coroutine scope is created on first composition and kept across
                        // recompositions, so work launched in it does not restart when the block
                        // recomposes.
                        rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    var rememberedGranted = composer.rememberedValue()
                    if (rememberedGranted === Composer.Empty) {
                        // Starts as false, and the side effect below sets it to the real grant
                        // status after composition.
                        rememberedGranted = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedGranted)
                    }
                    val permissionGrantedState = rememberedGranted as MutableState<Boolean>
                    val contextChanged = composer.changedInstance(context)
                    var rememberedEffect = composer.rememberedValue()
                    // Rebuilt when the context instance differs. The effect sets the state to true
                    // only if every permission in NobilityLevelRegistry.permissions is granted. An
                    // empty list counts as granted, because all on an empty collection is true.
                    if (contextChanged || rememberedEffect === Composer.Empty) {
                        rememberedEffect = { permissionGrantedState.value = NobilityLevelRegistry.permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED } }
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    // SideEffect runs the lambda after each successful composition of this block,
                    // so the grant state is refreshed every time the block recomposes.
                    showComposable(composer, 0) { SideEffect(rememberedEffect as () -> Unit) }
                    val permissions = NobilityLevelRegistry.permissions
                    var rememberedResult = composer.rememberedValue()
                    if (rememberedResult === Composer.Empty) {
                        // Built once from the granted state and handed to
                        // rememberMultiplePermissionsState as its result callback.
                        rememberedResult = CompletionHandler2(permissionGrantedState, 24.toByte())
                        composer.updateRememberedValue(rememberedResult)
                    }
                    // The permissions state is passed only to the permission dialog content. This
                    // block itself makes no permission request.
                    val permissionsState: MultiplePermissionsState = (@Composable {
                        rememberMultiplePermissionsState(permissions, rememberedResult as (Map<String, Boolean>) -> Unit)
                    } as (Composer, Int) -> MultiplePermissionsState)(composer, 0)
                    var rememberedShow = composer.rememberedValue()
                    if (rememberedShow === Composer.Empty) {
                        rememberedShow = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedShow)
                    }
                    // Shows the permission dialog when true. It starts hidden and is set by a
                    // click when permissions are missing.
                    val isShow = rememberedShow as MutableState<Boolean>
                    var rememberedConfirm = composer.rememberedValue()
                    if (rememberedConfirm === Composer.Empty) {
                        rememberedConfirm = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedConfirm)
                    }
                    // Shows the confirm dialog when true. It starts hidden and is set by a click
                    // when permissions are granted.
                    val isConfirmShow = rememberedConfirm as MutableState<Boolean>
                    val enabled = flag
                    val enabledChanged = composer.changed(enabled)
                    var layerBlock = composer.rememberedValue()
                    if (enabledChanged || layerBlock === Composer.Empty) {
                        // Alpha is 1f when enabled and 0.5f when not, so a disabled button stays
                        // visible but dimmed. The block is rebuilt only when enabled changes.
                        layerBlock = { scope: GraphicsLayerScope -> scope.alpha = if (enabled) 1f else 0.5f }
                        composer.updateRememberedValue(layerBlock)
                    }
                    val modifier = Modifier.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit)
                    // Centres the button in a box. Passing false means the box's minimum
                    // constraints are not passed on to the child.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(materialized,
                        ComposeNodeHelper.setCompositeKey(nodeCompanion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    val clickChanged = composer.changed(enabled)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        // A click does nothing while disabled. When enabled, granted permissions
                        // open the confirm dialog and missing ones open the permission dialog, so
                        // exactly one flag is set per click.
                        onClick = {
                            if (enabled) {
                                if (permissionGrantedState.value) isConfirmShow.value = true else isShow.value = true
                            }
                            Unit
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    showComposable(composer, 0) { ActionButton(R.drawable.dialog_more_ic_link_mic, "连麦", onClick = onClick as () -> Unit) }
                    // Closes the box. The dialogs below are emitted after it as siblings, each in
                    // its own keyed group.
                    composer.endNode()
                    if (isShow.value) {
                        composer.startReplaceGroup(-321733778)
                        val transparent = Color.Transparent
                        var onDismiss = composer.rememberedValue()
                        // Remembered once without a key, because it only clears isShow.
                        if (onDismiss === Composer.Empty) {
                            onDismiss = { isShow.value = false }
                            composer.updateRememberedValue(onDismiss)
                        }
                        // LinkMicPermissionContent gets the permissions state, the context and
                        // isShow. It is called as a composable with changed flags 0 inside the
                        // DialogHost content.
                        val dialogContent = LinkMicPermissionContent(permissionsState, context, isShow) as (Composer, Int) -> Unit
                        showComposable(composer, 0) {
                            DialogHost(filledColor = transparent, onDismissRequest = onDismiss as () -> Unit) { dialogContent(currentComposer, 0) }
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-320870459)
                        composer.endReplaceGroup()
                    }
                    if (isConfirmShow.value) {
                        composer.startReplaceGroup(-320823029)
                        // Rebuilt when the scope instance or the event sender changes, so the
                        // handler does not keep an outdated sender.
                        val confirmChanged = composer.changedInstance(coroutineScope) or composer.changed(eventSender)
                        var onConfirm = composer.rememberedValue()
                        if (confirmChanged || onConfirm === Composer.Empty) {
                            // Confirming hides the dialog first and then launches eventSender in
                            // the remembered scope. The call runs outside composition, and the
                            // dialog closes without waiting for it.
                            onConfirm = { isConfirmShow.value = false; coroutineScope.launch { eventSender.invoke() }; Unit }
                            composer.updateRememberedValue(onConfirm)
                        }
                        val confirmAction = onConfirm as () -> Unit
                        // This onDismiss slot belongs to the confirm group and is separate from
                        // the permission dialog's onDismiss.
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = { isConfirmShow.value = false }
                            composer.updateRememberedValue(onDismiss)
                        }
                        showComposable(composer, 0) {
                            ConfirmDeleteDialog("确定要发起连麦吗？", title = "提示", confirmText = "确定", dismissText = "取消",
                                onConfirm = confirmAction, onDismiss = onDismiss as () -> Unit)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-320336763)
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
        }
    }
}
