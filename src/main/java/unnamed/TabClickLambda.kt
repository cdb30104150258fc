package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab's tap, by [kind]: 0 hands the tab's [index] to [onTabClick]; 16 scrolls [pagerState] to the page of the
 * tab tapped, in [scope].
 */
class TabClickLambda private constructor(
    private val kind: Byte,
    private val onTabClick: ((Int) -> Unit)?,
    private val index: Int,
    private val pagerState: PagerState?,
    private val scope: CoroutineScope?,
) : () -> Unit, (Int) -> Unit {
    constructor(onTabClick: (Int) -> Unit, index: Int, kind: Int) : this(kind.toByte(), onTabClick, index, null, null)
    constructor(kind: Byte, pagerState: PagerState, scope: CoroutineScope) : this(kind, null, 0, pagerState, scope)

    override fun invoke() = invoke(index)

    override fun invoke(page: Int) {
        if (kind == 16.toByte()) scope!!.launch { pagerState!!.animateScrollToPage(page) } else onTabClick!!(page)
    }
}

/** Whether the tab at [index] is the one [selectedIndex] names ([kind] 0). */
class SelectedTabState(private val kind: Int, private val index: Int, private val selectedIndex: Int) : () -> Boolean {
    override fun invoke(): Boolean = index == selectedIndex
}
