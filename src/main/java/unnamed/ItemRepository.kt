/*
 * Provides two pagers and two single lookups on the remote API. Both pagers use a page size of 10
 * and differ only in the index passed to the source producer. Both lookups map the response the
 * same way: a code check, then the data or an error, with every throwable logged and converted
 * into a failed Result.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import atom.core.database.PlatformDatabase
import javax.inject.Inject

/**
 * Repository exposing paged data and single API lookups.
 */
class ItemRepository @Inject constructor(
  val remote: ApiService,
  val database: PlatformDatabase
) {
  /**
   * Returns a pager for primary configuration
   */
  fun createPrimaryPager(): Pager<Int, Any> {
    // Each call to the factory builds a new source (FlowProducerLambda), because Paging needs a fresh source
    // after every invalidation.
    return Pager(
      config = PagingConfig(
        pageSize = 10
      ),
      pagingSourceFactory = { FlowProducerLambda(this, 0).invoke() as PagingSource<Int, Any> }
    )
  }

  /**
   * Returns a pager for secondary configuration
   */
  fun createSecondaryPager(): Pager<Int, Any> {
    // Same as the primary pager, differing only in passing index 1 to FlowProducerLambda.
    return Pager(
      config = PagingConfig(
        pageSize = 10
      ),
      pagingSourceFactory = { FlowProducerLambda(this, 1).invoke() as PagingSource<Int, Any> }
    )
  }

  /**
   * Returns Result.success with non-null data; every thrown case ends as Result.failure holding
   * e.toAppException().
   */
  suspend fun fetchItem(id: Int): Result<Any?> {
    return try {
      val result = remote.submitAgentProfit(AgentProfitRequest(id))
      when {
        // 1001 marks maintenance: show the message, then fail
        result.code == 1001 -> {
          MessageQueue.getInstance().showError(result.message)
          throw XdMaintenanceException(result.message)
        }

        // A success with null data is still a failure, through EmptyDataException.
        result.isSuccess -> result.data
          ?: throw EmptyDataException("接口返回数据为空")

        else -> {
          throw ApiException(
            code = result.code,
            message = result.message,
            toastType = if (result.type == 2) {
              ToastType.ALERT
            } else {
              ToastType.TOAST
            }
          )
        }
      }.let { Result.success(it) }
    } catch (e: Throwable) {
      // runCatching catches the rethrown converted exception, so callers get a failure and never
      // an exception.
      runCatching {
        LogHolder.tag("API")
        LogHolder.d(e)
        throw e.toAppException()
      }
    }
  }

  /**
   * Mirrors fetchItem for the name search; both share the same code and error mapping.
   */
  suspend fun fetchByName(name: String): Result<Any?> {
    return try {
      val result = remote.searchGuild(SearchGuildRequest(name))
      when {
        // 1001 marks maintenance: show the message, then fail
        result.code == 1001 -> {
          MessageQueue.getInstance().showError(result.message)
          throw XdMaintenanceException(result.message)
        }

        result.isSuccess -> result.data
          ?: throw EmptyDataException("接口返回数据为空")

        else -> {
          throw ApiException(
            code = result.code,
            message = result.message,
            toastType = if (result.type == 2) {
              ToastType.ALERT
            } else {
              ToastType.TOAST
            }
          )
        }
      }.let { Result.success(it) }
    } catch (e: Throwable) {
      runCatching {
        LogHolder.tag("API")
        LogHolder.d(e)
        throw e.toAppException()
      }
    }
  }
}
