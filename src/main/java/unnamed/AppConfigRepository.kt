/*
 * Fetches the app config bundle over HTTP, turns error responses into exceptions, and on success
 * writes each config section to the database. fetchAppConfig wraps the whole request in a Result,
 * so callers never see a thrown failure. persistAppConfig runs only after a successful fetch and
 * swallows its own per-section errors.
 */
package unnamed

import androidx.room.withTransaction
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 应用配置仓库
 *
 * 负责获取配置并持久化到数据库
 */
class AppConfigRepository @Inject constructor(
    private val apiClientProvider: PlatformHttpClient,
    val database: PlatformDatabase
) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * 获取配置数据
     */
    suspend fun fetchAppConfig(): Result<AppConfigBundle> {
        return runCatching {
            // The cast and the request run inside runCatching, so a failure in either becomes a
            // failed Result rather than a throw.
            val clientHolder = apiClientProvider as HttpClientHolder
            val response = withContext(Dispatchers.IO) {
                clientHolder.httpClient.fetchConfig<AppConfigBundle>(
                    options = ApiOptions.defaultOptions,
                    exchangeListRequest = ExchangeListRequest(flags = 0b1111100111),
                    route = "api/api/v1/common/config/app_config_get"
                )
            }
            // 1001：先交给会话处理器处理，再按失败返回
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // A showType of 2 selects an alert; any other value, including unknown ones, falls
                // back to a toast.
                val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                throw ApiException(response.code, response.message, showType)
            }
            // A successful response with null data is still treated as a failure.
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            // Every failure, including the session-expired one, is logged and rethrown as the
            // converted app exception, so the returned Result stays failed.
            LoggerHolder.logger.setTag("API").errorCause(it)
            throw ExceptionFactory.toAppException(it)
        }.onSuccess {
            persistAppConfig(it)
        }
    }


    /**
     * 持久化配置到数据库
     */
    suspend fun persistAppConfig(data: AppConfigBundle) {
        // 每个配置块使用独立事务，某一项保存失败不影响其余配置继续保存。
        LoggerHolder.logger.setTag("AppConfigUseCase").info(data.toString())
        runCatching {
            database.withTransaction {
                // When ossCredentials is null, nothing is saved for this section.
                data.ossCredentials?.let { OssCredentialsSaver(this@AppConfigRepository, it).save() }
            }
        }
        runCatching {
            database.withTransaction {
                database.saveBulletConfig(data.bulletConfig)
            }
        }
        runCatching {
            database.withTransaction {
                database.saveRankConfig(data.rankConfig)
            }
        }
        runCatching {
            database.withTransaction {
                database.saveServantConfig(data.servantConfig)
            }
        }
        runCatching {
            database.withTransaction {
                database.saveGiftConfig(data.giftConfig)
            }
        }
        runCatching {
            database.withTransaction {
                database.saveNoticeConfig(data.noticeConfig)
            }
        }
    }

}
