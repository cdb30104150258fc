package unnamed

/** A level task's reward: ready to claim, already claimed, or not reached yet. */
enum class TaskStatus {
    UNCLAIMED, CLAIMED, LOCKED;

    /** RewardViewModel names the same status ClaimStatus, and LOCKED (not reached yet) NOT_MET. */
    companion object {
        @JvmField val NOT_MET = LOCKED
    }
}

typealias ClaimStatus = TaskStatus
