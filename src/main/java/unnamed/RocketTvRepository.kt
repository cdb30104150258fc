/*
 * Fetches rocket TV data and exposes two paged flows. fetchRocketTv calls the API on the IO
 * dispatcher and turns every failure into a logged app exception. recommendedFlow pages straight
 * from a PagingSourceFactory. trendingFlow adds a DatabaseRemoteMediator, which is given the
 * database and a PageLoader.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RocketTvRepository @Inject constructor(
    val remoteSource: ApiClient3,
    val database: PlatformDatabase
) {
    suspend fun fetchRocketTv(): Result<Any?> {
        return runCatching {
            val response = withContext(Dispatchers.IO) {
                sendApiRequest(
                    client = (remoteSource as HttpClientHolder).httpClient,
                    baseUrl = ApiOptions.DEFAULT,
                    apiPath = "api/api/v1/live/get_rocket_tv",
                )
            }
            // Code 1001 is reported before the call fails
            if (response.code == 1001) {
                ErrorReporter.instance().showError(response.message)
                throw ApiErrorException(response.message)
            }
            // Any other unsuccessful code becomes an ApiException, shown as an alert when showType
            // is 2 and as a toast otherwise.
            if (!response.isSuccess()) {
                throw ApiException(response.code, response.message, if (response.showType == 2) ToastType.ALERT else ToastType.TOAST)
            }
            // A successful response with null data also fails, so a success never holds null.
            val data = response.data ?: throw EmptyDataException("接口返回数据为空")
            data
        }.recoverCatching { th ->
            val logger = LoggerHolder.logger
            // The tag is set before each failure is logged. The error is then rethrown as an app
            // exception, so the Result stays a failure.
            logger.setTag("API")
            logger.d(th)
            throw CommonUtils.toAppException(th)
        }
    }

    val recommendedFlow: Flow<PagingData<Any>> = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = null,
        pagingSourceFactory = PagingSourceFactory(this, 0)
    ).flow

    @OptIn(ExperimentalPagingApi::class)
    val trendingFlow: Flow<PagingData<Any>> = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = null,
        remoteMediator = DatabaseRemoteMediator("trending", 1, database, PageLoader(this)),
        pagingSourceFactory = PagingSourceFactory(this, 1)
    ).flow
}
