/*
 * Serves goods categories from the local database and keeps them in step with the backend:
 * syncCategories fetches the remote list, maps it to GoodsCategory rows and saves them, and the
 * read methods return Result-wrapped values. Both network calls check responses the same way. Code
 * 1001 notifies the session handler, other unsuccessful codes become an ApiException, and a
 * missing payload becomes an EmptyDataException. Every error is then logged and rethrown through
 * wrapApiError.
 */
package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged

class CategoryRepository @Inject constructor(
    private val remoteService: ShopApiClient,
    private val database: PlatformDatabase,
) {

    // ========== 数据查询 ==========

    /**
     * 观察所有分类
     */
    val categoriesFlow = database.goodsCategoryDao().getCategoriesFlow().distinctUntilChanged()

    /** The props of each category, read from the backend (shop/get_toy_list). */
    val goodsSource = GoodsSource(remoteService)

    /** The props of one category, paged. */
    fun getEntriesAsync(categoryId: Int) = goodsSource.getGoodsPaging { categoryId }

    /**
     * 根据分类级别查询分类
     */
    suspend fun queryCategoriesByLevel(level: Int) = runCatching {
        // DAO failures are captured in the returned Result rather than thrown to the caller.
        database.goodsCategoryDao().queryCategoriesByLevel(level = level)
    }

    /**
     * 查询单个分类
     */
    suspend fun queryCategory(categoryId: Int) = runCatching {
        database.goodsCategoryDao().queryCategory(categoryId)
    }

    // ========== 数据同步 ==========

    /**
     * 从远程同步分类数据并保存到本地
     */
    suspend fun syncCategories() {
        val result = runCatching {
            val response = remoteService.getShopCategories()
            // 1001 状态码：先通知会话处理器，再抛出异常
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionException(response.message)
            }
            if (!response.isSuccess()) {
                // showType 2 maps to an alert, and every other value, including unknown ones,
                // falls back to a toast.
                val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                throw ApiException(response.code, response.message, showType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { error ->
            AppLogger.tag("API")
            AppLogger.log(error)
            // Throwing here turns the Result into a failure holding the wrapped error. The
            // getOrElse below then returns early, so a failed sync saves nothing and reports
            // nothing to the caller.
            throw wrapApiError(error)
        }.getOrElse { return }

        // Each remote item keeps only its id and name in the stored entity.
        val entities = result.map { category ->
            GoodsCategory(
                categoryId = category.id,
                name = category.name
            )
        }

        database.goodsCategoryDao().saveCategory(entities)
    }

    /**
     * 获取远程数据（不保存本地）
     */
    suspend fun fetchRemoteCategories(request: BuyGoodsRequest) = runCatching {
        // Sends the request through submitRecord and returns its data. Unlike syncCategories,
        // nothing is written to the database, and failures reach the caller as the Result.
        val response = remoteService.submitRecord(request)
        // 1001 状态码：先通知会话处理器，再抛出异常
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionException(response.message)
        }
        if (!response.isSuccess()) {
            val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
            throw ApiException(response.code, response.message, showType)
        }
        response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
    }.recoverCatching { error ->
        AppLogger.tag("API")
        AppLogger.log(error)
        throw wrapApiError(error)
    }
}
