package unnamed

/** A list that Compose treats as stable (the banner pager's items). */
typealias StableList<T> = kotlinx.collections.immutable.ImmutableList<T>
