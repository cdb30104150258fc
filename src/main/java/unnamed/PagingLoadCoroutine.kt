/*
 * Writes one fetched page into the paging cache. On refresh it clears the old key and rows, then
 * stores the next page number under the mediator's cache key. Finally it maps every response item
 * to an ItemEntity and upserts the batch.
 */
package unnamed

import androidx.paging.LoadType

suspend fun PagingLoadCoroutine(
    loadType: LoadType,
    mediator: PagingMediator<*>,
    response: ListType<ResponseItem>
) {
    // A refresh drops the stored key and rows before the new page is written.
    if (loadType == LoadType.REFRESH) {
        mediator.cacheStore.deleteByKey(mediator.cacheKey)
        mediator.pagingDb.clearData(mediator.pageSize)
    }

    // The stored key is the response page plus one, so loading page 3 records 4 as the next page.
    val nextPage = response.page + 1
    mediator.cacheStore.insert(
        PageEntity(
            cacheKey = mediator.cacheKey,
            nextPage = nextPage
        )
    )

    // Tag, category, actor and keyword lists are each flattened to comma-joined strings.
    // publishTime is converted with TypeConverters.toText, and the mediator's pageSize fills the
    // second column.
    val entities = response.items.map { item ->
        val tagGroups = item.tagGroups
        val uploader = item.uploader
        ItemEntity(
            item.id,
            mediator.pageSize,
            item.title,
            item.cover,
            item.videoUrl,
            item.previewUrl,
            "",
            tagGroups.tags.joinToString(",") { it.name },
            tagGroups.categories.joinToString(",") { it.name },
            tagGroups.actors.joinToString(",") { it.name },
            item.description,
            item.duration,
            TypeConverters.toText(item.publishTime),
            item.source,
            item.language,
            uploader.id,
            uploader.name,
            item.region,
            item.quality,
            item.code,
            item.slug,
            item.views,
            item.status,
            item.keywords.joinToString(","),
            item.extra
        )
    }
    // Upsert overwrites an item already cached from an earlier page instead of adding a second
    // copy.
    mediator.pagingDb.upsertAll(entities)
}
