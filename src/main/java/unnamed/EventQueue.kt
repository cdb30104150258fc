package unnamed

/**
 * The PK battle's queue of pending UI steps ([MatchStore.eventQueue]): each step posted is run in the order
 * posted, one at a time; [clearState] drops the steps not yet run.
 */
class EventQueue {
    private val pending = ArrayDeque<() -> Unit>()
    private var running = false

    fun post(step: () -> Unit) {
        pending.addLast(step)
        // A step that posts another runs it after itself, not inside itself.
        if (running) return
        running = true
        try {
            while (pending.isNotEmpty()) pending.removeFirst().invoke()
        } finally {
            running = false
        }
    }

    fun clearState() = pending.clear()

    companion object {
        /** Hands [task] to the queue it was made for. */
        fun dispatch(task: RefreshEventTask) = task.queue.post(task::run)
    }
}

/** The ids of a battle's events still waiting and those already handled; a new session starts with both empty. */
class QueueState {
    val pendingEvents = mutableSetOf<String>()
    val handledEvents = mutableSetOf<String>()
}

/** The step that resets [queue] when its session is cleared ([RefreshTask]); [kind] tells which caller made it. */
class RefreshEventTask(val queue: EventQueue, private val kind: Byte) : Runnable {
    override fun run() = queue.clearState()
}
