package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// The world ranking's parts that CharmRankState and WorldRankState hold.

/** One period's rows of a ranking (a CharmRankState's day, week or month). */
class ListHolder(val items: ImmutableList<Any?> = persistentListOf()) {
    fun list(): ImmutableList<Any?> = items
}

/** The wealth ranking of WorldRankState: the selected period and each period's rows, as CharmRankState holds the charm ranking. */
data class WealthRankState(
    val index: Int = 0,
    val day: ListHolder = ListHolder(),
    val week: ListHolder = ListHolder(),
    val month: ListHolder = ListHolder(),
)
