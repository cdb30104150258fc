/*
 * Rebuilds the cached black list for one page of users. On a refresh it first deletes the stored
 * page keys for the mediator's cache key and every history row of the black-list type, so the new
 * first page replaces the old cache instead of adding to it. On any load type it then saves the
 * next page key and writes each user as a history row.
 */
package unnamed

import androidx.paging.LoadType

class BlackListRefreshAction(
    private val loadType: LoadType,
    private val mediator: BlackListMediator,
    private val currentPageData: ListType<BasicUser>,
    private val pagedList: List<BasicUser>
) {
    suspend operator fun invoke() {
        if (loadType == LoadType.REFRESH) {
            mediator.database.pageKeyDao().deleteByAccount(mediator.cacheKey)
            mediator.database.historyDao().deleteByType(type = UserListType.BLACK_LIST.value)
        }
        // The next key is only set while pages remain: page 2 of 5 gives 3, while page 5 of 5
        // gives null, which stores the end of the list.
        val nextKey = (currentPageData.page + 1).takeIf { currentPageData.page < currentPageData.totalPage }
        mediator.database.pageKeyDao().insert(PageEntity(mediator.cacheKey, null, nextKey))
        mediator.database.historyDao().insertAll(pagedList.map { user ->
            DeviceIdQuery(
                type = UserListType.BLACK_LIST.value,
                account = mediator.account,
                userId = user.userId,
                nickname = user.nickname,
                primaryIconUrl = user.avatarUrl,
                description = user.description,
                fansNum = user.fansNum,
                iconUrl = "",
                levelUrl = "",
                state = "",
            )
        })
        return
    }
}
