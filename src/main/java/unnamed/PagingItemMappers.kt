package unnamed

/*
 * The item mappers of the paging collectors PagingDataMapCollector2 and 4, ClosureFlow
 * (PagingMapCollector.kt), PagingMapCollector5 and 6 and MappingCollector5: decompiled suspend lambdas (built with
 * the continuation the decompiler passed, null) whose bodies are not in the first commit. Each hands the item on as
 * it is, as PagingItemTransforms.kt's do; MapperWrapper applies its transform's own item mapper.
 */

/** The item mapper of PagingDataMapCollector2. */
class PagingItemMapLambda(continuation: Any? = null) : suspend (Any) -> Any {
    // Its body is not in the first commit: the item goes on unchanged.
    override suspend fun invoke(item: Any): Any = item
}

/** The item mapper of PagingTransformCollector (the ban list's, PlainFlowWrapper): PagingMapperC's row to user. */
class PagingItemMapper(continuation: Any? = null) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = PagingMapperC().invoke(item as ManagementEntity)
}

/** The owner of ClosureFlow's item mapper. */
class DetailGiftFlow {
    class DetailGiftCollector(continuation: Any? = null) : suspend (Any) -> Any {
        // Its body is not in the first commit: the item goes on unchanged.
        override suspend fun invoke(item: Any): Any = item
    }
}

/** The item mapper of PagingMapCollector5. */
object MapTransform : suspend (Any) -> Any {
    // Its body is not in the first commit: the item goes on unchanged.
    override suspend fun invoke(item: Any): Any = item
}

/** The item mapper of PagingDataMapCollector4, made anew for each item. */
class IoMapper<T, R> {
    // Its body is not in the first commit: the item goes on unchanged.
    @Suppress("UNCHECKED_CAST")
    fun map(item: T): R = item as R
}

/** PagingMapCollector6's mapper: applies its transform's item mapper to each item. */
class MapperWrapper(private val transform: PagingTransform, continuation: Any? = null) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = transform.itemMapper(item)
}

/** The holder of MappingCollector5's item transform. */
object PagingMappers {
    object ItemTransform : suspend (Any) -> Any {
        // Its body is not in the first commit: the item goes on unchanged.
        override suspend fun invoke(item: Any): Any = item
    }
}
