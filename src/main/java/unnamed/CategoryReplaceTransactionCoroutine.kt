/*
 * Replaces the categories matched by categoryId with the given list, mapping each item one-to-one
 * into a CategoryEntity. An empty data list leaves only the deletion.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun CategoryReplaceTransactionCoroutine(
    database: UserDatabase,
    categoryId: Int,
    data: List<CategoryItem>
) {
    // Delete runs before insert. If this is called outside CategoryReplaceCoroutine's transaction
    // and the insert fails, the deleted rows stay gone.
    database.databaseInterface().deleteCategories(categoryId)
    database.databaseInterface().insertCategories(
        data.map { item ->
            CategoryEntity(
                id = item.id,
                parentId = item.parentId,
                name = item.name,
                sort = item.sort,
                count = item.count,
                type = item.type,
                icon = item.icon,
                cover = item.cover,
                created = item.created,
                updated = item.updated
            )
        }
    )
}
