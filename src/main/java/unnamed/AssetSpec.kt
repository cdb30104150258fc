package unnamed

/** The immutable list the screens and flows hand on under this name (CartMapper builds it). */
typealias AssetSpec = kotlinx.collections.immutable.ImmutableList<Any?>
