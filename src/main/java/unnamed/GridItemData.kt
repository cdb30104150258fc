package unnamed

/** One cell of a selectable grid (`LocalEntityLoader` fills it from the stored gifts; `GridStateHolder.selectedIds` holds the picked ids). */
data class GridItemData(@JvmField val id: Int, val title: String, val image: String, val order: Int)
