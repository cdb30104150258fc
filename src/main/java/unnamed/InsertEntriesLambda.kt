/*
 * Saves goods and their combos to the local database. The goods are inserted first as entities.
 * Every combo of every item is then gathered into one list, tagged with its parent item's id, and
 * inserted in a second call.
 */
package unnamed

class InsertEntriesLambda(
    private val input: List<GoodsItem>,
    private val owner: GoodsLocalStore,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val cat = input.map {
            GoodsEntity(it.id, it.sort, it.sort, it.image, it.price, it.description, it.name, it.status, it.stock, it.unit)
        }
        owner.database.goodsDao()
            .insertEntries(cat)
        val combo = mutableListOf<GoodsCombo>()
        input.forEach { input ->
            val parentId = input.id
            val comboItems = input.combos.map {
                GoodsCombo(it.id, parentId, it.name, it.price, it.quantity, it.image)
            }
            combo.addAll(comboItems)
        }
        owner.database.goodsDao().insertCombos(combo)
    }
}
