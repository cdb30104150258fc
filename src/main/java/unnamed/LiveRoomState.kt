package unnamed

/** Where a live room stands: being set up before going live, live, or closed. */
enum class LiveRoomState { PREPARE, LIVING, CLOSED }
