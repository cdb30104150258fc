package unnamed

/** The companion of [UnsignedByte]. */
class UnsignedByteCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)
