/*
 * Saves the whole category list to the database in one saveAll call.
 */
package unnamed

class LoadListCoroutine(
    private val database: DatabaseImpl,
    private val list: List<GoodsCategory>,
) {
    suspend operator fun invoke(
    ) {
        database.saveAll(list)
    }
}
