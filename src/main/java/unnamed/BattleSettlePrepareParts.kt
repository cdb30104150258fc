package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obnolia.app.R

// Names that BattleSettleCoroutine.kt (the PK battle's settling step) and PrepareActionHandler.kt (the anchor's
// co-stream and invite prepare choices) call and no file declared.

/** The battle a settle step is for: its [id]. */
data class BattleDetail(val id: String)

/** What a battle store is told to do: [SETTLE] moves the session to the result phase. */
enum class MatchAction(val phase: MatchPhase) { SETTLE(MatchPhase.SHOW) }

/** Puts the current session (if any) in [phase]. */
fun MatchStore.dispatch(phase: MatchPhase) {
    getSession()?.phaseState?.value = phase
}

fun MatchStore.dispatch(action: MatchAction) = dispatch(action.phase)

/** A battle's settle step on [queue]: runs [onSuccess], and [onError] when that fails. */
class BattleSettleEvent(
    val queue: EventQueue,
    val battleId: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) : Runnable {
    override fun run() {
        runCatching(onSuccess).onFailure { onError() }
    }
}

/** Hands [event] to the queue it was made for. */
fun EventQueue.Companion.post(event: BattleSettleEvent) = event.queue.post(event::run)

/** What an anchor picks on the prepare page: co-stream with a user, or invite one to a PK, a link or to join. */
enum class ActionType { CO_STREAMING, BATTLE, LINK, JOIN }

/** Co-stream with [userId] (kind 0's event; [StreamPrepareAlt] is kind 1's). */
data class StreamPrepare(val userId: String)
data class StreamPrepareAlt(val userId: String)

/** Invite [userId] in [mode] (kind 0's event; [InvitePrepareAlt] is kind 1's). */
data class InvitePrepare(val mode: InviteMode, val userId: String)
data class InvitePrepareAlt(val mode: InviteMode, val userId: String)

/** The prepare options' clicks: 19 hands [callback] the co-stream choice, 20 the PK invite. */
fun ClickAction(callback: (Any?) -> Any?, kind: Int): () -> Any? = {
    callback(if (kind == 19) ActionType.CO_STREAMING else ActionType.BATTLE)
}

object PrepareOptions {
    /** The prepare page's two choices: co-stream ([onCoStream]) and PK ([onInvite]). */
    fun render(default: Int, onCoStream: () -> Any?, onInvite: () -> Any?, composer: Composer, modifier: Modifier) =
        showComposable(composer, 0) {
            Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
                TextAppButton(stringResource(R.string.prepare_option_co_stream), onClick = { onCoStream() })
                TextAppButton(stringResource(R.string.prepare_option_pk), onClick = { onInvite() })
            }
        }
}

// Names that BulletComponentRenderer.kt (one bullet layer of a room, picked by its type) calls and no file declared.

/** What a bullet renderer is handed: a lucky fly item (type 0), the played animations (1) or the luxury bullets' queue. */
typealias LuxuryBulletContent = Any

/** The luxury bullets' queue that [LuxuryBulletSection] shows. */
typealias LuxuryBulletData = LuxuryFlyQueue

/** The full-screen animations' queue ([PlayAnimation]) as the renderer reads it. */
typealias FlyState = PlayAnimation

fun FlyState.source(): PlayAnimation = this
fun FlyState.options(): Modifier = Modifier.fillMaxSize()

/** The lucky fly item's inner spacing, in dp. */
class ProviderScope(val spacing: Int) {
    /** The injection graph a view model factory reads its repository from (DispatchLambda9 kind 4). */
    lateinit var owner: ProviderOwner

    constructor(owner: ProviderOwner) : this(0) {
        this.owner = owner
    }
}

/** One lucky fly item: its animation with its line over it. */
@Composable
fun DaltaRenderer(item: LuckyFlyItem, modifier: Modifier, scope: ProviderScope) {
    Box(modifier, contentAlignment = Alignment.Center) {
        SvgaPlayer(config = item.dataValue, modifier = Modifier.matchParentSize(), onRendered = {})
        Text(item.content, Modifier.padding(horizontal = scope.spacing.dp), style = TextStyle(color = Color.White, fontSize = 12.sp))
    }
}

/** The full-screen animations as they are played, one at a time. */
@Composable
fun FullScreenPlayer(source: PlayAnimation, modifier: Modifier) = LuxuryAnimBulletComponent(source, modifier)
