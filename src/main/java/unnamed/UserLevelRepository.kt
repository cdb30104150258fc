/*
 * Exposes the user and host level tables from the local database, and the statistics from the
 * session store, as flows. It also refreshes one role's levels from the network. refreshLevels
 * fetches the list, turns error responses into exceptions, sorts the result, and writes rows to
 * the database. The database flows then emit the new rows.
 */
package unnamed

import io.ktor.http.HttpMethod

import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserLevelRepository @Inject constructor(
	private val database: PlatformDatabase,
	private val api: ApiClient3,
	val scopeProvider: UserSessionManager,
) {
	val userLevels: Flow<List<LevelVO>> = database.level().getLevelsByType(UserRole.USER.value)
	val hostLevels: Flow<List<LevelVO>> = database.level().getLevelsByType(UserRole.HOST.value)
	val userStats: Flow<UserStatistics?> = scopeProvider.observeUserStore { it.statistics }
	val hostStats: Flow<UserStatistics?> = scopeProvider.observeUserStore { it.hostStatistics }
	
	suspend fun refreshLevels(role: UserRole) {
		val roleValue = role.value
		runCatching {
			val response: ApiResponse<List<LevelDto>> = withContext(Dispatchers.IO) {
				(api as ApiClientImpl).httpClient.requestApi(HttpMethod.Get, LevelTypeParams(roleValue), "api/api/v1/info/user_level2")
			}
			// The session-expired handler is told first, then the throw skips every later step.
			if (response.code == 1001) {
				SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
				throw SessionExpiredException(response.msg)
			}
			if (!response.isSuccess()) {
				throw ApiException(
					response.code,
					response.msg,
					if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
				)
			}
			response.data ?: throw ApiDataException("接口返回数据为空")
		}.recoverCatching { e ->
			if (e is CancellationException) throw e
			// Failures are logged and passed on to the caller; the stored levels stay as they are.
			Timber.tag("API").e(e)
			throw e.toAppException()
		}.onSuccess { levels ->
			val sorted = levels.sortedWith(LevelComparator())
			// Each row's upper bound is the exp of the level that follows it in sorted order. The
			// last level gets Long.MAX_VALUE. For example, sorted exps 0, 100 and 300 give bounds
			// 100, 300 and Long.MAX_VALUE.
			val mapped = sorted.mapIndexed { index, item ->
				val nextLevel = sorted.getOrNull(index + 1)
				TLevelEntity(roleValue, item.level, item.icon, item.name, item.exp, nextLevel?.exp ?: Long.MAX_VALUE)
			}
			database.level().insertLevels(mapped)
		}.getOrThrow()
	}
}
