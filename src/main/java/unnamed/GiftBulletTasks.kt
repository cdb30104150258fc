package unnamed

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

/**
 * A gift bullet's combo overlay (GiftBulletState.uiState): its size ([type]), the combo as text ([multiText]) and as
 * digit drawables ([multiSpec]), its background drawable ([bgRes]) and the text colour ([multiColor]).
 */
data class BulletUiState(
    val type: BulletType,
    val multiText: String,
    val multiSpec: ImmutableList<Int>,
    val bgRes: Int,
    val multiColor: Color,
)

/** Shows a gift bullet for its time: the show timer (2.5 s, CountdownTimerAdapter) starts again from now. */
class BulletStateTask(private val state: GiftBulletState) : () -> Unit {
    override fun invoke() {
        state.stateHolder?.cancel()
        state.stateHolder = CountdownTimerAdapter(state).also { it.start() }
    }
}

/** Clears a gift bullet's combo overlay after [time] ms (CountdownTimerAdapter of kind 0). */
class DismissTask(private val time: Long, private val state: GiftBulletState) : () -> Unit {
    override fun invoke() {
        state.timer = CountdownTimerAdapter(time, state).also { it.start() }
    }
}

/** [task] as a Runnable, for posting it to the main looper. */
class RunnableTask(private val task: () -> Unit) : Runnable {
    override fun run() {
        task()
    }
}

/** What a gift bullet does when its show timer ends ([kind] 2): it hides. */
class GiftBulletStateAction(private val state: GiftBulletState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind == 2.toByte()) state.visible = false
    }
}

/** The items as an immutable list (CartMapper.toAssetSpec). */
fun <T> Iterable<T>.toAssetSpec(): ImmutableList<T> = CartMapper.toAssetSpec(this)
