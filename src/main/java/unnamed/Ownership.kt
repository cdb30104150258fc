package unnamed

/** Whether a chat message is the user's own or someone else's. */
enum class Ownership { SELF, OTHERS }
