package unnamed

// What SelectorSupplier's kinds read off their targets, which no file of the first commit declares.

/** Reads through to [delegate]'s current value (SelectorSupplier 7). */
class DelegatingSource(val delegate: RoomStateHolder<*>)

/** A value in a box (SelectorSupplier 10). */
class ValueBox(val value: Any?)

/** A holder whose [inner] part carries the payload (SelectorSupplier 12). */
class NestedHolder(val inner: Inner) {
    class Inner(val payload: Any?)
}

/** Something whose value is worked out when asked (SelectorSupplier 13 and 14). */
interface ResolvableNode { val value: Any? }
interface ResolvableScope { val value: Any? }

object ValueResolvers {
    fun resolve(node: ResolvableNode): Any? = node.value
    fun resolve(scope: ResolvableScope): Any? = scope.value
}

/** An image's tint; 0 draws it in grey (SelectorSupplier 21). */
class TintSpec(val tint: Long)

/** A friend's tag in a co-stream: the friend's [nickname] (SelectorSupplier 11 asks whether the viewer is among them). */
data class FriendTag(val nickname: String)
