package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** 对分页数据流中每一页的元素逐个转换。 */
inline fun <T : Any, R : Any> Flow<PagingData<T>>.map(
    crossinline transform: (T) -> R,
): Flow<PagingData<R>> =
    map { pagingData -> pagingData.map { item -> transform(item) } }
