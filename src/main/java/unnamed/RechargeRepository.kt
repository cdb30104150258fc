/*
 * Combines account data from the user session store, a Room-backed cache of charge items, and
 * three POST calls made through the account service's client. All three calls share one response
 * rule: code 1001 notifies the session-expiry handler and then fails, any other unsuccessful
 * response fails with an ApiCodeException, and missing data fails as empty. Every failure is then
 * logged and rethrown as an app exception by logError. Refreshing the goods list rewrites the
 * table that chargeItemsFlow watches, so its observers re-query both after a successful replace
 * and after a failed clear.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

class RechargeRepository @Inject constructor(
    private val accountService: AccountService,
    private val platformDatabase: PlatformDatabase,
    val userSessionManager: UserSessionManager,
) {

    /** 用户账户信息流 */
    val userInfoFlow = userSessionManager.observeUserStore { it.userAccount }

    /** The user's diamonds and points, as the shop home (StatusViewModel) shows them above its pages. */
    val primaryFlow = userInfoFlow.map { it?.balance ?: 0L }
    /**
     * Emits 0 when the session store holds no account, the same fallback the balance flow uses.
     */
    val tertiaryFlow = userInfoFlow.map { it?.coins ?: 0L }

    /** 代理充值联系方式流 */
    val agentContactWechatFlow = userSessionManager.observeUserStore { it.agentContactWechat }

    /** 代理群信息流 */
    val groupInfoFlow = userSessionManager.observeUserStore { it.groupsInfo }

    /** 充值列表 Room 本地缓存流 */
    val chargeItemsFlow = createFlow(
        (platformDatabase.chargeItemDao() as NetworkCache).db,
        false,
        arrayOf("t_charge_item"),
    ) { connection ->
        val statement = connection.prepare("SELECT * FROM t_charge_item")
        // Room's createFlow re-runs this query whenever t_charge_item is invalidated, so each
        // emission is a full snapshot of the table.
        try {
            val items = ArrayList<ChargeItem>()
            while (statement.step()) {
                // Columns are read by position, so the first three columns of t_charge_item, in
                // table order, must match the ChargeItem constructor order.
                items.add(ChargeItem(statement.getText(0), statement.getText(1), statement.getText(2)))
            }
            items
        } finally {
            // Closing in finally releases the statement even if stepping or reading a column
            // throws.
            statement.close()
        }
    }

    /**
     * 检查是否存在代理充值
     */
    suspend fun checkAgentRecharge(): Boolean {
        // Any failure, including a failed cast or network error, ends as false through
        // getOrDefault, so callers never see an exception here.
        return runCatching {
            // The client is reached through the implementation class; if the cast fails,
            // runCatching turns it into an ordinary failure.
            val client = (accountService as AccountServiceImpl).client
            val response = withContext(Dispatchers.IO) {
                client.callApi<ApiResponse<AgentRechargeInfo>>(
                    HttpMethod.Post, null, null, "api/api/v1/user/get_agent_recharge"
                )
            }
            // 1001 时先通知会话失效再抛出
            if (response.code == 1001) {
                // The handler is notified before throwing, so the session-expiry reaction happens
                // even though the caller only gets false.
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // For example, showType 2 gives ALERT, while 0 or any other value gives TOAST.
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiCodeException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }
            .recoverCatching { e -> logError(e) }
            .map { it.count() > 0 }
            .getOrDefault(false)
    }

    /**
     * 拉取最新用户账户信息
     */
    suspend fun fetchUserAccount(): Result<UserAccount> {
        return runCatching {
            val client = (accountService as AccountServiceImpl).client
            val response = withContext(Dispatchers.IO) {
                client.callApi<ApiResponse<UserAccount>>(
                    HttpMethod.Post, null, null, "/api/api/v1/user/get_user_account"
                )
            }
            // 1001 时先通知会话失效再抛出
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiCodeException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            logError(e)
        }.onSuccess { account ->
            runCatching { userSessionManager.withUserStore { copy(userAccount = account) } }
        }
    }

    /**
     * 拉取服务端充值列表（GOODS 接口），清空 chargeFlow 本地缓存后重新填充。
     * 失败时直接清空缓存，不回退。
     */
    suspend fun refreshRechargeGoods() {
        runCatching {
            val client = (accountService as AccountServiceImpl).client
            val response = withContext(Dispatchers.IO) {
                client.callApi<ApiResponse<List<RechargeGoods>>>(
                    HttpMethod.Post, null, null, "api/api/v1/recharge/recharge_goods"
                )
            }
            // 1001 时先通知会话失效再抛出
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiCodeException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            logError(e)
        }.onSuccess { list ->
            val items = list.map { item -> ChargeItem(item.id(), item.name(), item.price()) }
            // Clear and replaceAll share one transaction, so observers of the table never see it
            // empty between the two steps.
            val cacheDao = platformDatabase.chargeItemDao() as NetworkCache
            performInTransactionSuspending(cacheDao.db) {
                cacheDao.clear()
                cacheDao.replaceAll(items)
            }
        }.onFailure {
            val cacheDao = platformDatabase.chargeItemDao() as NetworkCache
            // On any failure the table is emptied instead of keeping the previous goods, and
            // chargeItemsFlow then emits an empty list.
            performSuspending(cacheDao.db, false, true) { connection ->
                val statement = connection.prepare("DELETE FROM t_charge_item")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    /**
     * 统一错误日志，并抛出转换后的异常
     */
    private fun logError(e: Throwable): Nothing {
        // The tag is set before logging so this entry is filed under API.
        LOG.setTag("API")
        LOG.d(e)
        // The return type is Nothing, so inside recoverCatching this throw always replaces the
        // original failure with the converted exception.
        throw CommonUtils.toAppException(e)
    }
}
