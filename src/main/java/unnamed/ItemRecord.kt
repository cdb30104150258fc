package unnamed

/** What the room's share sheet is about (its type and page); nothing of it is read yet. */
class PageInfo

/** Where a shared asset came from. */
typealias RecordSource = String

/** An asset of the room's share sheet: where it came from, its id, name, cover and link. */
data class ItemRecord(
    val category: RecordSource,
    val assetId: String,
    val name: String,
    val cover: String,
    val link: String,
)

/** The share sheet's record tests, by kind: 13 matches every record (clearing the sheet). */
class ItemPredicate(private val kind: Int) : (ItemRecord) -> Boolean {
    override fun invoke(record: ItemRecord): Boolean = kind == 13
}

object ItemCollectionFactory {
    fun empty(): kotlinx.collections.immutable.PersistentList<ItemRecord> = kotlinx.collections.immutable.persistentListOf()
}
