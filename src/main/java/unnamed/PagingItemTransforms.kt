package unnamed

/*
 * The item transforms that the paging collectors (PagingMapCollector2, 4, 7, 8 and 9) map each loaded item through:
 * decompiled suspend lambdas whose bodies are not in the first commit. Each hands the item on as it is, and
 * PagingTransform.Mapper applies the transform's own item mapper, as PagingMapCollector2 passes it.
 */

/** An item transform of PagingMapCollector4 and 7 (built with the continuation the decompiler passed, null). */
class PagingItemTransform(continuation: Any? = null) : suspend (Any) -> Any {
    // Its body is not in the first commit: the item goes on unchanged.
    override suspend fun invoke(item: Any): Any = item
}

/** The item mapper a PagingMapCollector2 maps through. */
class PagingTransform(val itemMapper: suspend (Any) -> Any) {
    /** Applies [itemMapper] to each item. */
    class Mapper(private val itemMapper: suspend (Any) -> Any) : suspend (Any) -> Any {
        override suspend fun invoke(item: Any): Any = itemMapper(item)
    }
}

/** The owner of PagingMapCollector8's item mapper. */
class PagingTransformer {
    inner class ItemMapper : suspend (Any) -> Any {
        // Its body is not in the first commit: the item goes on unchanged.
        override suspend fun invoke(item: Any): Any = item
    }
}

/** The holder of PagingMapCollector9's item transform. */
object PagingMapping {
    class ItemTransform(continuation: Any? = null) : suspend (Any) -> Any {
        // Its body is not in the first commit: the item goes on unchanged.
        override suspend fun invoke(item: Any): Any = item
    }
}
