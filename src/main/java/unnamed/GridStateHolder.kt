package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** A picking grid's state: its cells and the ids picked among them (CheckOwner.gridState; LazyGridItemContent shows it). */
data class GridStateHolder(
    @JvmField val items: ImmutableList<GridItemData> = persistentListOf(),
    @JvmField val selectedIds: Set<Int> = emptySet(),
)
