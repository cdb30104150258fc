@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R
import com.tencent.rtmp.ui.TXCloudVideoView

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several small composable bodies and callbacks merged into one class; [__dispatchId] selects the body that runs.
 */
class DispatchLambda11(val first: Any?, val second: Any?, val __dispatchId: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Picks the body by __dispatchId, and each branch casts first, second, p1 and p2 to the types
     * that branch needs. A mismatch throws ClassCastException. Any id without its own branch,
     * negative values included, runs the final else body. The composable bodies take the Composer
     * and its changed flags as p1 and p2.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.__dispatchId.toInt()) {
        0 -> throw UnsupportedOperationException("AnchoredDraggableKt.f")
        1 -> throw UnsupportedOperationException("BasicTooltipKt.h")
        3 -> throw UnsupportedOperationException("BottomNavigationKt.k")
        4 -> throw UnsupportedOperationException("BottomSheetScaffoldKt.d")
        6 -> {
            val elements = this.first as Array<CoroutineContext?>
            val index = this.second as Ref.IntRef
            val element = p2 as CoroutineContext.Element
            // Post-increment writes at the current index and advances it for the next element. The
            // caller must size the array to the element count and start index at 0. One extra
            // element throws ArrayIndexOutOfBoundsException. p1 is not read.
            elements[index.element++] = element
            Unit
        }

        9 -> throw UnsupportedOperationException("ComposeViewAdapter.i")
        10 -> {
            val dragState = this.first as SpringDragState
            val scope = this.second as PointerInputScope
            // p1 is ignored. The drag callback gets the pointer scope's current size with the
            // offset, so it can relate the drag to the area being dragged in.
            val offset = p2 as Offset
            dragState.onDrag.invoke(dragState, scope.size, offset)
            Unit
        }

        11 -> throw UnsupportedOperationException("DefaultTextContextMenuDropdownProvider_androidKt.f")
        12 -> throw UnsupportedOperationException("DialogScene.a")
        16 -> throw UnsupportedOperationException("FloatingActionButtonKt.g")
        17 -> {
            val onShare = this.first as Function1<Any?, Unit>
            val activity = this.second as Activity
            val target = p1 as String
            val channel = p2 as ShareChannel
            // The channel and target from the share sheet are bundled with the activity into one
            // request before it is handed to onShare.
            onShare.invoke(ShareRequest(activity, target, channel))
            Unit
        }

        20 -> throw UnsupportedOperationException("GapComposerKt.b")
        24 -> throw UnsupportedOperationException("LazyGridDslKt.e")
        25 -> throw UnsupportedOperationException("LinkComposer.e")
        28 -> {
            val liveRoomManager = this.first as LiveRoomManager
            val audienceEngine = this.second as AudienceEngine
            val scaleMode = p1 as VideoScaleMode
            val view = p2 as TXCloudVideoView
            // Both ids are read from the current room state at the moment of the call, not
            // captured earlier.
            val userId = liveRoomManager.liveUser.current().id
            val streamId = liveRoomManager.roomInfo.current().id
            // The view is only updated when the user id is non-empty. The stream id is passed as
            // it is.
            if (userId.length > 0) {
                audienceEngine.updateLiveView(userId, streamId, scaleMode, view)
            }
            Unit
        }

        // The rest are composable bodies: the body runs with the Composer unless the low two bits
        // of the flags are exactly binary 10, the only case where the composer may skip it.
        else -> (@Composable { Content() } as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        when (this.__dispatchId.toInt()) {
            2 -> {
                // BlacklistItemComponent's avatar: a debounced tap (one a second) hands the user on.
                val user = this.first as UserProfile
                val onAction = this.second as Function1<Any?, Unit>
                AvatarImage(
                    url = user.avatar,
                    modifier = Modifier.composed(factory = ClickDebounceModifier(true, null, null, 1000L, onAction, user) as @Composable Modifier.() -> Modifier),
                    size = 52.dp,
                )
            }

            5 -> {
                // UserCardTopActions' more button, which opens the card's tooltip.
                val coroutineScope = this.first as CoroutineScope
                val tooltipState = this.second as TooltipState
                // The remembered callback is rebuilt when either the scope or the tooltip state is
                // a different instance. A callback holding the old pair would act on a stale
                // tooltip.
                val onMore = remember(coroutineScope, tooltipState) { UserCardMoreAction(coroutineScope, tooltipState, 1) }
                ResourceImageButton(
                    R.drawable.ic_more,
                    Modifier.size(36.dp).background(Color(0xFF333333), CircleShape),
                    colorFilter = ColorFilter.tint(Color.White),
                    contentScale = ContentScale.Inside,
                    onClick = onMore,
                )
            }

            7 -> {
                val hrState = this.first as PkDialogContentState
                val onDismiss = this.second as Function1<Any?, Unit>
                // Caps the dialog at 75% of the available height. For example, an 800dp maximum
                // gives at most 600dp.
                PreparePkDialog(hrState, Modifier.fillMaxWidth().fillMaxHeight(0.75f), onDismiss)
            }

            8 -> {
                // The audience's rocket dialog (UserRocketViewModel's two states). Both values are
                // read inside this body, so a change to either state recomposes only this part.
                val stateRocketUser = this.first as State<RocketUser>
                val stateRocketInfo = this.second as State<RocketInfo>
                AnchorRocketDialog(stateRocketUser.value)
            }

            13 -> {
                // DisclaimerDialog's page: the disclaimer loaded from its address, shown once read.
                val urlState = this.first as MutableState<Any?>
                val htmlContentState = this.second as MutableState<Any?>
                val context: Context = LocalContext.current
                // Remembered without a key, so the content state outlives recompositions and
                // starts as an empty string until the load coroutine writes to it.
                val contentState = remember { mutableStateOf("") }
                // Keyed on Unit, so the effect starts once when this body enters composition.
                LaunchedEffect(Unit) { UrlLoadCoroutine(context, contentState)() }
                // Remembered without a key, so this callback keeps the first urlState and
                // htmlContentState it captured for as long as the slot lives.
                val onClose = remember { DispatchingLambda(urlState, htmlContentState, 16) }
                searchBarPlaceholderComponent(
                    { onClose() },
                    Modifier.fillMaxSize().background(Color.White).padding(vertical = 20.dp),
                    contentState.value,
                )
            }

            14 -> {
                val onPrize = this.first as Function1<Any?, Unit>
                val stateDrawPrizeState = this.second as State<DrawPrizeState>
                // Reads the current state value on every run, so the page follows state updates.
                DrawPrizePageContent(stateDrawPrizeState.value, Modifier.fillMaxSize(), onPrize)
            }

            15 -> {
                // FamousScreenContent's title bar: the back button and the page's actions.
                val onBack = this.first as Function1<Any?, Unit>
                val profileState = this.second as ProfileState
                CenterAlignedTopAppBar(
                    title = FamousScreenSingletons.title,
                    navigationIcon = {
                        // Padding comes before size, so the icon stays 24dp with a 12dp gap.
                        ResourceImageButton(
                            R.drawable.ic_back,
                            Modifier.padding(start = 12.dp).size(24.dp),
                            colorFilter = ColorFilter.tint(Color.White),
                            contentScale = ContentScale.Fit,
                            onClick = { onBack(null) },
                        )
                    },
                    actions = ComposeLambdaDispatcher2(profileState, 16) as @Composable RowScope.() -> Unit,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            }

            18 -> {
                val posterUiState = this.first as PosterUiState
                val onDismiss = this.second as @Composable () -> Unit
                // Only the poster is taken from the UI state. The rest of the state is not passed
                // down.
                SharePosterDialogs(posterUiState.content, onDismiss)
            }

            19 -> {
                // GambleManager's room indicator: the activity's rule text.
                val gambleManager = this.first as RewardEventManager
                val onClick = this.second as Function0<Unit>
                val activityRuleValue = gambleManager.activityRule.value as String
                // An empty rule text is shown as the placeholder "......" instead of an empty
                // label.
                val activityRuleValue2: String = if (activityRuleValue.length == 0) "......" else activityRuleValue
                // Uses equality rather than identity, so an equal but different manager keeps the
                // old toggle callback.
                val onToggle = remember(gambleManager) { ActionDispatcher8(gambleManager, 3) as Function0<Unit> }
                // The click callback depends on both the manager and onClick, and is rebuilt if
                // either differs.
                val onIndicatorClick = remember(gambleManager, onClick) { ActionDispatchLambda(gambleManager, onClick, 0) as Function0<Unit> }
                GambleRoomText(activityRuleValue2, null, onToggle, onIndicatorClick)
            }

            21 -> GuildSearchBar(this.first as GuildSelectorState, this.second as State<TextFieldState2>)

            22 -> {
                val guildSelectorState = this.first as GuildSelectorState
                val onEvent = this.second as Function1<Any?, Unit>
                // The state is collected with the lifecycle-aware collector, so updates are only
                // observed while the lifecycle is at least started.
                SettingsScreen(
                    guildSelectorState.uiState.collectAsStateWithLifecycle().value as GuildListState,
                    Modifier.fillMaxWidth(),
                    onEvent,
                )
            }

            23 -> {
                // LastDayDialog: yesterday's top three, faded and scaled in.
                val rewardList = this.first as ItemList
                val onItemClick = this.second as Function1<Any?, Unit>
                // Two independent animatables, both starting at 0. They are remembered without
                // keys, so their progress survives recomposition.
                val firstAnimatable = remember { Animatable(0.0f) }
                val secondAnimatable = remember { Animatable(0.0f) }
                // Runs once on entry, because the key is Unit. The animation is not replayed on
                // recomposition.
                LaunchedEffect(Unit) {
                    launch { firstAnimatable.animateTo(1.0f) }
                    secondAnimatable.animateTo(1.0f)
                }
                // The width drives the height at a 1.6 ratio, and the graphics layer is applied
                // before the clip, so the animated transform is drawn inside the rounded shape.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.6f)
                        .graphicsLayer {
                            alpha = firstAnimatable.value
                            scaleX = secondAnimatable.value
                            scaleY = secondAnimatable.value
                        }
                        .clip(ThemeLocals.LocalShapes.current.mediumRound),
                ) {
                    // Places the title at the top and the grid at the bottom, centred.
                    Column(Modifier.fillMaxSize(), Arrangement.SpaceBetween, Alignment.CenterHorizontally) {
                        Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                            TextComposable("昨日前三", style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                        }
                        RewardGrid(rewardList, { onItemClick(it) }, Modifier.fillMaxWidth())
                    }
                }
            }

            26 -> {
                // pkLinkingDialog's sheet: 70% of the height, white in the theme's rounded shape.
                val onStartLinking = this.first as Function1<Any?, Unit>
                val onDismiss = this.second as Function0<Unit>
                // The start callback hands the action on, then closes the sheet.
                val onStart = remember(onStartLinking, onDismiss) { { action: Any? -> onStartLinking(action); onDismiss() } }
                LinkingDialogs.showLinkingDialog(
                    onDismiss,
                    onStart,
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.7f)
                        .background(Color.White, ThemeLocals.LocalShapes.current.mediumRound),
                    currentComposer,
                    0,
                )
            }

            27 -> GuildSearchBar(this.first as ListViewModel, this.second as State<TextFieldState2>)

            else -> {
                // The login home's phone binding page.
                val loginViewModel = this.first as LoginViewModel
                val state = this.second as State<BindPhoneState>
                // Each of the three callbacks is keyed by equality on the same view model.
                val onPhoneChange = remember(loginViewModel) { { text: String -> loginViewModel.uiState.value.phoneField.updateText(text) } }
                val onCodeChange = remember(loginViewModel) { { text: String -> loginViewModel.onEvent(LoginEvent.SmsCodeChanged(text)) } }
                val onBindClick = remember(loginViewModel) { { _: String -> loginViewModel.onEvent(LoginEvent.Login) } }
                BindPhonePage(state.value, onPhoneChange, onCodeChange, onBindClick)
            }
        }
    }
}

/**
 * The guild list's search bar (UnionListRoot, kinds 21 and 27): typed text goes to [viewModel] (DispatchLambda4 kind
 * 8), the clear button empties it.
 */
@Composable
private fun GuildSearchBar(viewModel: ListViewModel, stateTextFieldState: State<TextFieldState2>) {
    val onValueChange = remember(viewModel) { DispatchLambda4(viewModel, 8) as (String) -> Unit }
    SearchBarComponent(
        stateTextFieldState.value,
        onValueChange,
        Modifier.padding(horizontal = 12.dp),
        shape = CircleShape,
        // The search runs as the text changes, so the keyboard's search key adds nothing.
        onSearch = {},
        onClear = remember(viewModel) { { viewModel.dispatch(TextInputEvent("")) } },
    )
}
