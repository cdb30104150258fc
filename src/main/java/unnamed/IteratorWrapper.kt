package unnamed

/** A read-only view of [iterator] ([LazyIterable] hands out a new one for each iteration). */
class IteratorWrapper<T>(private val iterator: Iterator<T>) : Iterator<T> by iterator
