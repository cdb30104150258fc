/*
 * Runs a list of suspend handlers in order over one shared value. handle resets the cursor and
 * starts the run, each handler receives this iterator and the current value, and the final value
 * is returned.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FlowIterator(owner: Any, val handlers: List<suspend (Any?, Any?) -> Any?>, var value: Any?, val context: CoroutineContext) : ScopedOwner(owner) {
  var index: Int = 0

  override suspend fun handle(value: Any?): Any? {
    index = 0
    this.value = value
    return load()
  }

  override fun reset() {
    index = -1
  }

  override fun current(): Any? = value

  override val coroutineContext: CoroutineContext
    get() = context

  override suspend fun load(): Any? {
    val position = index
    if (position < 0) return value
    if (position >= handlers.size) {
      index = -1
      return value
    }
    return invokeNext()
  }

  override suspend fun store(value: Any?): Any? {
    this.value = value!!
    return load()
  }

  suspend fun invokeNext(): Any? {
    while (true) {
      val position = index
      if (position == -1) break
      if (position >= handlers.size) {
        index = -1
        break
      }
      val handler = handlers[position]
      // Because the index moves forward before the call, a handler that calls load or store goes
      // on to the next handler, and reset stops the loop once the current handler returns.
      index = position + 1
      val subject = value
      handler.invoke(this, subject)
    }
    return value
  }
}
