/*
 * Wraps a set of POST endpoints behind suspend functions. Each returns one typed model inside a
 * Result. Each method builds an optional request body, gets httpClient by casting the injected
 * ApiClient3 to ApiClientImpl, sends on Dispatchers.IO, then sorts the decoded ApiResponse on the
 * caller's dispatcher. Any non-cancellation failure is logged under the tag API and replaced by
 * its toAppException() form. The methods keep no state of their own besides client; they share the
 * global ErrorReporter and LoggerHolder.logger.
 */
package unnamed

import io.ktor.http.HttpMethod

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call here returns a Result and does not throw to the caller, except that each
 * rethrows coroutine cancellation. Each uses
 * HttpMethod.Post and the same response handling: 1001 first, then success, then everything
 * else.
 */
class ApiClient  
@Inject
constructor(val client: ApiClient3) {

    @JvmName("applyDoCash")
    suspend fun applyDoCash(user_account: DrawbackType, withdraw_account: String, withdraw_amount: Int): Result<ApplyDoCashModel> {
        // runCatching catches every Throwable, including coroutine cancellation raised in
        // withContext; cancellation is rethrown below so the caller stops.
        return runCatching {
            // user_account.v fills the first field; withdraw_account and withdraw_amount pass
            // through with no range check here, so a zero or negative amount is sent as given and
            // any rejection comes back through the else branch.
            val request = ApplyDoCashRequest(user_account.v, withdraw_account, withdraw_amount)
            // Requires the injected ApiConfig to be an ApiClientImpl. Any other implementation
            // fails this cast, and the ClassCastException ends up as a failed Result.
            val httpClient = (client as ApiClientImpl).httpClient
            // Only the send runs on Dispatchers.IO; withContext returns to the caller's dispatcher
            // before the when below runs, so showError is invoked from there rather than from an
            // IO thread.
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<ApplyDoCashModel>>(HttpMethod.Post, request, "api/api/v1/user/apply_do_cash")
            }
            when {
                // 1001: the server reports an error that is shown before failing
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                // A success response whose data is null still fails: it yields EmptyDataException,
                // which is then logged and converted in recoverCatching like any other error.
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        // type 2 selects ALERT; any other value, such as 0 or 1, falls to TOAST,
                        // and the ApiException carries the code and message alongside it.
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            // setTag runs on the shared logger just before log, so the entry is written under API;
            // t is logged before conversion, so the log shows the exception as raised.
            LoggerHolder.logger.log(t)
            // Throwing inside recoverCatching makes the returned Result a failure holding
            // t.toAppException() instead of t; if toAppException itself throws, that exception is
            // what the failure holds.
            throw t.toAppException()
        }
    }
    // Same flow as applyDoCash, with redPacketType.v and redPacketCode forming the body sent to
    // exchange_balance.
    suspend fun exchangeBalance(redPacketType: DrawbackType, redPacketCode: String): Result<ExchangeBalanceModel> {
        return runCatching {
            val request = ExchangeBalanceRequest(redPacketType.v, redPacketCode)
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<ExchangeBalanceModel>>(HttpMethod.Post, request, "api/api/v1/user/exchange_balance")
            }
            when {
                // 1001 is tested before isSuccess(), so this code always takes the show-and-fail
                // path whatever isSuccess() would report for it.
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    // ApiErrorException keeps only the message; the code is not stored, since on
                    // this path it is always 1001.
                    throw ApiErrorException(response.message)
                }
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            LoggerHolder.logger.log(t)
            throw t.toAppException()
        }
    }
    @JvmName("getDoCashAccount")
    suspend fun getDoCashAccount(): Result<DoCashAccountModel> {
        return runCatching {
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                // No arguments are taken, so send receives null as its request body; only the path
                // and the model type separate this from the other calls.
                httpClient.send<ApiResponse<DoCashAccountModel>>(HttpMethod.Post, null, "api/api/v1/user/get_do_cash_account")
            }
            when {
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                // For the account getters, an empty account still has to arrive as a non-null data
                // object, or the call fails with EmptyDataException.
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            LoggerHolder.logger.log(t)
            throw t.toAppException()
        }
    }
    suspend fun getExchangeList(type: DrawbackType): Result<ExchangeListModel> {
        return runCatching {
            // type.v is the only field of the body; the list arrives as a single ExchangeListModel
            // object, and null data fails as in the other methods.
            val request = ExchangeListRequest(type.v)
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<ExchangeListModel>>(HttpMethod.Post, request, "api/api/v1/user/get_exchange_list")
            }
            when {
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                // Only non-null data reaches the caller as a success value, so a successful Result
                // here always holds a model.
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            LoggerHolder.logger.log(t)
            throw t.toAppException()
        }
    }
    suspend fun getAgentProfit(limit: Int): Result<AgentProfitModel> {
        return runCatching {
            // limit is sent unchanged; a zero or negative value is not rejected locally and
            // reaches the server as given.
            val request = AgentProfitRequest(limit)
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<AgentProfitModel>>(HttpMethod.Post, request, "api/api/v1/agent/get_agent_profit")
            }
            when {
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                // Every failure from this branch and the ones around it leaves runCatching as an
                // exception, never as a partial model.
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        // The toast choice depends only on response.type, not on the code, so two
                        // errors with the same code can be shown differently.
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            LoggerHolder.logger.log(t)
            throw t.toAppException()
        }
    }
    // Like getDoCashAccount, this sends a null body; the path and the decoded RewardAccountModel
    // are the only differences.
    suspend fun getRewardAccount(): Result<RewardAccountModel> {
        return runCatching {
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<RewardAccountModel>>(HttpMethod.Post, null, "api/api/v1/user/get_reward_account")
            }
            when {
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            LoggerHolder.logger.log(t)
            throw t.toAppException()
        }
    }
    // Same null-body call as the other account getters, decoding CommissionAccountModel from
    // get_commission_account.
    suspend fun getCommissionAccount(): Result<CommissionAccountModel> {
        return runCatching {
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<CommissionAccountModel>>(HttpMethod.Post, null, "api/api/v1/user/get_commission_account")
            }
            when {
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        ToastType.ALERT
                    } else {
                        // TOAST is the fallback for every type except 2, including types the
                        // server may add later.
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            // Logging happens for every failure kind, including the 1001 case that has already
            // been shown through ErrorReporter.
            LoggerHolder.logger.log(t)
            throw t.toAppException()
        }
    }
    // Same null-body call as the other account getters, decoding PointAccountModel from
    // get_point_account.
    suspend fun getPointAccount(): Result<PointAccountModel> {
        return runCatching {
            val httpClient = (client as ApiClientImpl).httpClient
            val response = withContext(Dispatchers.IO) {
                httpClient.send<ApiResponse<PointAccountModel>>(HttpMethod.Post, null, "api/api/v1/user/get_point_account")
            }
            when {
                response.code == 1001 -> {
                    ErrorReporter.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                // A failed cast of client also ends up here as a failure, since it happens inside
                // runCatching before any request is sent.
                response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(response.code, response.message,
                    if (response.type == 2) {
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    })
            }
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { t ->
            LoggerHolder.logger.setTag("API")
            LoggerHolder.logger.log(t)
            // The caller's Result holds only the converted exception, so code reading it sees the
            // toAppException() type rather than the type that was thrown inside the block.
            throw t.toAppException()
        }
    }
}
