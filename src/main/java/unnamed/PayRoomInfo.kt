package unnamed

/** The prices of the passes into a paid room, as the pay dialog offers them: one-time, month and lifetime. */
data class PayRoomInfo(val onetimeCount: Int = 0, val monthCount: Int = 0, val foreverCount: Int = 0)
