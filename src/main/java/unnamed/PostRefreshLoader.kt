/*
 * Stores one loaded page for a thread. On refresh it first deletes that thread's keys and calls
 * fetchThread, then records the next key and saves the mapped items.
 */
package unnamed

import androidx.paging.LoadType

suspend fun postRefreshLoader(
    loadType: LoadType,
    remoteKeyDao: CacheStore,
    remoteMediator: RemoteMediator2,
    postDao: ThreadPagingRepository,
    response: ListType<ThreadItem>
) {
    val threadId = remoteMediator.threadId

    if (loadType == LoadType.REFRESH) {
        remoteKeyDao.deleteByThreadId(threadId)
        postDao.fetchThread()
    }

    // A response for page 3 stores 4 as the next key.
    val nextKey = response.page + 1

    remoteKeyDao.insertRemoteKey(
        PageEntity(
            threadId = threadId,
            nextKey = nextKey
        )
    )

    val posts = response.items.map { PostMapper.toPostEntity(it, 1) }

    postDao.saveFiles(
        posts
    )
}
