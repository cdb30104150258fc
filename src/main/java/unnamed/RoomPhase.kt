package unnamed

/** The phases of the room's mining game: detecting, mining and the reveal. */
enum class RoomPhase { DETECTING, MINING, REVEAL }
