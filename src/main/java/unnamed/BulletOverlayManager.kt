/*
 * Routes room actions into display queues and a chat buffer, and provides composables that draw
 * each queue as an overlay layer. handleEvent is the write side: each RoomAction variant becomes
 * an item enqueued on one of the AssetBundle's queues, a message sent into the MessageBuffer, a
 * call to the gift listeners, or a rate passed to the treasure-box tracker. The show methods are
 * the read side, each binding one of those same queues to its section component with the sizing
 * and touch handling that layer needs. The bundle and buffer are created once per instance and
 * shared by both sides, and close releases the bundle. uiState separately mirrors the bullet
 * source's bottom-with-progress stream as a StateFlow in the given scope.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.LiveChatAnchorMapper.buildAnnotatedText

class BulletOverlayManager(
    val scope: CoroutineScope,
    val host: BulletEnvironment
) : Closeable, MessageRepository {
    /**
     * Shared between showLiveChatList, which renders it, and handleEvent, which clears, filters
     * and feeds it.
     */
    private val messageBuffer = MessageBuffer(scope)
    /** The room's chat lines, as CacheClearContinuation clears them. */
    val cacheHolder: MessageBuffer get() = messageBuffer
    /**
     * Holds every queue the show methods draw, and is built for the current session's user id.
     */
    private val assets = AssetBundle(host.userSession.userId)
    val progressTracker = TreasureBoxManager(host.userSession, host.database, scope)
    private val tracker = RocketRoomState()
    val queue = WishListPlugin()

    /** The room's rocket and wish list, under the names the anchor's view model hands them on by. */
    val rocket: RocketRoomState get() = tracker
    val wishList: WishListPlugin get() = queue
    /**
     * Built from the host's API config rather than from the session or database.
     */
    private val statsStore = SignGameManager(host.config.api)
    /** The sign game's count, which the audience's room loads on entering. */
    val signGameManager: SignGameManager get() = statsStore
    /**
     * Each entry is called with a gift id and count, in insertion order, whenever OnGiftReceived
     * arrives; the list is public, so callers register by adding to it directly.
     */
    val listeners = mutableListOf<(Int, Int) -> Unit>()

    /**
     * WhileSubscribed(5000) keeps the upstream collected for five seconds after the last
     * subscriber leaves, and initialBottomProgressState is the value seen before the first
     * emission.
     */
    val uiState =
        WrappedFlow(flow = host.bulletSource.flowOf(BulletType2.ROOM_BOTTOM_WITH_PROGRESS))
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), initialBottomProgressState())

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showCommonBullet(modifier: Modifier = Modifier) {
        // requiredHeight fixes the height at 36 dp, and aspectRatio with
        // matchHeightConstraintsFirst set derives the width from it: 36 × 8.56 gives about 308 dp.
        CommonBulletSection(
            queue = assets.commonBulletQueue,
            modifier = modifier
                .requiredHeight(36.dp)
                .aspectRatio(8.56f, true)
                .pointerInteropFilter {
                    // Returning false leaves the motion event unconsumed by this layer, as in the
                    // luxury and play-animation layers below.
                    false
                }

        )
    }

    @Composable
    fun showEnterBullet(modifier: Modifier) {
        EnterBulletSection(queue = assets.enterBulletQueue, modifier = modifier)
    }



    @Composable
    fun showGiftBullet(modifier: Modifier) {
        GiftBulletSection(slots = assets.giftSlots, modifier = modifier)
    }

    @Composable
    fun showLiveChatList(
        modifier: Modifier,
        onAction: (Any?) -> Unit
    ) {
        val viewManager = LocalLiveRoomManager.current
        // Keyed on the manager so a new manager rebuilds the derived state; derivedStateOf makes
        // readers recompose only when the first visible index actually changes, not on every
        // scroll offset.
        val items by remember(viewManager) {
            derivedStateOf {
                viewManager.chatScrollState.firstVisibleItemIndex
            }
        }

        LiveChatComponent(
            messageBuffer = messageBuffer,
            textSize = items,
            modifier = modifier,
            onItemClick = onAction
        )

    }

    @Composable
    fun showLuckyFly(modifier: Modifier) {
        // The empty graphicsLayer gives this content its own draw layer without changing any
        // transform.
        LuckyBulletComponent(state = assets.luckyBulletQueue, modifier = modifier.height(50.dp).graphicsLayer { })
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showLuxuryBullet(modifier: Modifier) {
        LuxuryBulletSection(
            queue = assets.luxuryFlyQueue,
            modifier = modifier.graphicsLayer { }.pointerInteropFilter {
                false
            }
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showPlayAnimationBullet(modifier: Modifier) {
        // zIndex 100 draws this layer above siblings in the same parent that have a lower zIndex.
        LuxuryAnimBulletComponent(
            playAnimation = assets.playAnimation,
            modifier = modifier.pointerInteropFilter {
                false
            }.graphicsLayer { }.zIndex(100f)
        )
    }



    @Composable
    fun showRoomHorn(modifier: Modifier) {
        RoomHornSection(
            queue = assets.roomHornQueue,
            modifier = modifier
        )
    }

    @Composable
    fun showWorldHorn(modifier: Modifier) {
        WorldHornSection(queue = assets.worldHornQueue, modifier = modifier)
    }

    /**
     * Only the asset bundle is released here.
     */
    override fun close() {
        assets.close()
    }

    override suspend fun handleEvent(action: RoomAction) {
        when (action) {
            is RoomAction.SendCommonBullet -> {
                // Every enqueue in this method passes isHigh = true.
                assets.commonBulletQueue.enqueue(item = BulletItem(action.content, action.bg), isHigh = true)
            }

            is RoomAction.OnGiftReceived -> {
                // Listeners are only notified here; no bullet or chat item is created for this
                // action.
                listeners.forEach {
                    it.invoke(action.giftId, action.num)
                }
            }

            is RoomAction.SendLuckyBullet -> {
                assets.luckyBulletQueue.enqueue(
                    item = LuckyBullet(
                        action.content,
                        action.bg,
                        action.giftThumb
                    ), isHigh = true
                )
            }

            is RoomAction.SendLuxuryBullet -> {
                // The SVGA file comes from the packaged assets, with assetSpec built from the
                // content and sender name as its data, and a fly scale of 1.875.
                assets.luxuryFlyQueue.enqueue(
                    LuckyFlyItem(
                        dataValue = AnimationInfo(
                            AssetType.SVGA, AssetSource.ASSETS, AssetTheme.DEFAULT, "luxury_fly.svga",
                            dataValue = assetSpec(action.content, action.sender.name)
                        ),
                        action.content
                        , luckyFlyScale = 1.875f
                    ), isHigh = true
                )
            }

            is RoomAction.ClearMessages -> {
                when (action.type) {
                    ClearType.ALL -> {
                        messageBuffer.messages.clear()
                    }

                    // GIFT and CHAT each remove only their own message type, so other message
                    // kinds stay in the list; ALL empties it.
                    ClearType.GIFT -> messageBuffer.messages.removeIf { it is GiftMessage }
                    ClearType.CHAT -> messageBuffer.messages.removeIf { it is ChatMessage }
                }
            }

            is RoomAction.UpdateTreasureBox -> progressTracker.updateRate(action.rate)

            is RoomAction.SendWorldHorn -> assets.worldHornQueue.enqueue(
                item = WorldHornEvent(
                    userName = action.sender.name,
                    userHead = action.sender.avatar,
                    content = action.content,
                    bg = action.bg
                ),
                isHigh = true
            )

            is RoomAction.SendRoomHorn -> {
                // Builds the same WorldHornEvent as SendWorldHorn and differs only in the target
                // queue.
                assets.roomHornQueue.enqueue(
                    item = WorldHornEvent(
                        userName = action.sender.name,
                        userHead = action.sender.avatar,
                        content = action.content,
                        bg = action.bg
                    ),
                    isHigh = true
                )
            }

            is RoomAction.SendEnterBullet -> {
                // Entrance bullets are queued as RoomHornEvent items built from the level's rank
                // and title.
                assets.enterBulletQueue.enqueue(
                    item = RoomHornEvent(
                        topRank = action.level.rank,
                        topTitle = action.level.title,
                        content = action.content
                    ),
                    isHigh = true
                )
            }

            is RoomAction.SendSimpleEntrance -> {
                // Payloads that are not a ChatMessageRequest are dropped without any effect.
                if (action.any is ChatMessageRequest) messageBuffer.simpleEnter.enqueue(item = action.any as ChatMessageRequest, isHigh = true)
            }

            is RoomAction.AddToChatList -> {
                // Plain chat messages are converted to annotated text first, whereas urgent items
                // below are sent as they are, and only when they are UrgentChatItem.
                messageBuffer.resultChannel.send(buildAnnotatedText(action.message))
            }

            is RoomAction.AddUrgentChat -> {
                if (action.any is UrgentChatItem) messageBuffer.resultChannel.send(action.any)
            }

            is RoomAction.PlayAnimation -> {
                val result = host.configStore.loadAnimation(action.animId)
                // A null result from loadAnimation means nothing is queued for that id.
                if (result != null) assets.playAnimation.enqueue(result, isHigh = true)
            }

            is RoomAction.PlayEntranceAnimation -> {
                val result = host.configStore.loadAnimation(action.animId)
                if (result != null) {
                    // copy keeps the loaded animation and swaps its data for the entrance spec
                    // built from nickname, avatar and level URL.
                    val animationData =
                        result.copy(dataValue = entranceSpec(action.nickname, action.avatar, action.levelUrl))
                    assets.playAnimation.enqueue(animationData, isHigh = true)
                }
            }

            is RoomAction.SendSideGiftBullet -> {
                // Arguments are positional, so their order must match LiveEvent's constructor
                // exactly.
                assets.giftSlots.dispatchToSlot(
                    LiveEvent(
                        action.gift.giftId,
                        action.sender.id,
                        action.sender.name,
                        action.sender.avatar,
                        action.gift.name,
                        action.giftThumb,
                        action.gift.count,
                        action.sender.levelUrl,
                        action.gift.type,
                        action.price,
                        action.gift.combo,
                        action.logId
                    )
                )
            }
        }

    }

    // Passes every upstream emission through a MappingCollector before it reaches the downstream collector.
    class WrappedFlow(val flow: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // The cast lets the MappingCollector wrapper be passed where the upstream expects a
            // collector of Any?.
            flow.collect(MappingCollector(collector) as FlowCollector<Any?>)
        }
    }
}
