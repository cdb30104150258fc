/*
 * Routes room socket text to message handlers and turns UI actions into socket requests. onText
 * passes each frame to handleMessage, which drops frames by mark, code and level limit, then gives
 * the raw text to the first handler in handlers that accepts its message_type and remembers that
 * choice per type. The init block builds the room and overlay managers, registers both as
 * closeables, and creates five handlers that share eventCollector.
 */
package unnamed

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import atom.sync.worker.resource.UpdateGiftsWorker
import com.obnolia.app.R
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

abstract class BaseViewModel(params: RoomParams) :
    BaseViewModel2(), ConnectionListener {
    val json = params.json()
    val jsonWrapper = JsonHolder(json)
    val dataSource = params.dataSource()
    val settings = params.settings()
    val analytics = params.analytics()
    val database = params.database()
    val scope = params.scope()
    val preferences = params.preferences()
    private val applicationContext = params.context

    protected val handlers = arrayListOf<MessageHandler>()
    /**
     * Maps a message_type to the handler first found for it; filled lazily in handleMessage and
     * not cleared in this class, so a type keeps its first handler.
     */
    private val handlerCache = LinkedHashMap<Int, MessageHandler>()

    val actions: LiveRoomManager
    val messenger: BulletOverlayManager
    val uiEvents: ShareState

    /** The room's manager and its socket, under the names the room's view models use. */
    val liveRoomManager: LiveRoomManager get() = actions
    val connection get() = scope

    /**
     * Declared above init because initializers run in source order and the handlers built there
     * capture it. Each event runs in its own launchSafe coroutine; the error kinds post to the
     * overlay, while NoticeEvent goes to the subclass's showMessage.
     */
    protected val eventCollector: suspend (ResultState) -> Unit = { event ->
        launchSafe {
            when (event) {
                CloseSignal -> {
                    onReady()
                }

                is ErrorResult2 -> {
                    val errorType = "解析消息失败:类型"
                    // A missing throwable still yields text: code 3 with no throwable gives the
                    // type prefix, 3, then Unknown error.
                    val details = "${errorType}${event.code}, ${(event.throwable ?: Exception("Unknown error")).message}"
                    MessageRepository.postMessage(messenger, details)
                }

                is ErrorMessageEvent -> {
                    MessageRepository.postMessage(messenger, event.message)
                }

                is NoticeEvent -> {
                    showMessage(event.message)
                }
            }
        }
    }

    init {
        actions = LiveRoomManager(viewModelScope, params).also { addCloseable(it) }
        val postText = this.jsonWrapper
        messenger = BulletOverlayManager(viewModelScope, params).also { addCloseable(it) }
        uiEvents = ShareState()

        // Handler order matters: handleMessage takes the first handler whose canHandle accepts a
        // type, so one listed earlier wins any type two of them claim.
        handlers += GameEventSync(
            actions,
            messenger,
            params.roomRepository(),
            settings,
            preferences,
            postText,
            eventCollector
        )

        handlers += ChatMessageProcessor(
            database,
            actions,
            messenger,
            postText,
            eventCollector
        )

        handlers += ChatMessageHandler(
            actions,
            messenger,
            database,
            scope,
            postText,
            eventCollector
        )

        handlers += GiftAnimationHandler(
            postText,
            actions,
            messenger,
            database,
            params.roomRepository(),
            params.giftRepository(),
            action = SecondaryActionProvider(this@BaseViewModel),
            eventCollector
        )

        handlers += RequestHandler(
            messenger,
            database,
            postText,
            eventCollector
        )
    }

    /** The room's dialogs (its ShareState), as the pages' property references read it. */
    @JvmField val mDialogsManager: ShareState = uiEvents

    suspend fun handleMessage(s: String) {
        // Frames that are not valid JSON are dropped without any message.
        val payload = runCatching { json.parseToJsonElement(s) }.getOrNull() ?: return

        // 当消息没有 message_type 时, 直接忽略不处理
        val typeNode = payload.jsonObject["message_type"]
        val messageType = typeNode?.jsonPrimitive?.int ?: return

        // code 为 1 代表成功, 其余值(包括字段为空)代表失败, 此时提示 content 的内容
        val resultCode = payload.jsonObject["code"]?.jsonPrimitive?.int ?: 0

        val originMessage = payload.jsonObject["message_background"]
        val promptMessage = payload.jsonObject["content"]?.jsonPrimitive?.content ?: ""

        val channelName = payload.jsonObject["mark"]?.jsonPrimitive?.content ?: ""

        // Applied only once settings are initialized and the frame has a mark: the comma list must
        // include 2, so 1,3 is dropped while 1,2 and an empty mark pass. It runs before the code
        // check, so a failed result for another channel shows no toast.
        if(settings.initialized && channelName.isNotEmpty()) {
            val channelNames = channelName.split(",")
            if (!channelNames.contains("2"))
                return
        }

        // A missing code counts as 0, so such a frame shows its content, or an empty toast, and
        // goes no further.
        if (resultCode != 1){
            val config = ToastConfig()
            config.text = promptMessage
            config.layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            showToast(config)
            return
        }

        val levelLimit = originMessage?.jsonObject?.get("level_limit")

        // level_limit sits inside message_background, and a missing limit or 0 skips the check.
        // With limit 5 and user level 3 the frame is dropped; a user without statistics counts as
        // level 0.
        val requiredLevel = levelLimit?.jsonPrimitive?.int ?: 0
        if (requiredLevel > 0) {
            val userLevel = settings.withUserStore { statistics.first()?.level } ?: 0
            Logger.tag("BaseLiveVm")
            Logger.i("消息($messageType)有等级限制:level=$userLevel,limit=$requiredLevel")
            if (userLevel < requiredLevel) return
        }

        // 使用缓存的处理器
        val cachedHandler = handlerCache[messageType]
        if (cachedHandler != null) {
            // Handlers receive the raw text s, not the parsed payload.
            cachedHandler.dispatch(messageType, s)
            return
        }

        // 查找并缓存处理器
        val handler = handlers.find { it.canHandle(messageType) }
        // Types that no handler accepts are not cached, so each arrival scans the list and logs
        // again.
        if (handler != null) {
            handlerCache[messageType] = handler
            handler.dispatch(messageType, s)
        } else {
            // 输出未处理的消息
            Logger.tag("Base")
            Logger.d("收到未处理的消息: 类型=$messageType")
        }
    }



    /**
     * Checks run before any gift is sent; each receives the gift id and count.
     */
    private val filters = arrayListOf<(action: Int, amount: Int) -> Boolean>()

    suspend fun sendGift(jo: ActionData) {
        val userOops = jo.request()

        // 任一过滤器拒绝时不发送
        run {
            val requiredLevel = userOops.gift().id()
            val unownedAmount = userOops.gift().count()

            for (filter in filters) {
                // run is inline, so this return leaves sendGift itself, and one refusing filter
                // sends nothing.
                if (!filter(requiredLevel, unownedAmount)) return
            }
        }

        // Target uids from the request, or only the current live user's uid when it names none.
        val startMinute =
            userOops.targets().ifEmpty { listOf(actions.getLiveUser().current().uid) }
        val pkgGiftPrice = userOops.gift().price()
        val pkgGiftAmount = userOops.gift().count()
        val hasFreeItems = userOops.gift().fromBag()
        if (!hasFreeItems){
            // Multiplied in Long rather than Int: price 100, count 10 and 3 targets need 3000. A
            // missing balance counts as 0, so any paid gift with a positive cost is refused. Bag
            // gifts skip this check.
            val totalCost = pkgGiftPrice.toLong() * pkgGiftAmount * startMinute.size
            val currentBalance = settings.withUserStore { userAccount.first()?.balance } ?: 0L
            if (currentBalance < totalCost){
                val config = ToastConfig()
                config.text = "余额不足，请先充值"
                config.layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                showToast(config)
                return
            }
        }
        // mark is 2 for bag gifts and 1 for paid ones.
        val giftId = if (hasFreeItems) "2" else "1"

        // One SEND_GIFT goes to each target; afterwards the request is stored as the last gift.
        for (id in startMinute) {
            actions.sendMessage(
                MessageType.SEND_GIFT, payload = SendGiftCmd(
                    target = userOops,
                    mark = giftId,
                    to = id,
                )
            )
        }

        actions.getSocketSender().setLastGift(userOops)
    }

    fun handleAction(no: Action) {
        when (no) {
            ClearRoomCacheAction -> {
                launchSafe { actions.clearCache() }
            }

            ClearQueueAction -> {
                uiEvents.send(ShowPopupEvent())
                actions.getSocketSender().clear()
            }

            is UpdateGiftsAction -> {
                val giftId = no.giftId()
                val count = no.count()
                // Refreshes the bag through the subclass hook and a BAG request, enqueues a
                // one-time UpdateGiftsWorker, tells the UI which gift changed, and clears the
                // stored last gift.
                onBagUpdate()
                actions.sendByRequest(RefreshType.BAG)
                WorkManager.getInstance(applicationContext)
                    .enqueue(OneTimeWorkRequest.from(UpdateGiftsWorker::class.java))
                uiEvents.send(
                    GiftsNeedUpdateEvent(
                        giftId, count
                    )
                )
                actions.getSocketSender().setLastGift(null)
            }

            is BackStackEvent -> uiEvents.update(no.value())
            DismissAction, ResetRoomAction -> {}
            ShareRoomAction -> {
                actions.sendByRequest(MessageType.NOTIFY_SHARED)
            }

            ResetStatsAction -> {
                val userInfo = actions.getUserInfo()
                // Writes a copy of the current user info with hasData set to true back into its
                // state.
                userInfo.state.value = userInfo.current().copy(hasData = true)
            }

            is UnknownAction -> {}
            is SendChatMessage -> {
                val type = no.type
                val content = no.content
                launchSafe { actions.sendMessageSuspend(type, content, append = false) }
            }

            is ActionData -> {
                launchSafe {
                    sendGift(no)
                }
            }
        }
    }

    override fun onAccountState(m: ConnectionEvent) {
        // Only Connected sets entered to true and sends the full enter requests; Reconnected sends
        // the silent enter and leaves entered false, as the other states do.
        entered = when (m) {
            is ConnectionEvent.Connected -> {
                onEnter()
                true
            }
            is ConnectionEvent.Connecting, is ConnectionEvent.Disconnected, is ConnectionEvent.Reconnecting, is ConnectionEvent.Failed -> {
                false
            }
            is ConnectionEvent.Reconnected -> {
                onSilentEnter()
                false
            }
        }
    }

    abstract fun showMessage(message: String)

    abstract fun onBagUpdate()

    override suspend fun onText(text: String, scope: kotlinx.coroutines.CoroutineScope) {
        handleMessage(text)
    }

    var entered = false

    open fun onEnter() {
        actions.sendByRequest(MessageType.ENTER_ROOM)
        actions.sendByRequest(LivePacketTypes.WebNoUse)
    }

    open fun onSilentEnter() {
        actions.sendByRequest(MessageType.SILENT_ENTER_ROOM)
        actions.sendByRequest(LivePacketTypes.WebNoUse)
    }

    open fun onReady() {}

    override fun onCleared() {
        // Disconnects only a live connection, then resets the dialog state.
        if (scope.isConnected()) scope.disconnect()
        uiEvents.reset()
    }


    /** Why the server closed the room, when [text] is its ROOM_CLOSED message; null for any other. */
    protected fun roomClosedReason(text: String): String? {
        // A ROOM_CLOSED message without content gives an empty string; text that is not JSON or
        // has another type gives null.
        val message = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull()
        if (message?.get("message_type")?.jsonPrimitive?.int != MessageType.ROOM_CLOSED.code) return null
        return message["content"]?.jsonPrimitive?.content.orEmpty()
    }
}
