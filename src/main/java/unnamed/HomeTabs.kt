package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** The tabs of the live home pager, in menu order. */
class HomeTabs(val tabs: List<TopMenuItem>) {
    val size: Int get() = tabs.size
    fun isEmpty(): Boolean = tabs.isEmpty()
    val titles: List<String> get() = tabs.map { it.name }
}

/** The live home pager's page content reads the same tabs under this name. */
typealias HomeTabsState = HomeTabs

/** LiveHomeScreen's state: the page the pager opens on, and its tabs ([itemList] as HomeUiActionFunction reads and builds it). */
data class ListUiState2(val initialPage: Int = 0, val tabs: HomeTabs = HomeTabs(emptyList())) {
    constructor(initialPage: Int, itemList: ImmutableList<TopMenuItem>) : this(initialPage, HomeTabs(itemList))
    @JvmField val itemList: ImmutableList<TopMenuItem> = tabs.tabs.toImmutableList()
}

/** What the live home title bar asks for, and what the nobility home (HomeScreenCompat) hands on: its overlay closed, the page settled, a cell tapped, back. */
sealed interface HomeAction {
    data object Search : HomeAction
    data object Rank : HomeAction
    data object GoLive : HomeAction
    data object DismissOverlay : HomeAction
    data class OnPageChange(val index: Int) : HomeAction
    data object OnPageClick : HomeAction
    data object Back : HomeAction
}

/** Whether the live home title bar shows the rank entry: the flag AppHomeScreen provides from its holder. */
val LocalLivePublishModifier get() = ProvidedLocals.tertiaryLocal
