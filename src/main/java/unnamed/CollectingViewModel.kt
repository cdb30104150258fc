package unnamed

import kotlinx.coroutines.flow.collectLatest

abstract class CollectingViewModel(val source: BulletEnvironment) : BaseViewModel(source) {
    /** The anchor's state holders, made before the account's updates below reach them. */
    val holders = AnchorHolders(actions)

    init {
        BaseViewModel2.launchSafe(this) {
            // collectLatest cancels the handler still running for an older update when a newer one
            // arrives.
            source.store.updates.collectLatest(StateEventHandler(this@CollectingViewModel))
        }
    }

    /**
     * Runs the user-state load through the store's update.
     */
    suspend fun execute() = source.store.update(LoadUserStateCoroutine(this))

    /* What the video anchor's view model reaches through its base, under the names it uses. */

    /** The room's chat, bullets and room games. */
    val session: BulletOverlayManager get() = messenger

    /** The room messages' decoder and the error sink that the message handlers take. */
    val messageBus: JsonHolder get() = jsonWrapper
    val handlerScope: suspend (ResultState) -> Unit get() = eventCollector

    /** The room's dialogs and PK panel. */
    val panel: ShareState get() = uiEvents

    /** The animation archives that the room games' handlers load their effects from. */
    val cache: AnimationDownloader get() = source.configStore

    val api: RoomApis get() = source.api

    /** The room socket. */
    val socket: AbstractWebSocketClient get() = scope

    /** The anchor's page: its end-live dialog. */
    val screen = AnchorScreen()

    /** Told when the server closes the room (ROOM_CLOSED), with why. */
    val messageListeners = ArrayList<(String) -> Unit>()

    /** Reads the signed-in user into the room, as its anchor and as its user, before going live. */
    suspend fun awaitReady() {
        execute()
    }

    /** The server closed the room. */
    open fun onForceClose(reason: String) {}

    /** The anchor's page stopped. */
    open fun onPageStop() {}

    /** The anchor's page asked to end the live. */
    open fun onCloseClick() {}

    override suspend fun onText(text: String, scope: kotlinx.coroutines.CoroutineScope) {
        roomClosedReason(text)?.let { reason -> messageListeners.forEach { it(reason) } }
        super.onText(text, scope)
    }

    override fun showMessage(message: String) = ToastPresenter.show(message)

    override fun onBagUpdate() {}
}
