package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

/** One item a throttled click hands on (read as value by the click, as item by the paging lambdas). */
class ItemHolder(@JvmField val value: Any?) {
    @JvmField val item: Any? = value
}

/**
 * A throttled click: the click held in [onClickState] (its latest value) runs unless it comes within
 * [intervalMillis] of the last one that ran.
 */
class ClickHandler(
    private val intervalMillis: Long,
    private val lastClickTime: MutableLongState,
    private val onClickState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue >= intervalMillis) {
            lastClickTime.longValue = now
            (onClickState.value as () -> Unit)()
        }
    }
}

/**
 * A click of one of two kinds: a throttled click that hands [key] to its handler, or a paging list's
 * retry of the load that failed.
 */
class ClickHandler2 private constructor(
    private val intervalMillis: Long,
    private val lastClickTime: MutableLongState?,
    private val onClick: ((Int) -> Unit)?,
    private val key: Int,
    private val items: LazyPagingItems<*>?,
) : () -> Unit {
    constructor(intervalMillis: Long, lastClickTime: MutableLongState, onClick: (Int) -> Unit, key: Int) :
        this(intervalMillis, lastClickTime, onClick, key, null)

    constructor(items: LazyPagingItems<*>) : this(0, null, null, 0, items)

    override fun invoke() {
        items?.retry()
        val last = lastClickTime ?: return
        val now = System.currentTimeMillis()
        if (now - last.longValue >= intervalMillis) {
            last.longValue = now
            onClick?.invoke(key)
        }
    }
}

/** A source of events, whose listeners [ClickableBase] joins. */
interface EventSource {
    interface Listener
}

/** What can be released when no longer needed. */
interface Disposable
