/*
 * Supplies one piece of composable UI, chosen by a numeric kind, behind a plain three-argument
 * function, so it can be stored and called where an untyped function is expected. A caller invokes
 * it with an argument, the current composer and change flags. invoke forwards these to the private
 * content lambda, which runs Content, which dispatches on kind to one render function. Every
 * render function passes the single onAction callback into what it draws, as a click, confirm,
 * dismiss or navigation handler. Many kinds also obtain a Hilt view model, collect its flows with
 * lifecycle awareness and hand the current values to a screen component.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R
import androidx.compose.material3.Text

// Composable content shared by many screens; [kind] selects which one is shown,
// [onAction] is the callback handed to it.
class ComposeLambdaHolder2(
    val onAction: () -> Unit,
    val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind to 10, so an instance built with only a callback renders the follow/fan button
     * and expects invoke's first argument to be a Boolean.
     */
    constructor(onAction: () -> Unit) : this(onAction, 10)

    /**
     * Built once per instance; it only passes its single argument on to Content, which reads kind
     * from this instance.
     */
    private val content: @Composable (Any?) -> Unit = { arg -> Content(arg) }

    /**
     * Expects b to be the Composer and c the Int change flags; any other types make the casts
     * throw ClassCastException before anything is drawn. The first argument is forwarded untouched
     * and becomes Content's arg.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        // A compiled composable lambda takes the composer and the change flags as extra arguments.
        content.uncheckedFunction<(Any?, Composer, Int) -> Unit>().invoke(a, b as Composer, c as Int)
        // The implemented function type declares an Any? result, so Unit is returned explicitly.
        return Unit
    }

    /**
     * Maps kind to a render function. Values 0 to 28 each pick one screen, and any other byte
     * value, including negatives, falls to renderDeferred. Kinds 6 to 14 and 21 to 26 cast arg to
     * a specific type, so the caller must pass a matching non-null value there, or the cast
     * throws. For the remaining kinds arg is ignored and may be null.
     */
    @Composable
    private fun Content(arg: Any?) {
        when (kind.toInt()) {
            0 -> renderBuyButton()
            1 -> renderClearDialog()
            2 -> renderRadioCovers()
            3 -> renderVideoCovers()
            4 -> renderAudioCovers()
            5 -> renderCustomCharge()
            6 -> renderRadioGallery(arg as RadioGalleryRoute)
            7 -> renderVideoGallery(arg as VideoGalleryRoute)
            8 -> renderUserGallery(arg as UserGalleryRoute)
            9 -> renderAudioGallery(arg as AudioGalleryRoute)
            10 -> renderFollowAndFan(arg as Boolean)
            11 -> renderRadioImDialog(arg as RadioImDialogItem)
            12 -> renderVideoImDialog(arg as VideoImDialogItem)
            13 -> renderUserImDialog(arg as UserImDialogItem)
            14 -> renderAudioImDialog(arg as AudioImDialogItem)
            15 -> renderRadioImDialogHost()
            16 -> renderVideoImDialogHost()
            17 -> renderUserImDialogHost()
            18 -> renderAudioImDialogHost()
            19 -> renderScreenTitle()
            20 -> renderLinkingDialog()
            21 -> renderRadioLiveChat(arg as RadioLiveChatRoute)
            22 -> renderVideoLiveChat(arg as VideoLiveChatRoute)
            23 -> renderUserLiveChat(arg as UserLiveChatRoute)
            24 -> renderAudioLiveChat(arg as AudioLiveChatRoute)
            // The grid item scope arrives as arg because renderMatisseItem needs it to build the
            // item's modifier.
            25 -> renderMatisseItem(arg as LazyGridItemScope)
            26 -> renderSetRoomPrice(arg as SetRoomPriceRoute)
            27 -> renderSetPlaybill()
            28 -> renderSetRoomInfo()
            else -> renderDeferred()
        }
    }

    // ── Buy button paid with point coins
    @Composable
    private fun renderBuyButton() {
        val modifier = Modifier.fillMaxWidth()
        // The inner lookup supplies the currency name that fills the placeholder of the outer
        // buy-with-currency string.
        val text = stringResource(R.string.shop_buy_with_currency, stringResource(R.string.point_coin))
        // onAction becomes the button's click handler unchanged.
        BuyOptionButton(
            iconRes = R.drawable.ic_coin_point,
            onClick = onAction,
            modifier = modifier,
            text = text,
        )
    }

    // ── Clear dialog of the audio room
    @Composable
    private fun renderClearDialog() {
        // The room is read from the ChatStateKey composition local of the surrounding tree.
        val room = ChatStateKey.LocalRoom.current
        // This scope belongs to the composition, so coroutines launched through it are cancelled
        // when the dialog leaves composition.
        val scope = rememberCoroutineScope()
        // Keyed on scope, room and onAction, so a new confirm action is built only when one of
        // them changes. It bundles all three for the dialog's confirm handler.
        val onConfirm = remember(scope, room, onAction) { ScopedRoomAction(scope, room, onAction, 14) }
        ClearDialog(onConfirm)
    }

    // ── Anchor cover dialogs
    @Composable
    private fun renderRadioCovers() {
        // hiltViewModel without a key is scoped to the nearest view model store owner, so the
        // three cover kinds would get the same CoverViewModel instance when shown under one owner.
        val viewModel = hiltViewModel<CoverViewModel>()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; while
        // stopped, the dialog keeps the last value.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val pickerState = rememberPickerState()
        // Reading value here subscribes this composable, so it recomposes on each new UI state.
        val value = uiState.value
        // Keyed on the view model, so CoverDialog gets the same handler instance across
        // recompositions.
        val onIntent = remember(viewModel) { RadioCoverIntentHandler(viewModel) }
        // The third argument is passed as null, and onAction goes in last.
        CoverDialog(pickerState, value, null, onIntent, onAction)
    }

    /**
     * Same flow as renderRadioCovers; only the intent handler type differs.
     */
    @Composable
    private fun renderVideoCovers() {
        val viewModel = hiltViewModel<CoverViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val pickerState = rememberPickerState()
        val value = uiState.value
        val onIntent = remember(viewModel) { VideoCoverIntentHandler(viewModel) }
        CoverDialog(pickerState, value, null, onIntent, onAction)
    }

    /**
     * Same flow as renderRadioCovers; only the intent handler type differs.
     */
    @Composable
    private fun renderAudioCovers() {
        val viewModel = hiltViewModel<CoverViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val pickerState = rememberPickerState()
        val value = uiState.value
        val onIntent = remember(viewModel) { AudioCoverIntentHandler(viewModel) }
        CoverDialog(pickerState, value, null, onIntent, onAction)
    }

    // ── Custom charge grid item
    @Composable
    private fun renderCustomCharge() {
        // The button gets onAction and a null second argument.
        CustomChargeButton(onAction, null)
    }

    // ── Gallery dialogs
    @Composable
    private fun renderRadioGallery(route: RadioGalleryRoute) {
        // The callback carries the route into the assisted view model factory. Hilt uses it only
        // when the view model is first created, so a later route change does not rebuild a view
        // model that already exists.
        val callback = remember(route) { GalleryViewModelCallback(route, 17) }
        val viewModel = hiltViewModel<GalleryViewModel, GalleryViewModel.Factory>(creationCallback = callback)
        // The navigation action comes from the ChatStateKey composition local.
        val navigate = ChatStateKey.LocalNavigate.current
        // The state, selection and folder flows are collected separately, so each updates on its
        // own.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val selection = viewModel.selection.collectAsStateWithLifecycle()
        val folders = viewModel.folders.collectAsStateWithLifecycle()
        // The full-size Box's click modifier receives onAction, the view model and the collected
        // UI state holder, so it can read the latest state when a tap arrives.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .composed(factory = RadioGalleryOutsideClick(true, null, null, 1000L, onAction, viewModel, uiState)),
        ) {
            // Remembered inside the Box scope, keyed on the view model, so the panel keeps one
            // intent handler.
            val onIntent = remember(viewModel) { RadioGalleryIntentHandler(viewModel) }
            // The panel carries its own click modifier built with NoOpCallbacks.empty in place of
            // onAction. align works because this is built inside the Box content.
            // fillMaxHeight(0.78f) gives 78% of the available height, e.g. 780 px of a 1000 px
            // box. clip comes before background and paint, so both are cut to the theme's
            // extraLarge shape. The decoration is painted over the solid color, scaled to the
            // panel width and anchored at the top.
            val panelModifier = Modifier
                .composed(factory = RadioGalleryPanelClick(true, null, null, 1000L, NoOpCallbacks.empty))
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.78f)
                .clip(ResourceTokens.LocalShapes.current.extraLarge)
                .background(Color(0xFF0A0E16))
                .paint(
                    painterResource(R.drawable.gallery_bg_decoration),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            // The trailing constant is the only difference between the four gallery kinds here: 0
            // radio, 1 video, 2 user, 3 audio.
            val onNavigate = remember(navigate, onAction) { GalleryNavigateAction(navigate, onAction, 0) }
            // The values are read inside the Box content, so a change recomposes this scope.
            GalleryPanel(uiState.value, selection.value, folders.value, panelModifier, onIntent, onNavigate)
        }
    }

    /**
     * Same structure as renderRadioGallery, with the video callback constant, the video click
     * modifier and intent handler types, and 1 for GalleryNavigateAction.
     */
    @Composable
    private fun renderVideoGallery(route: VideoGalleryRoute) {
        val callback = remember(route) { GalleryViewModelCallback(route, 18) }
        val viewModel = hiltViewModel<GalleryViewModel, GalleryViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val selection = viewModel.selection.collectAsStateWithLifecycle()
        val folders = viewModel.folders.collectAsStateWithLifecycle()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .composed(factory = VideoGalleryOutsideClick(true, null, null, 1000L, onAction, viewModel, uiState)),
        ) {
            val onIntent = remember(viewModel) { VideoGalleryIntentHandler(viewModel) }
            val panelModifier = Modifier
                .composed(factory = VideoGalleryPanelClick(true, null, null, 1000L, NoOpCallbacks.empty))
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.78f)
                .clip(ResourceTokens.LocalShapes.current.extraLarge)
                .background(Color(0xFF0A0E16))
                .paint(
                    painterResource(R.drawable.gallery_bg_decoration),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            val onNavigate = remember(navigate, onAction) { GalleryNavigateAction(navigate, onAction, 1) }
            GalleryPanel(uiState.value, selection.value, folders.value, panelModifier, onIntent, onNavigate)
        }
    }

    /**
     * Same structure as renderRadioGallery, with the user callback constant, the user click
     * modifier and intent handler types, and 2 for GalleryNavigateAction.
     */
    @Composable
    private fun renderUserGallery(route: UserGalleryRoute) {
        val callback = remember(route) { GalleryViewModelCallback(route, 19) }
        val viewModel = hiltViewModel<GalleryViewModel, GalleryViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val selection = viewModel.selection.collectAsStateWithLifecycle()
        val folders = viewModel.folders.collectAsStateWithLifecycle()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .composed(factory = UserGalleryOutsideClick(true, null, null, 1000L, onAction, viewModel, uiState)),
        ) {
            val onIntent = remember(viewModel) { UserGalleryIntentHandler(viewModel) }
            val panelModifier = Modifier
                .composed(factory = UserGalleryPanelClick(true, null, null, 1000L, NoOpCallbacks.empty))
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.78f)
                .clip(ResourceTokens.LocalShapes.current.extraLarge)
                .background(Color(0xFF0A0E16))
                .paint(
                    painterResource(R.drawable.gallery_bg_decoration),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            val onNavigate = remember(navigate, onAction) { GalleryNavigateAction(navigate, onAction, 2) }
            GalleryPanel(uiState.value, selection.value, folders.value, panelModifier, onIntent, onNavigate)
        }
    }

    /**
     * Same structure as renderRadioGallery, with the audio callback constant, the audio click
     * modifier and intent handler types, and 3 for GalleryNavigateAction.
     */
    @Composable
    private fun renderAudioGallery(route: AudioGalleryRoute) {
        val callback = remember(route) { GalleryViewModelCallback(route, 20) }
        val viewModel = hiltViewModel<GalleryViewModel, GalleryViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val selection = viewModel.selection.collectAsStateWithLifecycle()
        val folders = viewModel.folders.collectAsStateWithLifecycle()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .composed(factory = AudioGalleryOutsideClick(true, null, null, 1000L, onAction, viewModel, uiState)),
        ) {
            val onIntent = remember(viewModel) { AudioGalleryIntentHandler(viewModel) }
            val panelModifier = Modifier
                .composed(factory = AudioGalleryPanelClick(true, null, null, 1000L, NoOpCallbacks.empty))
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.78f)
                .clip(ResourceTokens.LocalShapes.current.extraLarge)
                .background(Color(0xFF0A0E16))
                .paint(
                    painterResource(R.drawable.gallery_bg_decoration),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            val onNavigate = remember(navigate, onAction) { GalleryNavigateAction(navigate, onAction, 3) }
            GalleryPanel(uiState.value, selection.value, folders.value, panelModifier, onIntent, onNavigate)
        }
    }

    // ── Follow button in the audio room header:
    //  - following → fan badge image
    //  - not following → red round "关注" button
    @Composable
    private fun renderFollowAndFan(following: Boolean) {
        // Both branches are 43×30 dp and both call onAction on click, so the header keeps its
        // layout when the follow state flips.
        if (following) {
            ResourceImageButton(
                R.drawable.audio_ic_fanbase,
                Modifier.size(43.dp, 30.dp),
                onClick = onAction,
            )
        } else {
            // The background with CircleShape comes before the click modifier. On a 43×30 dp box,
            // CircleShape gives fully rounded ends rather than a circle.
            Box(
                modifier = Modifier
                    .size(43.dp, 30.dp)
                    .background(Color.Red, CircleShape)
                    .composed(factory = FollowButtonClick(true, null, null, 1000L, onAction)),
                contentAlignment = Alignment.Center
            ) {
                // The label is a fixed literal, not a string resource, so it does not follow the
                // device language.
                Text("关注", style = TextStyle(color = Color.White, fontSize = 14.sp))
            }
        }
    }

    // ── IM dialogs opened on a conversation
    @Composable
    private fun renderAudioImDialog(item: AudioImDialogItem) {
        // The host opens directly on a conversation page built from the item's target id and name.
        // fillMaxHeight(0.7f) limits it to 70% of the available height.
        ImDialogHost(
            ImDialogPage(item.targetId, item.targetName),
            Modifier.fillMaxWidth().fillMaxHeight(0.7f),
            onAction,
        )
    }

    /**
     * Identical to renderAudioImDialog; only the item type differs.
     */
    @Composable
    private fun renderRadioImDialog(item: RadioImDialogItem) {
        ImDialogHost(
            ImDialogPage(item.targetId, item.targetName),
            Modifier.fillMaxWidth().fillMaxHeight(0.7f),
            onAction,
        )
    }

    /**
     * Identical to renderAudioImDialog; only the item type differs.
     */
    @Composable
    private fun renderVideoImDialog(item: VideoImDialogItem) {
        ImDialogHost(
            ImDialogPage(item.targetId, item.targetName),
            Modifier.fillMaxWidth().fillMaxHeight(0.7f),
            onAction,
        )
    }

    /**
     * Identical to renderAudioImDialog; only the item type differs.
     */
    @Composable
    private fun renderUserImDialog(item: UserImDialogItem) {
        ImDialogHost(
            ImDialogPage(item.targetId, item.targetName),
            Modifier.fillMaxWidth().fillMaxHeight(0.7f),
            onAction,
        )
    }

    // ── IM dialogs opened on the conversation list
    @Composable
    private fun renderAudioImDialogHost() {
        // Same size as the conversation-page variants, but the host starts on ImDialogListPage,
        // which takes no arguments.
        val modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f)
        ImDialogHost(ImDialogListPage, modifier, onAction)
    }

    /**
     * Identical to renderAudioImDialogHost.
     */
    @Composable
    private fun renderRadioImDialogHost() {
        val modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f)
        ImDialogHost(ImDialogListPage, modifier, onAction)
    }

    /**
     * Identical to renderAudioImDialogHost.
     */
    @Composable
    private fun renderVideoImDialogHost() {
        val modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f)
        ImDialogHost(ImDialogListPage, modifier, onAction)
    }

    /**
     * Identical to renderAudioImDialogHost.
     */
    @Composable
    private fun renderUserImDialogHost() {
        val modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f)
        ImDialogHost(ImDialogListPage, modifier, onAction)
    }

    // ── Icon button of the level screen title bar
    @Composable
    private fun renderScreenTitle() {
        // The icon drawn inside comes from LevelScreenComponents; this call only supplies the
        // click handler.
        IconButton(
            onClick = onAction,
            content = LevelScreenComponents.iconContent,
        )
    }

    // ── PK linking dialog: provides the room and InviteMode.LINK to its content
    @Composable
    private fun renderLinkingDialog() {
        // Room and navigate come from the CompositionLocalsKt2 locals, not the ChatStateKey locals
        // that several other dialogs here read.
        val room = CompositionLocalsKt2.LocalRoom.current
        val navigate = CompositionLocalsKt2.LocalNavigate.current
        // The provided values are visible only to composables inside content. roomId is read on
        // each recomposition, so a changed room id is provided again.
        CompositionLocalProvider(
            CompositionLocalsHolder.LocalInviteRoomId provides room.roomId,
            CompositionLocalsHolder.LocalInviteMode provides InviteMode.LINK,
            content = LinkingDialogContent(navigate, onAction, 26),
        )
    }

    // ── LiveChatDialog variants
    @Composable
    private fun renderAudioLiveChat(route: AudioLiveChatRoute) {
        // The route reaches the chat view model factory through this callback, which is used only
        // when the view model is first created.
        val callback = remember(route) { ChatViewModelCallback(route, 13) }
        val viewModel = hiltViewModel<BulletCommentViewModel, BulletCommentViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Remembered so one FocusRequester survives recomposition; the launched effect and the
        // dialog both receive this same instance.
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so the effect starts once when the dialog enters composition and is not
        // restarted by recomposition.
        LaunchedEffect(Unit, block = AudioChatFocusEffect(focusRequester, null))
        // panel and input are read from one state value, so the dialog never mixes two snapshots.
        val panel = uiState.value.panel
        val input = uiState.value.input
        // background comes before padding, so the white fill also covers the 16 dp padding.
        val modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
        val intentHandler = remember(viewModel) { LiveChatUiIntentHandler(viewModel) }
        // Keyed on the state holder rather than its value, so the action can read the current
        // state when it runs without being rebuilt on every update. The last constant is 3 here,
        // against 0 radio, 1 video and 2 user.
        val onNavigate = remember(uiState, navigate, onAction) { LiveChatNavigateAction(navigate, onAction, uiState, 3) }
        // false is the first argument for the audio, radio and video variants; only the user
        // variant passes true.
        LiveChatDialog(false, panel, input, modifier, focusRequester, intentHandler, onNavigate)
    }

    /**
     * Same as renderAudioLiveChat, except for the callback and navigate constants, the focus
     * effect type and the intent handler type.
     */
    @Composable
    private fun renderRadioLiveChat(route: RadioLiveChatRoute) {
        val callback = remember(route) { ChatViewModelCallback(route, 10) }
        val viewModel = hiltViewModel<BulletCommentViewModel, BulletCommentViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit, block = RadioChatFocusEffect(focusRequester, null))
        val panel = uiState.value.panel
        val input = uiState.value.input
        val modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
        val intentHandler = remember(viewModel) { RadioLiveChatUiIntentHandler(viewModel) }
        val onNavigate = remember(uiState, navigate, onAction) { LiveChatNavigateAction(navigate, onAction, uiState, 0) }
        LiveChatDialog(false, panel, input, modifier, focusRequester, intentHandler, onNavigate)
    }

    /**
     * Like the audio variant, with navigationBarsPadding added after the inner padding, so the
     * white area also reaches under the navigation bar.
     */
    @Composable
    private fun renderVideoLiveChat(route: VideoLiveChatRoute) {
        val callback = remember(route) { ChatViewModelCallback(route, 11) }
        val viewModel = hiltViewModel<BulletCommentViewModel, BulletCommentViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit, block = VideoChatFocusEffect(focusRequester, null))
        val panel = uiState.value.panel
        val input = uiState.value.input
        val modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .navigationBarsPadding()
        val intentHandler = remember(viewModel) { VideoLiveChatUiIntentHandler(viewModel) }
        val onNavigate = remember(uiState, navigate, onAction) { LiveChatNavigateAction(navigate, onAction, uiState, 1) }
        LiveChatDialog(false, panel, input, modifier, focusRequester, intentHandler, onNavigate)
    }

    /**
     * Starts with animateContentSize instead of fillMaxWidth, so the width follows the content and
     * size changes animate; it also passes true to LiveChatDialog.
     */
    @Composable
    private fun renderUserLiveChat(route: UserLiveChatRoute) {
        val callback = remember(route) { ChatViewModelCallback(route, 12) }
        val viewModel = hiltViewModel<BulletCommentViewModel, BulletCommentViewModel.Factory>(creationCallback = callback)
        val navigate = ChatStateKey.LocalNavigate.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit, block = UserChatFocusEffect(focusRequester, null))
        val panel = uiState.value.panel
        val input = uiState.value.input
        val modifier = Modifier
            .animateContentSize()
            .background(Color.White)
            .padding(16.dp)
        val intentHandler = remember(viewModel) { UserLiveChatUiIntentHandler(viewModel) }
        val onNavigate = remember(uiState, navigate, onAction) { LiveChatNavigateAction(navigate, onAction, uiState, 2) }
        LiveChatDialog(true, panel, input, modifier, focusRequester, intentHandler, onNavigate)
    }

    // ── Matisse media grid item
    @Composable
    private fun renderMatisseItem(scope: LazyGridItemScope) {
        // gridItemModifier builds the item modifier from the LazyGridItemScope; that scope is why
        // this kind needs arg.
        val modifier = gridItemModifier(Modifier, scope)
        ClickableGridItem(onAction, modifier)
    }

    // ── SetRoomPriceDialog
    @Composable
    private fun renderSetRoomPrice(route: SetRoomPriceRoute) {
        // The room, the route and onAction all go into the creation callback, which is keyed on
        // all three.
        val room = CompositionLocalsKt2.LocalRoom.current
        val callback = remember(route, room, onAction) { RoomPriceViewModelCallback(route, room, onAction, 23) }
        val vm = hiltViewModel<PaidRoomViewModel, PaidRoomViewModel.Factory>(creationCallback = callback)
        val state = vm.uiState.collectAsStateWithLifecycle()
        val accountState = vm.accountState.collectAsStateWithLifecycle()
        val value = state.value
        val account = accountState.value
        // sheetModifier wraps a full-width base that is 66% of the available height.
        // navigationBarsPadding is applied after it, so the inset sits inside whatever
        // sheetModifier produces.
        val modifier = sheetModifier(Modifier.fillMaxWidth().fillMaxHeight(0.66f), null, 0L, 15)
            .navigationBarsPadding()
        // Keyed on the view model, so the dialog keeps one intent handler.
        val onIntent = remember(vm) { RoomPriceIntentHandler(vm) }
        SetRoomPriceDialog(value, account, modifier, onIntent)
    }

    // ── SetPlaybill dialog
    @Composable
    private fun renderSetPlaybill() {
        // Named mediaSource, but read from the same ChatStateKey room local as the clear dialog;
        // it keys the factory callback.
        val mediaSource = ChatStateKey.LocalRoom.current
        val callback = remember(mediaSource) { ServiceFactoryHandler(mediaSource, 13) }
        val constantMapVm = hiltViewModel<ConstantMapperViewModel, ConstantMapperViewModel.Factory>(creationCallback = callback)
        val previewImageUri = constantMapVm.previewImageUri.collectAsStateWithLifecycle()
        val previewPicSize = constantMapVm.previewPicSize.collectAsStateWithLifecycle()
        val titleTextResetToken = constantMapVm.titleTextResetToken.collectAsStateWithLifecycle()
        val descTextResetToken = constantMapVm.descTextResetToken.collectAsStateWithLifecycle()

        // The keyboard controller, IME insets and density are read once here because both the back
        // handler and the outside-click modifier need them together with the view model.
        val focusController = LocalSoftwareKeyboardController.current
        val ime = WindowInsets.ime
        val density = LocalDensity.current

        // Keyed on onAction, the only outside value it captures. CollectEvents receives the view
        // model's event stream together with this handler.
        val onViewEvent = remember(onAction) { ServiceFactoryEffect(onAction, null) }
        CollectEvents(constantMapVm.events, onViewEvent)

        // Rebuilt when any of its four inputs changes, so back handling works with the current
        // insets, density and keyboard controller.
        val handler = remember(ime, density, focusController, constantMapVm) {
            SetPlaybillBack(ime, density, focusController, constantMapVm, 16)
        }
        // Enabled unconditionally, so while this dialog is composed a system back press goes to
        // the handler instead of the default back behavior.
        BackHandler(enabled = true, onBack = handler)

        // contentAlignment puts the panel at the bottom. The full-size Box's click modifier takes
        // the same four values as the back handler.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .composed(
                    factory = PlaybillOutsideClick(true, null, null, 1000L, ime, density, focusController, constantMapVm)
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The panel fills 60% of the available height. Its background uses the theme's large
            // shape and is drawn before navigationBarsPadding, so it extends under the navigation
            // bar.
            val innerModifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .composed(factory = PlaybillPanelClick(true, null, null, 1000L, NoOpCallbacks.empty))
                .background(Color(0xFFF6F6F6), ResourceTokens.LocalShapes.current.large)
                .navigationBarsPadding()

            // The three callbacks are each remembered per view model, so the body gets stable
            // instances across recompositions.
            ServiceFactoryBody(
                previewImageUri.value,
                previewPicSize.value,
                titleTextResetToken.value,
                descTextResetToken.value,
                innerModifier,
                remember(constantMapVm) { SetPlaybillBar(constantMapVm) },
                remember(constantMapVm) { SetPlaybillAction(constantMapVm) },
                remember(constantMapVm) { SetPlaybillDismiss(constantMapVm) },
            )
        }
    }

    // ── SetRoomInfo dialog
    @Composable
    private fun renderSetRoomInfo() {
        // Unlike the gallery, chat, price and playbill dialogs, this view model is obtained
        // without a creation callback.
        val viewModel = hiltViewModel<SetRoomInfoViewModel>()
        val context = LocalContext.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Panel currently shown, starts on INFO
        val sideEffectPanelType = remember { mutableStateOf(RoomInfoType.INFO) }

        // Keyed on onAction and context, the two outside values it captures.
        val handler = remember(onAction, context) {
            SetRoomInfoHandler(onAction, context, null)
        }
        CollectEvents(viewModel.events, handler)

        // height(350.dp) comes after the inset paddings, so 350 dp is the content height and the
        // insets add to it. imePadding skips the part already consumed by navigationBarsPadding,
        // so the box is 350 dp plus the larger of the two insets, e.g. 650 dp with a 300 dp
        // keyboard.
        Box(
            Modifier
                .fillMaxWidth()
                .background(AppColors.panelBackground, ResourceTokens.LocalShapes.current.medium)
                .navigationBarsPadding()
                .imePadding()
                .height(350.dp)
        ) {
            val title = uiState.value.title
            val notice = uiState.value.notice
            // Keyed on the view model, so the content gets one instance.
            val onBack = remember(viewModel) {
                SetRoomInfoInner(viewModel)
            }
            // No keys needed: the panel-type state object it holds is itself remembered, so the
            // captured reference never changes.
            val onCancel = remember {
                SetRoomInfoFooter(sideEffectPanelType, 21)
            }

            // Reading sideEffectPanelType.value here recomposes the box when the panel type
            // changes. matchParentSize gives the content exactly the Box's size without taking
            // part in the Box's own measurement.
            SetRoomInfoContent(
                title,
                notice,
                sideEffectPanelType.value,
                Modifier.matchParentSize(),
                onBack,
                onCancel,
                onAction,
            )
        }
    }

    // ── Empty wish slot: add icon + "添加心愿"
    @Composable
    private fun renderDeferred() {
        // Also drawn for every kind outside 0 to 28. The click modifier, which receives onAction,
        // sits on the whole column, so it covers both the icon and the label.
        Column(
            modifier = Modifier.composed(factory = AddWishClick(true, null, null, 1000L, onAction)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillBounds stretches the drawable to exactly 24×24 dp, ignoring its aspect ratio.
            ResourceImage(
                R.drawable.ic_add,
                Modifier.size(24.dp),
                contentScale = ContentScale.FillBounds,
            )
            // White at 45% alpha, so the label shows as a dimmed tint of whatever lies behind it.
            val color = Color.White.copy(alpha = 0.45f)
            Text("添加心愿", style = TextStyle(color = color, fontSize = 12.sp))
        }
    }
}
