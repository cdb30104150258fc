package unnamed

/** An item that a list shows in its [order], highest first ([DescendingIntComparator]). */
open class OrderedItem(@JvmField val order: Int)
