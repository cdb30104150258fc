package unnamed

/** A level task's reward: ready to claim, already claimed, or not reached yet. */
enum class TaskStatus { UNCLAIMED, CLAIMED, LOCKED }
