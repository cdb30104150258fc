@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.navigation3.SupportingPaneSceneStrategy
import androidx.compose.material3.adaptive.navigation3.rememberSupportingPaneSceneStrategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.ui.NavDisplay
import dagger.hilt.android.EntryPointAccessors

// Names that the radio anchor's root (RadioAnchorGroupScreen.java) uses and no file declares.

/** The supporting-pane strategy over the window's own pane directive, the library's default. */
@Composable
fun defaultSupportingPaneSceneStrategy(): SupportingPaneSceneStrategy<NavKey> =
    rememberSupportingPaneSceneStrategy(calculatePaneScaffoldDirective(currentWindowAdaptiveInfoV2()))

/** RadioAnchorGroupRoot's locals: the ones RadioAnchorScreenContent reads, under the names the root provides them by. */
object RadioLocals {
    @JvmField val sessionLocal = LocalSession
    @JvmField val stateLocal = LocalScreenState
    @JvmField val onActionLocal = LocalInput
}

object RoomLocals {
    @JvmField val videoEngineLocal = LocalModuleNavigator
    @JvmField val dialogStateLocal = LocalNavHost
    @JvmField val resetLocal = LocalUserProfile
    /** The page's intents (CloseLambda), which the root's home entry hands RadioAnchorScreenContent. */
    @JvmField val closeLocal = staticCompositionLocalOf<(Any?) -> Unit> { {} }
}

/** An entry's metadata: none (kotlin's empty map). */
object EmptyTag : Map<String, Any> by emptyMap()

/** The metadata of every key of an entry, [metadata]. */
class EntryMetadataProvider(private val metadata: Map<String, Any>) : (Any?) -> Map<String, Any> {
    override fun invoke(key: Any?) = metadata
}

/** The radio anchor's page (LiveRoutes.RadioHost), which RadioAnchorGroupScreen.addRadioAnchorEntries registers. */
object RadioAnchorComposables {
    @JvmField val content: ComposableLambda = composableLambdaInstance(1475352418, true, RadioHostEntry())
}

/** The page's body: a Function3 of key, Composer and changed flags, which is what a composable entry is at run time. */
class RadioHostEntry : (Any?, Composer, Int) -> Unit {
    override fun invoke(key: Any?, composer: Composer, changed: Int) =
        (@Composable { RadioHostPage() } as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * The root's content: the room's own back stack, from its home (RadioAnchorNavKey.Home), with the dialog, sheet and
 * pane strategies; back on the home leaves through [content].
 */
class UserCenterLambda(
    private val modifier: Modifier,
    private val supportingPaneStrategy: SupportingPaneSceneStrategy<NavKey>,
    private val dialogStrategy: DialogSceneStrategy<NavKey>,
    private val bottomSheetStrategy: ModalBottomSheetSceneStrategy<NavKey>,
    private val backStack: NavBackStack<NavKey>,
    private val liveRoomManager: LiveRoomManager,
    private val content: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = (@Composable {
        NavDisplay(
            backStack = backStack,
            modifier = modifier,
            onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) else content() },
            sceneStrategies = listOf(dialogStrategy, bottomSheetStrategy, supportingPaneStrategy),
            entryProvider = entryProvider {
                entry<RadioHomeKey> { RadioAnchorScreenContent(RoomLocals.closeLocal.current) }
            },
        )
    } as (Composer, Int) -> Unit)(composer, changed)
}

/** RadioAnchorGroupRoot's restart (kind 19), with the caller's flags. */
class MediaItemFastSelectHolder(
    private val viewModel: RadioAnchorViewModel,
    private val changed: Int,
    private val modifier: Modifier,
    private val content: () -> Unit,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RadioAnchorGroupScreen.RadioAnchorGroupRoot(viewModel, modifier, content, composer, updateChangedFlags(changed or 1))
}

/** The radio anchor's repository, as its root reads it. */
class GiftBoxProperty(receiver: Any?) : BoundPropertyReference(receiver, RadioAnchorViewModel::class.java, "repository", "getRepository()Lunnamed/RadioAnchorRepository;", 0) {
    override fun get(): Any? = (boundReceiver as RadioAnchorViewModel).repository
}

class LiveRoomProperty(receiver: Any?) : BoundPropertyReference(receiver, RadioAnchorViewModel::class.java, "liveRoomManager", "getLiveRoomManager()Lunnamed/LiveRoomManager;", 0) {
    override fun get(): Any? = (boundReceiver as RadioAnchorViewModel).liveRoomManager
}

class BulletOverlayProperty(receiver: Any?) : BoundPropertyReference(receiver, RadioAnchorViewModel::class.java, "messenger", "getMessenger()Lunnamed/BulletOverlayManager;", 0) {
    override fun get(): Any? = (boundReceiver as RadioAnchorViewModel).messenger
}

class ShareStateProperty(receiver: Any?) : BoundPropertyReference(receiver, RadioAnchorViewModel::class.java, "mDialogsManager", "getMDialogsManager()Lunnamed/ShareState;", 0) {
    override fun get(): Any? = (boundReceiver as RadioAnchorViewModel).mDialogsManager
}

class TencentVideoEngineProperty(receiver: Any?) : BoundPropertyReference(receiver, RadioAnchorViewModel::class.java, "engine", "getEngine()Lunnamed/TrtcSession;", 0) {
    override fun get(): Any? = (boundReceiver as RadioAnchorViewModel).engine
}

/**
 * The radio anchor page's intents (CloseLambda): going live with the cover picked (uploaded first, then createRoom),
 * ending the live, leaving the closed room.
 */
fun RadioAnchorViewModel.onPageIntent(intent: Any?) {
    val prepare = getUiState()
    when (intent) {
        is RadioAnchorIntent.Start -> when {
            intent.cover == null -> ToastPresenter.show("请选择封面")
            else -> launchSafe {
                prepare.dispatch(EnableAction(false))
                EntryPointAccessors.fromApplication(AppRegistry.app, LiveRoomEntryPoint::class.java).uploader()
                    .uploadFile(intent.cover, UploadScene.Cover)
                    .onSuccess { prepare.cover.value = it; createRoom() }
                    .onFailure { ToastPresenter.show(it.toAppException().message); prepare.dispatch(EnableAction(true)) }
            }
        }
        RadioAnchorIntent.End -> launchSafe { endLiveSession() }
        RadioAnchorIntent.Exit -> ToastPresenter.back()
    }
}
