/*
 * Loads numbered pages for the Paging library through a supplied loader and turns each response
 * into a Page or an Error. An optional callback receives the page number that the server reports.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.jvm.internal.DefaultConstructorMarker

/** The same pager source under the name the Kotlin callers build it by. */
typealias PageSource<T> = PageLoadingSource<T>

class PageLoadingSource<T : Any>(
    val onPageLoaded: ((Int) -> Unit)?,
    val pageLoader: suspend (Int) -> ApiResponse<PagedResp<T>>
) : PagingSource<Int, T>() {

    constructor(pageLoader: suspend (Int) -> ApiResponse<PagedResp<T>>) : this(null, pageLoader)

    /** The form the Java callers use: bit 0 of [mask] leaves out [onPageLoaded]. */
    constructor(
        onPageLoaded: ((Int) -> Unit)?,
        pageLoader: suspend (Int) -> ApiResponse<PagedResp<T>>,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(if (mask and 1 != 0) null else onPageLoaded, pageLoader)

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        // A null key, which is also the case on refresh because getRefreshKey returns null, starts
        // from page 1.
        val page = params.key ?: 1

        return try {
            val response = pageLoader(page)

            // Code 1001 becomes an Error result here instead of a thrown exception, so the catch
            // below never sees it.
            if (response.code == 1001) {
                return PagingSource.LoadResult.Error(
                    throwable = ApiErrorException(response.msg)
                )
            }

            val body = response.data ?: return PagingSource.LoadResult.Error(
                Exception("response data is null")
            )

            val data = body.list

            onPageLoaded?.invoke(body.page)

            // For example, requesting page 2 of 5 and getting 20 items gives prevKey 1 and nextKey
            // 3. Page 5 gives nextKey null, and so does an empty list on any page.
            PagingSource.LoadResult.Page(
                data = data,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (data.isNotEmpty() && page != body.totalPages) page + 1 else null
            )
        } catch (e: Exception) {
            // Any other failure is rewrapped as a plain Exception that keeps only the mapped
            // message.
            PagingSource.LoadResult.Error(Exception(e.toAppException().message))
        }
    }
}
