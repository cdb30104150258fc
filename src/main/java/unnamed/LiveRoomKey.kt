package unnamed

/** What a room page hands on to be opened or done: a user's uid, a poster share … */
interface LiveRoomKey
