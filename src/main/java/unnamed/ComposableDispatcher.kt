/*
 * Routes one three-argument function object to one of sixteen Compose bodies, chosen by the
 * constructor's kind byte, so a single class can stand in for many composable lambdas. In every
 * branch except 8, the first argument is cast to a branch-specific type, the second to the active
 * Composer and the third to an Int of change flags. Apart from kind 7, each of those branches then
 * asks the composer whether it may skip, and if not shows a dialog, a share sheet or a user row;
 * kind 7 builds a sliding Modifier. The only state the branches share is nodeFactory, which the
 * bodies other than 8 pass on to the dialogs or callbacks they build. Within a branch, the
 * changed, rememberedValue and updateRememberedValue calls must run in the same order on every
 * composition, because the composer matches remembered slots by position.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.CoroutineScope
import java.net.URLDecoder

/**
 * One Function3 that serves many call sites: the `kind` byte picks which body runs, and
 * `nodeFactory` is the one value every body shares. A given instance always runs the same branch,
 * because `kind` never changes after construction.
 */
@OptIn(InternalComposeApi::class)
class ComposeLambdaHolder4(
    private val nodeFactory: () -> Any?,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Returns Unit from every composable body, the sliding Modifier from kind 7, and null from
     * kinds 9 to 12 when no ViewModelStoreOwner is present; kind 8 throws instead. p2 must be the
     * active Composer and p3 the caller's change flags, or the casts throw.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The Byte widens to Int with its sign, so only the values 0 through 14 match a numbered
        // branch; 15, 127 or a negative such as -1 all fall to the else branch.
        when (kind.toInt()) {
            0 -> {
                val p = p1 as RadioGroupDestinationScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The mask 0x11 keeps bit 0, the force flag, and bit 4, and only the value 16
                // makes the first argument false and lets the composer skip. For example, 16 and
                // 0x11 is 16, so skipping is allowed, while 17 gives 17 and 0 gives 0, both
                // unequal to 16, so the body runs. The second argument passes bit 0 on as the
                // force flag.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Tracing calls run only while a trace is recording, and each start is paired
                    // with the traceEventEnd below in the same branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            575140531, intValue, -1,
                            "live.group.radio.nav3.destinations.extension.setWishList.<anonymous> (SetWishDialog.kt:17)"
                        )
                    }
                    // App dependencies come from a composition local, so the title and room id
                    // follow whatever provider encloses this call; the cast throws if the provided
                    // value is not an AppDependencies.
                    val appDependencies =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    (@Composable { SetWishDialog.show(
                        appDependencies.roomState.state.title,
                        appDependencies.roomInfo.info.roomId,
                        nodeFactory,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the check says nothing changed, the composer reuses the group's
                    // previous output instead of running the body.
                    composer.skipToGroupEnd()
                }
                // Composable bodies emit their result through the composer, so the function value
                // itself is only Unit.
                return Unit
            }
            // Same flow as kind 0 for VideoNavDestinationScope, with its own trace key.
            1 -> {
                val scope = p1 as VideoNavDestinationScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -246017822, intValue, -1,
                            "live.group.video.nav.destinations.extension.setWishList.<anonymous> (SetWishDialog.kt:18)"
                        )
                    }
                    val appDependencies1 =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    // Reading the title and room id into locals first means the dialog lambda
                    // captures plain values rather than the dependencies object.
                    val title = appDependencies1.roomState.state.title
                    val roomId = appDependencies1.roomInfo.info.roomId
                    (@Composable { SetWishDialog.show(title, roomId, nodeFactory) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 repeats kind 1 for AudioNavDestinationScope, with its own trace key.
            2 -> {
                val scope = p1 as AudioNavDestinationScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            651976407, intValue, -1,
                            "live.group.audio.nav3.destination.extension.setWishList.<anonymous> (SetWishDialog.kt:18)"
                        )
                    }
                    val appDependencies2 =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    val title2 = appDependencies2.roomState.state.title
                    val roomId2 = appDependencies2.roomInfo.info.roomId
                    (@Composable { SetWishDialog.show(title2, roomId2, nodeFactory) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 opens a share dialog: onEvent and the room id come from composition locals,
            // and the share action is a remembered ShareDispatchLambda built from onEvent and
            // nodeFactory.
            3 -> {
                val scope = p1 as VideoShareScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -436466542, intValue, -1,
                            "live.group.video.nav.destinations.base.share.<anonymous> (ShareDialog.kt:21)"
                        )
                    }
                    val appDependencies3 =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    // The cast only checks that onEvent is a Function1; its parameter and return
                    // types are not verified here.
                    val onEvent = composer.consume(CompositionLocals.onEvent) as Function1<*, *>
                    val roomId = appDependencies3.roomInfo.info.roomId
                    // The modifier is built fresh on each run and not remembered; it fills the
                    // width and pads for the navigation bar insets.
                    val modifier = Modifier.fillMaxWidth().navigationBarsPadding()
                    // The non-short-circuit or makes both changed calls run every time, which
                    // keeps the composer's slot sequence stable; with || a true first result would
                    // skip the second call and shift every later slot.
                    val changed = composer.changed(onEvent) or composer.changed(nodeFactory)
                    // On first composition rememberedValue returns Composer.Empty, so the lambda
                    // is created then; afterwards the stored instance is reused unless a key
                    // changed, so ShareDialog keeps receiving the same object.
                    var cachedShare = composer.rememberedValue()
                    if (changed || cachedShare === Composer.Empty) {
                        // The trailing number differs per branch: kinds 3, 4 and 5 pass 4, 5 and
                        // 6.
                        cachedShare = ShareDispatchLambda(onEvent, nodeFactory, 4)
                        composer.updateRememberedValue(cachedShare)
                    }
                    (@Composable { ShareDialog.show(modifier, cachedShare as () -> Any?, roomId) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 matches kind 3 except that p1 is a ContactsAction, the trailing number is 5
            // and the modifier is built inline in the dialog call.
            4 -> {
                val action = p1 as ContactsAction
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1572937252, intValue, -1,
                            "live.user.nav.destination.base.share.<anonymous> (ShareDialog.kt:23)"
                        )
                    }
                    val appDependencies =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    val onEvent = composer.consume(CompositionLocals.onEvent) as Function1<*, *>
                    val changed = composer.changed(onEvent) or composer.changed(nodeFactory)
                    var cachedShare = composer.rememberedValue()
                    // This lambda is built on first composition and rebuilt when onEvent or
                    // nodeFactory changes; otherwise the stored instance is reused.
                    if (changed || cachedShare === Composer.Empty) {
                        cachedShare = ShareDispatchLambda(onEvent, nodeFactory, 5)
                        composer.updateRememberedValue(cachedShare)
                    }
                    val shareFactory = cachedShare as () -> Any?
                    val roomId = appDependencies.roomInfo.info.roomId
                    (@Composable { ShareDialog.show(
                        Modifier.fillMaxWidth().navigationBarsPadding(),
                        shareFactory,
                        roomId,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 is kind 3 for RadioShareScope, with its own trace key.
            5 -> {
                val scope = p1 as RadioShareScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1280422477, intValue, -1,
                            "live.group.radio.nav3.destinations.base.share.<anonymous> (ShareDialog.kt:22)"
                        )
                    }
                    val appDependencies =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    val onEvent = composer.consume(CompositionLocals.onEvent) as Function1<*, *>
                    val roomId = appDependencies.roomInfo.info.roomId
                    val modifier = Modifier.fillMaxWidth().navigationBarsPadding()
                    val changed = composer.changed(onEvent) or composer.changed(nodeFactory)
                    var cachedShare = composer.rememberedValue()
                    if (changed || cachedShare === Composer.Empty) {
                        // Trailing number 6 here, against 4 in kind 3 and 5 in kind 4.
                        cachedShare = ShareDispatchLambda(onEvent, nodeFactory, 6)
                        composer.updateRememberedValue(cachedShare)
                    }
                    (@Composable { ShareDialog.show(modifier, cachedShare as () -> Any?, roomId) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 shows an announcement dialog whose dismiss action is nodeFactory itself, with
            // no remembered wrapper and no onEvent.
            6 -> {
                val scope = p1 as AudioAnnounceScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            63303268, intValue, -1,
                            "live.group.audio.nav3.destination.goup.showAnnounceDialog.<anonymous> (ShowAnnounceDialog.kt:16)"
                        )
                    }
                    // Only the notice is needed, so the dependencies are consumed and read in one
                    // expression. An empty notice, of length 0, is replaced by a fixed text, while
                    // a notice of one or more characters, even a single space, is shown as is.
                    val notice =
                        (composer.consume(CompositionLocals.appDependencies) as AppDependencies).roomInfo.info.notice
                    (@Composable { DialogHost.show(
                        if (notice.length == 0) "暂无公告" else notice,
                        onDismiss = nodeFactory,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 7 is a modifier factory rather than a content body: it takes the incoming
            // Modifier, starts ScreenSlideAnimation in a LaunchedEffect and returns that modifier
            // with a graphics layer tied to the same Animatable. It has no skip check, since its
            // caller needs the returned value on every call.
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = p3 as Int
                // A replace group brackets this work so its remembered slots stay separate from
                // sibling content; endReplaceGroup below must run on every path, and this branch
                // has no early return.
                composer.startReplaceGroup(14903782)
                if (isTraceInProgress()) {
                    traceEventStart(
                        14903782, intValue, -1,
                        "live.extension.bullet.animation.slideInSlideOut.<anonymous> (SlideInSlideOutContainer.kt:45)"
                    )
                }
                // LocalContext is consumed only to reach the display metrics, so the slide
                // distance is the full screen width, not the width of the element being modified.
                val localContext = composer.consume(LocalContext)
                // Width is in pixels, not dp: for a display 1080 pixels wide this is 1080f, so the
                // Animatable below starts at -1080f, one full width to the left.
                val screenWidth = localContext.resources.displayMetrics.widthPixels.toFloat()
                // Starts fully off-screen to the left
                var cachedAnimatable = composer.rememberedValue()
                // The Animatable is created only on the first composition; a later, different
                // screenWidth does not replace it or move its current value.
                if (cachedAnimatable === Composer.Empty) {
                    cachedAnimatable = Animatable(-screenWidth)
                    composer.updateRememberedValue(cachedAnimatable)
                }
                @Suppress("UNCHECKED_CAST")
                val animatable = cachedAnimatable as Animatable<Float, AnimationVector1D>
                // The constants 2000, 2000L and 300 never change, so their changed calls return
                // false after the first run, yet they still occupy slots and must stay in this
                // order; after that, only a new animatable instance or a new screenWidth sets this
                // flag.
                val animationChanged = composer.changedInstance(animatable) or composer.changed(2000) or
                    composer.changed(2000L) or composer.changed(screenWidth) or composer.changed(300)
                // Adding nodeFactory means the effect lambda is rebuilt when the callback passed
                // in changes.
                val effectChanged = animationChanged or composer.changed(nodeFactory)
                var cachedEffect = composer.rememberedValue()
                if (effectChanged || cachedEffect === Composer.Empty) {
                    // The animation settings, the screen width, nodeFactory and a trailing null
                    // are all handed to ScreenSlideAnimation in one remembered object.
                    cachedEffect = ScreenSlideAnimation(animatable, 2000, 2000L, screenWidth, 300, nodeFactory, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                (@Composable { LaunchedEffect(Unit, cachedEffect as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                val animatableChanged = composer.changedInstance(animatable)
                var cachedLayerBlock = composer.rememberedValue()
                // The layer block depends only on the animatable, so it is recreated just when
                // that instance changes.
                if (animatableChanged || cachedLayerBlock === Composer.Empty) {
                    cachedLayerBlock = GraphicsLayerBlock(animatable, 6)
                    composer.updateRememberedValue(cachedLayerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val slidingModifier = modifier.graphicsLayer(cachedLayerBlock as GraphicsLayerScope.() -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // The result here is the Modifier, not Unit, so callers of this kind must use the
                // returned value.
                return slidingModifier
            }

            8 -> {
                // This is the measure path: the arguments are a MeasureScope, a Measurable and
                // Constraints, with no composer or flags.
                // The body is material3's own (its internal measure lambda j); no built code reaches it.
                throw UnsupportedOperationException("androidx.compose.material3.internal.j")
            }

            // Kind 9 resolves a GroupMemberActions view model and then shows a user row whose
            // click goes to that view model. Unlike kinds 0 to 6, it reads p1, so it first works
            // out whether v has changed before deciding to skip.
            9 -> {
                val v = p1 as RadioUserOperationScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When bits 1 and 2 are both clear, the caller did not say whether v changed, so
                // the composer is asked: bit 3 picks the identity check changedInstance, otherwise
                // the equality check changed. A change ORs in 4 and no change ORs in 2; for
                // example, 0 becomes 2 for an unchanged v and 4 for a changed one.
                if ((intValue and 6) == 0) {
                    intValue = intValue or
                        if (if ((intValue and 8) == 0) composer.changed(v) else composer.changedInstance(v)) 4 else 2
                }
                // With v's state known, 0x13 keeps bits 0, 1 and 4, and only 18 allows skipping:
                // 16 with an unchanged v becomes 18 and may skip, while 16 with a changed v
                // becomes 20, which masks to 16, so the body runs.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1333408353, intValue, -1,
                            "live.group.radio.nav3.destinations.userOperation.<anonymous> (UserOperationDialog.kt:27)"
                        )
                    }
                    // The callback is rebuilt when v changed or nodeFactory changed. A value of 4
                    // in bits 1 to 3 means the caller reported a change, and when bit 3 is set
                    // changedInstance is asked again. The single or before changed(nodeFactory)
                    // keeps that call running even when the left side is true.
                    val callbackChanged =
                        ((intValue and 0xe) == 4 || (intValue and 8) != 0 && composer.changedInstance(v)) or
                            composer.changed(nodeFactory)
                    var cachedCallback = composer.rememberedValue()
                    if (callbackChanged || cachedCallback === Composer.Empty) {
                        // The creation callback pairs v with nodeFactory; kinds 9, 11 and 12 build
                        // LambdaDispatcher4 with 5, 6 and 7.
                        cachedCallback = LambdaDispatcher4(v, nodeFactory, 5)
                        composer.updateRememberedValue(cachedCallback)
                    }
                    val creationCallback = cachedCallback as Function1<*, *>
                    // The nearest ViewModelStoreOwner scopes the view model, so rows under the
                    // same owner get the same GroupMemberActions instance.
                    val lifecycleOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
                    // Without an owner, the branch reports the failure through Checks.fail and
                    // returns null instead of Unit.
                    if (lifecycleOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    // The Hilt factory wraps the owner's default factory so that Hilt can
                    // construct the view model.
                    val factory = (@Composable { rememberHiltViewModelFactory(
                        lifecycleOwner.defaultViewModelProviderFactory
                    ) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
                    // withCreationCallback adds the callback to a copy of the owner's default
                    // extras; Hilt calls it to build the view model only when this owner does not
                    // yet hold a GroupMemberActions.
                    val extras = lifecycleOwner.defaultViewModelCreationExtras.withCreationCallback(
                        creationCallback as (Any?) -> ViewModel
                    )
                    // With a null key, the view model is looked up by class, so a later
                    // composition with a rebuilt callback still gets the existing instance and the
                    // new callback is not invoked.
                    val memberActions =
                        (@Composable { viewModel(GroupMemberActions::class, lifecycleOwner, null, factory, extras) } as (Composer, Int) -> GroupMemberActions)(composer, 0)
                    // The title is URL-decoded as UTF-8: for example, "a%20b+c" becomes "a b c",
                    // and a malformed escape such as a lone % throws IllegalArgumentException.
                    val title = URLDecoder.decode(v.encodedTitle, "utf-8")
                    val subtitle = v.subtitle
                    // The row click handler is remembered per view model instance, so it is
                    // rebuilt only if viewModel returns a different object.
                    val actionsChanged = composer.changedInstance(memberActions)
                    var cachedRowClick = composer.rememberedValue()
                    if (actionsChanged || cachedRowClick === Composer.Empty) {
                        cachedRowClick = OperateUserUiHandler(memberActions)
                        composer.updateRememberedValue(cachedRowClick)
                    }
                    (@Composable { UserInfoRow(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier.fillMaxWidth().sheetDecoration(
                            (composer.consume(appColors) as AppColors).mediumRound,
                        ),
                        suffix = true,
                        onRowClick = cachedRowClick as Function1<*, *>,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 10 follows kind 9 for VideoUserOperationScope, but also reads the room title
            // from the app dependencies and folds it into the creation callback.
            10 -> {
                val usb = p1 as VideoUserOperationScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or
                        if (if ((intValue and 8) == 0) composer.changed(usb) else composer.changedInstance(usb)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1884466460, intValue, -1,
                            "live.group.video.nav.destinations.userOperation.<anonymous> (UserOperationDialog.kt:26)"
                        )
                    }
                    // The room title is read on every run, and because it is one of the keys
                    // below, a new title rebuilds the creation callback.
                    val roomTitle =
                        (composer.consume(CompositionLocals.appDependencies) as AppDependencies).roomState.state.title
                    val callbackChanged =
                        ((intValue and 0xe) == 4 || (intValue and 8) != 0 && composer.changedInstance(usb)) or
                            composer.changed(roomTitle) or composer.changed(nodeFactory)
                    var cachedCallback = composer.rememberedValue()
                    if (callbackChanged || cachedCallback === Composer.Empty) {
                        // DispatchingLambda2 takes the scope, the room title and nodeFactory, with
                        // trailing number 5.
                        cachedCallback = DispatchingLambda2(usb, roomTitle, nodeFactory, 5)
                        composer.updateRememberedValue(cachedCallback)
                    }
                    val creationCallback = cachedCallback as Function1<*, *>
                    val lifecycleOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
                    if (lifecycleOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = (@Composable { rememberHiltViewModelFactory(
                        lifecycleOwner.defaultViewModelProviderFactory
                    ) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
                    val extras = lifecycleOwner.defaultViewModelCreationExtras.withCreationCallback(
                        creationCallback as (Any?) -> ViewModel
                    )
                    val memberActions =
                        (@Composable { viewModel(GroupMemberActions::class, lifecycleOwner, null, factory, extras) } as (Composer, Int) -> GroupMemberActions)(composer, 0)
                    val title = URLDecoder.decode(usb.encodedTitle, "utf-8")
                    val subtitle = usb.subtitle
                    val actionsChanged = composer.changedInstance(memberActions)
                    var cachedRowClick = composer.rememberedValue()
                    if (actionsChanged || cachedRowClick === Composer.Empty) {
                        cachedRowClick = OperateUserUiHandler(memberActions)
                        composer.updateRememberedValue(cachedRowClick)
                    }
                    (@Composable { UserInfoRow(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier.fillMaxWidth().sheetDecoration(
                            (composer.consume(appColors) as AppColors).mediumRound,
                        ),
                        suffix = true,
                        onRowClick = cachedRowClick as Function1<*, *>,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 follows kind 9 for UserOperationScope with three differences: the title is
            // used without URL decoding, the row modifier is built before the row call, and suffix
            // is false rather than true.
            11 -> {
                val r = p1 as UserOperationScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or
                        if (if ((intValue and 8) == 0) composer.changed(r) else composer.changedInstance(r)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -928130817, intValue, -1,
                            "live.user.nav.destination.base.userOperation.<anonymous> (UserOperationDialog.kt:26)"
                        )
                    }
                    val callbackChanged =
                        ((intValue and 0xe) == 4 || (intValue and 8) != 0 && composer.changedInstance(r)) or
                            composer.changed(nodeFactory)
                    var cachedCallback = composer.rememberedValue()
                    if (callbackChanged || cachedCallback === Composer.Empty) {
                        cachedCallback = LambdaDispatcher4(r, nodeFactory, 6)
                        composer.updateRememberedValue(cachedCallback)
                    }
                    val creationCallback = cachedCallback as Function1<*, *>
                    val lifecycleOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
                    if (lifecycleOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = (@Composable { rememberHiltViewModelFactory(
                        lifecycleOwner.defaultViewModelProviderFactory
                    ) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
                    val extras = lifecycleOwner.defaultViewModelCreationExtras.withCreationCallback(
                        creationCallback as (Any?) -> ViewModel
                    )
                    val memberActions =
                        (@Composable { viewModel(GroupMemberActions::class, lifecycleOwner, null, factory, extras) } as (Composer, Int) -> GroupMemberActions)(composer, 0)
                    // Without decoding, an encoded title such as "a%20b" is shown with its percent
                    // escape unchanged.
                    val title = r.encodedTitle
                    val subtitle = r.subtitle
                    val actionsChanged = composer.changedInstance(memberActions)
                    var cachedRowClick = composer.rememberedValue()
                    if (actionsChanged || cachedRowClick === Composer.Empty) {
                        cachedRowClick = OperateUserUiHandler(memberActions)
                        composer.updateRememberedValue(cachedRowClick)
                    }
                    val mod = Modifier.fillMaxWidth().sheetDecoration(
                        (composer.consume(appColors) as AppColors).mediumRound,
                    )
                    (@Composable { UserInfoRow(
                        title = title,
                        subtitle = subtitle,
                        modifier = mod,
                        suffix = false,
                        onRowClick = cachedRowClick as Function1<*, *>,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12 is kind 9 for AudioUserOperationScope, with LambdaDispatcher4 number 7 and
            // its own trace key.
            12 -> {
                val h = p1 as AudioUserOperationScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or
                        if (if ((intValue and 8) == 0) composer.changed(h) else composer.changedInstance(h)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -662613736, intValue, -1,
                            "live.group.audio.nav3.destination.base.userOperation.<anonymous> (UserOperationDialog.kt:26)"
                        )
                    }
                    val callbackChanged =
                        ((intValue and 0xe) == 4 || (intValue and 8) != 0 && composer.changedInstance(h)) or
                            composer.changed(nodeFactory)
                    var cachedCallback = composer.rememberedValue()
                    if (callbackChanged || cachedCallback === Composer.Empty) {
                        cachedCallback = LambdaDispatcher4(h, nodeFactory, 7)
                        composer.updateRememberedValue(cachedCallback)
                    }
                    val creationCallback = cachedCallback as Function1<*, *>
                    val lifecycleOwner = (@Composable { LocalViewModelStoreOwner.current } as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
                    if (lifecycleOwner == null) {
                        Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = (@Composable { rememberHiltViewModelFactory(
                        lifecycleOwner.defaultViewModelProviderFactory
                    ) } as (Composer, Int) -> ViewModelProvider.Factory)(composer, 0)
                    val extras = lifecycleOwner.defaultViewModelCreationExtras.withCreationCallback(
                        creationCallback as (Any?) -> ViewModel
                    )
                    val memberActions =
                        (@Composable { viewModel(GroupMemberActions::class, lifecycleOwner, null, factory, extras) } as (Composer, Int) -> GroupMemberActions)(composer, 0)
                    val title = URLDecoder.decode(h.encodedTitle, "utf-8")
                    val subtitle = h.subtitle
                    val actionsChanged = composer.changedInstance(memberActions)
                    var cachedRowClick = composer.rememberedValue()
                    if (actionsChanged || cachedRowClick === Composer.Empty) {
                        cachedRowClick = OperateUserUiHandler(memberActions)
                        composer.updateRememberedValue(cachedRowClick)
                    }
                    (@Composable { UserInfoRow(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier.fillMaxWidth().sheetDecoration(
                            (composer.consume(appColors) as AppColors).mediumRound,
                        ),
                        suffix = true,
                        onRowClick = cachedRowClick as Function1<*, *>,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 13 shows the room VIP dialog with a close icon; kind 14 and the else branch
            // show the same dialog with showCloseIcon false. In all three, nodeFactory is the
            // first argument and the second is null.
            13 -> {
                val close = p1 as ViewStateClose
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1790521890, intValue, -1,
                            "live.group.video.nav.destinations.vip.vipDialog.<anonymous> (VipDialog.kt:22)"
                        )
                    }
                    val shardViewModels =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    // Every dialog field comes from roomState.state, read inside the dialog call:
                    // title as title, subtitle as roomId and note as freetimeId.
                    val vipDialogs = shardViewModels.roomState
                    (@Composable { VipDialogs.roomVipDialog(
                        nodeFactory, null,
                        title = vipDialogs.state.title,
                        roomId = vipDialogs.state.subtitle,
                        freetimeId = vipDialogs.state.note,
                        showCloseIcon = true
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 14 takes an AudienceNavKey.VipDialog and is otherwise kind 13 without the close
            // icon.
            14 -> {
                val key = p1 as AudienceNavKey.VipDialog
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -990799786, intValue, -1,
                            "live.user.nav.destination.extension.audienceVipDialog.<anonymous> (VipDialog.kt:22)"
                        )
                    }
                    val shardViewModels =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    val vipDialogs = shardViewModels.roomState
                    (@Composable { VipDialogs.roomVipDialog(
                        nodeFactory, null,
                        title = vipDialogs.state.title,
                        roomId = vipDialogs.state.subtitle,
                        freetimeId = vipDialogs.state.note,
                        showCloseIcon = false
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every kind not matched above lands here, including 15 and all negative bytes,
                // and shows the VIP dialog without a close icon; p1 must then be a
                // NavRouteRefresh, or the cast throws.
                val w = p1 as NavRouteRefresh
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -68141001, intValue, -1,
                            "live.group.radio.nav3.destinations.vip.vipDialog.<anonymous> (VipDialog.kt:22)"
                        )
                    }
                    val shardViewModels =
                        composer.consume(CompositionLocals.appDependencies) as AppDependencies
                    val vipDialogs = shardViewModels.roomState
                    (@Composable { VipDialogs.roomVipDialog(
                        nodeFactory, null,
                        title = vipDialogs.state.title,
                        roomId = vipDialogs.state.subtitle,
                        freetimeId = vipDialogs.state.note,
                        showCloseIcon = false
                    ) } as (Composer, Int) -> Unit)(composer, 0)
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
