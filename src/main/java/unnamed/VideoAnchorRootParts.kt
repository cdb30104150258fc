package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * What the video anchor's root (VideoAnchorGroupNav.VideoAnchorGroupRoot) names and no file declares: its restart, the
 * view model's managers and actions as it reads them (property and function references), the engine's and the gift
 * box's types, its effects, and the page's intents.
 */

/** The anchor's engine (TrtcSession) as the root provides it. */
interface TrtcSession3

/** The anchor's gift box as the root provides it (CompositionLocals.LocalGiftBox); no file reads a member of it. */
class GiftBoxViewModel3

/** VideoAnchorGroupRoot's restart (kind 2), with the caller's flags. */
class VideoAnchorGroupUpdate(
    private val viewModel: AnchorViewModel,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        VideoAnchorGroupNav.VideoAnchorGroupRoot(viewModel, modifier, composer, changed or 1)
}

/* The view model's managers, as the root reads them once per view model. */
class LiveRoomManagerFactory(receiver: Any?) : BoundPropertyReference(receiver, AnchorViewModel::class.java, "liveRoomManager", "getLiveRoomManager()Lunnamed/LiveRoomManager;", 0) {
    override fun get(): Any? = (boundReceiver as AnchorViewModel).liveRoomManager
}

class LiveRoomManager2Factory(receiver: Any?) : BoundPropertyReference(receiver, AnchorViewModel::class.java, "liveForm", "getLiveForm()Lunnamed/DialogState;", 0) {
    override fun get(): Any? = (boundReceiver as AnchorViewModel).liveForm
}

class BulletOverlayManagerFactory(receiver: Any?) : BoundPropertyReference(receiver, AnchorViewModel::class.java, "session", "getSession()Lunnamed/BulletOverlayManager;", 0) {
    override fun get(): Any? = (boundReceiver as AnchorViewModel).session
}

class VideoExtensionHolderFactory(receiver: Any?) : BoundPropertyReference(receiver, AnchorViewModel::class.java, "extensions", "getExtensions()Lunnamed/VideoExtensionHolder;", 0) {
    override fun get(): Any? = (boundReceiver as AnchorViewModel).extensions
}

class TrtcSessionFactory(receiver: Any?) : BoundPropertyReference(receiver, AnchorViewModel::class.java, "rtcEngine", "getRtcEngine()Lunnamed/TrtcSession;", 0) {
    override fun get(): Any? = (boundReceiver as AnchorViewModel).rtcEngine
}

/** The gift box: the view model holds none, so each root (which keeps it) gets its own. */
class GiftBoxViewModelFactory(receiver: Any?) : BoundPropertyReference(receiver, AnchorViewModel::class.java, "giftBox", "getGiftBox()Lunnamed/GiftBoxViewModel3;", 0) {
    override fun get(): Any? = GiftBoxViewModel3()
}

/* The view model's actions as the root hands them on: the player's state (1) and actions (4) to onUiAction, the PK's to handleBattleAction (2), the page's intents (3). */
class AnchorClickHandler1(receiver: Any?) : FunctionReferenceImpl(1, receiver, AnchorViewModel::class.java, "onUiAction", "onUiAction(Lunnamed/UiAction;)V", 0), (Any?) -> Any? {
    override fun invoke(action: Any?): Any? = (boundReceiver as AnchorViewModel).onUiAction(action as UiAction)
}

class AnchorClickHandler2(receiver: Any?) : FunctionReferenceImpl(1, receiver, AnchorViewModel::class.java, "handleBattleAction", "handleBattleAction(Lunnamed/BattleUiAction;)V", 0), (Any?) -> Any? {
    override fun invoke(action: Any?): Any? {
        val viewModel = boundReceiver as AnchorViewModel
        viewModel.launchSafe { viewModel.handleBattleUiAction(action as BattleUiAction) }
        return Unit
    }
}

class AnchorClickHandler3(receiver: Any?) : FunctionReferenceImpl(1, receiver, AnchorViewModel::class.java, "onPageIntent", "onPageIntent(Ljava/lang/Object;)V", 0), (Any?) -> Any? {
    override fun invoke(intent: Any?): Any? = (boundReceiver as AnchorViewModel).onPageIntent(intent)
}

class AnchorClickHandler4(receiver: Any?) : FunctionReferenceImpl(1, receiver, AnchorViewModel::class.java, "onUiAction", "onUiAction(Lunnamed/UiAction;)V", 0), (Any?) -> Any? {
    override fun invoke(action: Any?): Any? = (boundReceiver as AnchorViewModel).onUiAction(action as UiAction)
}

/** The root's effect on the battle under way: BattleSessionNavigationEffect with it. */
class BattleSessionNavigationEffect(
    private val session: BattleInfo?,
    private val navigator: BackStackNavigator,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BattleSessionNavigationEffect(session, navigator)
}

/** The engine's lifecycle effect: [onEvent] hears the page's lifecycle events while the root is shown. */
object ManagementEffectRunner {
    @JvmStatic
    @Composable
    fun run(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        val owner = LocalLifecycleOwner.current
        DisposableEffect(owner, onEvent) {
            val observer = LifecycleEventObserver(onEvent)
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * The video anchor page's intents (AnchorClickHandler3): going live with the cover picked (uploaded first, then the view
 * model's publish and, once the engine has entered its room, its start: StartSuspendTask), ending the live, and leaving
 * (null: the closed page's 返回); the live page's other taps (its header, banner and treasure box) open nothing here.
 */
fun AnchorViewModel.onPageIntent(intent: Any?) {
    when (intent) {
        is RadioAnchorIntent.Start -> if (intent.cover == null) onUiAction(UiAction.Publish) else launchSafe {
            liveForm.dispatch(EnableAction(false))
            val since = System.currentTimeMillis()
            EntryPointAccessors.fromApplication(AppRegistry.app, LiveRoomEntryPoint::class.java).uploader()
                .uploadFile(intent.cover, UploadScene.Cover)
                .onFailure { ToastPresenter.show(it.toAppException().message); liveForm.dispatch(EnableAction(true)) }
                .onSuccess { liveForm.cover.value = it }
                .onSuccess {
                    if (publishLive().isFailure) return@onSuccess
                    val entered = EngineEventBus.events.first {
                        (it is EnterRoomEvent && it.time >= since) || (it is ExitRoomFailedEvent && it.time >= since)
                    }
                    if (entered is EnterRoomEvent) StartSuspendTask(this@onPageIntent)(this)
                }
        }
        RadioAnchorIntent.End -> onUiAction(UiAction.Stop)
        null -> {
            onUiAction(UiAction.Exit)
            ToastPresenter.back()
        }
    }
}
