/*
 * Wraps each remote API call in one shared response check and returns the outcome as a Result, and
 * several methods then write the fetched data into the shared PlatformDatabase or the per-user
 * database. In every method the response code is checked first: 1001 notifies
 * SessionExpiredHandler and throws TokenExpiredException, any other non-success code throws
 * ApiException, and null data throws EmptyDataException. recoverCatching then logs the throwable
 * under the "API" tag and rethrows it converted by CommonUtils.toAppException, so a failed Result
 * carries that converted exception. Database writes run in onSuccess only after a successful
 * fetch, and an exception thrown by a write escapes the call instead of becoming a failed Result.
 */
package unnamed

import androidx.room.withTransaction
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.serialization.KSerializer

/**
 * Uses api for every network call, executor.withUserDb for writes into the signed-in user's
 * database, and database for the shared category table.
 */
class RemoteSyncRepository @Inject constructor(
    private val api: ShopApiClient,
    private val executor: UserSessionManager,
    private val database: PlatformDatabase
) {

    /**
     * Submits request and returns its data. A network exception, a code 1001, a non-success code
     * or a null data field all end up as a failed Result holding the converted exception.
     */
    suspend fun requestData(request: DataRequest): Result<RequestBatchResp> {
        return runCatching {
            val response = api.submitRequest(request)
            // 1001: the session has expired
            if (response.code == 1001) {
                // The handler is notified before the throw, so it runs even though the caller only
                // sees a failed Result.
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // Only showType 2 selects ALERT. For example, 0, 1 or any other value falls back
                // to TOAST.
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            // Because null data becomes EmptyDataException, a successful Result never holds null.
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            // Throwing inside recoverCatching replaces the original failure with the converted
            // one. Exceptions raised by api.submitRequest itself take this path too, not only the
            // ones thrown above.
            throw CommonUtils.toAppException(throwable)
        }
    }

    @JvmName("requestBatch") // the name LoadContinuation calls
    suspend fun requestBatch(coupon: CouponRequest): Result<CouponBatchResp> {
        // Same check-and-convert pipeline as requestData, applied to api.submitCoupon.
        return runCatching {
            val response = api.submitCoupon(coupon)
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
    }

    suspend fun requestCurrent(): Result<ActiveComboResp> {
        return runCatching {
            // Same pipeline with no request argument. The fetched combos are returned without any
            // database write.
            val response = api.getNumberCombos()
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
    }

    suspend fun requestList(): Result<List<NumberInfoResp>> {
        return runCatching {
            // Same pipeline. The list is returned as the server sent it, with nothing stored.
            val response = api.getMyNumbers()
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
    }

    @JvmName("syncToDatabase") // the name SuspendResultContinuation calls
    suspend fun syncToDatabase(): Result<List<ShopCategoryResp>> {
        // Fetches the shop categories with the same checks before anything is stored.
        val categoriesResult: Result<List<ShopCategoryResp>> = runCatching {
            val response = api.getShopCategories()
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
        // onSuccess returns the same Result unchanged, so callers get the fetched list whether or
        // not it was mapped. The write happens only when the fetch succeeded.
        return categoriesResult
            .onSuccess { categories ->
                val entities: List<GoodsCategory> = categories.map { cat -> GoodsCategory(cat.id, cat.name) }
                // The shared table is replaced wholesale by entities that keep only id and name,
                // so any other field of ShopCategoryResp is not stored.
                database.goodsCategoryDao().replaceAll(entities)
            }
    }

    /** The user's props of the category [categoryId] (SyncLoopCoroutine's chosen tab) replace that category's stored props. */
    suspend fun syncPage(categoryId: Int): Result<List<PropertyItem>> {
        val toysResult: Result<List<PropertyItem>> = runCatching {
            val response = api.getMyToys(categoryId)
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            val items = response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
            // Each raw JSON element is decoded with PropertyItemSerializer. A malformed element
            // fails the whole list, and that failure goes through the same logging and conversion
            // as an API error.
            items.map { propertyJson.decodeFromJsonElement(PropertyItemSerializer.INSTANCE as KSerializer<PropertyItem>, it) }
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
        // On success, the items are mapped with toUserToy(categoryId) and the stored props of this
        // category are replaced inside one user-database transaction, so the old rows are not left
        // half replaced.
        return toysResult
            .onSuccess { toys ->
                executor.withUserDb { db -> db.withTransaction { db.toyDao().replace(categoryId, toys.map { it.toUserToy(categoryId) }) } }
            }
    }

    /**
     * Fetches the categories of userId and stores them in two places: the user database first,
     * then the shared table.
     */
    suspend fun requestPage(userId: Int): Result<List<GoodsCategory>> {
        val categoriesResult: Result<List<GoodsCategory>> = runCatching {
            val response = api.getCategoriesByUser(UserIdRequest(userId))
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
        // The user-database write runs first, so if it throws, the shared insertAll is skipped.
        return categoriesResult
            .onSuccess { categories ->
                executor.withUserDb { it.replaceCategories(userId, categories) }
                // insertAll runs in its own transaction on the shared database and only adds rows,
                // unlike the replaceAll used by syncToDatabase.
                database.withTransaction { database.goodsCategoryDao().insertAll(categories) }
            }
    }

    /**
     * Submits activationRequest. ApiNothing still has to be non-null, because null data fails the
     * call with EmptyDataException.
     */
    suspend fun syncFiltered(userId: Int, activationRequest: PaymentRequest): Result<ApiNothing> {
        val activateResult: Result<ApiNothing> = runCatching {
            val response = api.submitPayment(activationRequest)
            // 1001: the session has expired
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw TokenExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { throwable ->
            val tree = AppLogger.tree
            tree.tag("API")
            tree.d(throwable)
            throw CommonUtils.toAppException(throwable)
        }
        return activateResult
            .onSuccess {
                // Only after the server accepts the payment is the original request, not the
                // response, saved in the user database under userId.
                executor.withUserDb { it.savePayment(activationRequest, userId) }
            }
    }
}
