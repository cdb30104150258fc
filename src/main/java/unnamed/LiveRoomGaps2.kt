package unnamed

import androidx.compose.foundation.layout.Arrangement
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
