package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The parts of an audience's room (AudienceViewModel.components) and the message handlers it registers over
 * them. The handlers are the room's handler classes under the names the audience's view model gives them:
 * the anchor's room moderation (mute, kick, managers), the co-stream answers, the PK link, the paid room,
 * the monster and dragon games, the rocket, the playbill, the shop cart and the lucky bullets.
 */

internal typealias RoomMessageHandler = ChatModerationHandler
typealias CoStreamMessageHandler = MessageSyncTask
typealias EmojiMessageHandler = GameEventHandler
typealias DanmakuMessageHandler = RocketActionHandler
typealias EffectMessageHandler = CartStateFetcher
typealias GiftMessageHandler = CommandDispatcher

/** The animation archives, as the dragon game's handler loads its reveal from them. */
typealias GameRepository = AnimationDownloader

/** Whether the room is an outdoor one, and whether only its sound is played. */
class RoomFlags {
    val outdoor = MutableStateFlow(false)
    val voiceOnly = MutableStateFlow(false)
}

/** The parts of an audience's room, made over the room's dependencies [provider] in the view model's [scope]. */
class AudienceComponents(scope: CoroutineScope, provider: LiveBaseProvider) {
    private val httpClient = provider.api.liveApi.httpClient

    /** The paid room: the viewer's access and its countdown. */
    val service = RunCatchingReceiver(scope, provider)

    /** The viewer's co-stream with the anchor. */
    val coStreamManager = CoStreamSupportChecker(ApiService3(provider.json, httpClient))

    /** The PK link of the room's anchor with another anchor. */
    val linkManager = MatchStore()

    /** The monster game. */
    val emojiManager = MonsterGameManager(ApiClientImpl(provider.json, httpClient), provider.database, scope)

    /** The dragon game. */
    val giftManager = RewardEventManager(scope, ApiServiceImpl(httpClient), provider.database)

    val playbillManager = BillState()

    /** The anchor's shop cart as the viewer sees it. */
    val commerceManager = UserPointShopCartManager()

    /** The lucky bullets. */
    val effectManager = LuckyBulletViewModel(provider.repository, ApiServiceImpl(httpClient), scope)

    val roomFlags = RoomFlags()

    /* The same parts under the names the room's loading steps reach them by. */
    val receiver: RunCatchingReceiver get() = service
    val runCatchingReceiver: RunCatchingReceiver get() = service
    val streamSupportChecker: CoStreamSupportChecker get() = coStreamManager
    val luckyBullet: LuckyBulletViewModel get() = effectManager
}

/** The audience's view of the PK and co-stream players, over the viewer's engine. */
class SyncController(private val viewModel: AudienceViewModel) : AudioController {
    private val engine: AudienceEngine get() = viewModel.audienceSession

    /** The other anchors of a PK are played from the TRTC room beside the room's own anchor. */
    override fun showUsers(users: List<BattleUserUpdate>) {
        users.forEach { user ->
            engine.playerViews.computeIfAbsent(user.uid) { RemotePlayer(it, "", engine.trtcCloud, EndpointType.GUEST) }
        }
    }

    override fun setSeats(users: List<SeatUser>) {
        users.forEach { user ->
            engine.playerViews.computeIfAbsent(user.userId) { RemotePlayer(it, "", engine.trtcCloud, EndpointType.GUEST) }
        }
    }

    /** The battle ended: only the room's own anchor stays. */
    override fun stop() {
        val host = engine.roomConfig?.hostUid
        engine.playerViews.entries.removeIf { (uid, player) -> (uid != host).also { if (it) player.release() } }
    }

    override fun setMuted(uid: String, muted: Boolean) = engine.muteSomebody(uid, muted)

    override fun release() = AudienceEngine.release()

    override fun clear() = stop()

    override fun remove(uid: String) {
        engine.playerViews.remove(uid)?.release()
    }

    override fun updateEntries(entries: List<MessageEntry>) {
        entries.forEach { entry ->
            engine.playerViews.computeIfAbsent(entry.userId) { RemotePlayer(it, "", engine.trtcCloud, EndpointType.GUEST) }
            engine.muteSomebody(entry.userId, entry.state != 1)
        }
    }
}
