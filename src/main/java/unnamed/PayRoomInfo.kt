package unnamed

/** The viewer's passes into paid rooms, as the pay dialog offers them: one-time, month and lifetime passes left. */
data class PayRoomInfo(val onetimeCount: Int = 0, val monthCount: Int = 0, val foreverCount: Int = 0)
