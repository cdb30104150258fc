package unnamed

import kotlinx.collections.immutable.ImmutableList

// The gift list's filter and sections (ItemFilterFunction): who the list is for, a category with its gifts, the lazy
// steps of a section (filter, map, sort) and the section it builds. ItemFilterFunction built its map step as
// MappedFlow(sequence, transform); MappedFlow is a Flow of one source (MappedFlow.kt), so that call names MappedSequence.

/** Who a gift list is filtered for: the room's group (a category of group 0 shows in every group) and the viewer. */
class GiftFilterContext(@JvmField val groupId: Int, @JvmField val userId: String)

/** A stored category with its gifts. */
class GiftCategoryEntry(@JvmField val category: GiftCategory, @JvmField val gifts: List<GiftRow>)

/** The items of [source] for which [predicate] answers [sendWhen]. */
class FilterFlow<T>(
    private val source: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = source.filter { predicate(it) == sendWhen }.iterator()
}

/** [source]'s items through [transform] (MappedFlow is the Flow of MappedFlow.kt, so this step has its own name). */
class MappedSequence<T, R>(private val source: Sequence<T>, private val transform: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = source.map(transform).iterator()
}

object FlowOps {
    @JvmStatic fun <T> sortedWith(source: Sequence<T>, comparator: Comparator<in T>): Sequence<T> = source.sortedWith(comparator)
}

/** A stored gift as a row of the gift grid. */
class GiftRowMapper : (GiftRow) -> GiftGridRow {
    override fun invoke(row: GiftRow) = GiftGridRow(row.id, row.name, row.thumbUrl, row.sort)
}

/** A section's mapping step: each gift through [mapper]. */
class GiftRowTransform(private val mapper: GiftRowMapper) : (GiftRow) -> GiftGridRow {
    override fun invoke(row: GiftRow) = mapper(row)
}

/** The orders a section's gifts can take; the default is the stored sort. */
enum class GiftSortKeys { DEFAULT }

class GiftOrdering(private val key: GiftSortKeys) : Comparator<GiftGridRow> {
    override fun compare(a: GiftGridRow, b: GiftGridRow): Int = when (key) {
        GiftSortKeys.DEFAULT -> b.order.compareTo(a.order)
    }
}

/** A category section of the gift list: its header and its gifts. */
data class CategorySection(val header: CategoryHeader, val gifts: GiftList)
data class CategoryHeader(val id: Int, val name: String)
data class GiftList(val items: ImmutableList<*>)
