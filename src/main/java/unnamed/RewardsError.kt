package unnamed

/** A failure of the rewards flow; [Error] carries its message. */
interface RewardsError
