package unnamed

/** Where a chat message of a live room goes: the public chat, the room's or the whole site's floating bullets, or to the anchor alone. */
enum class BulletMode { NORMAL, ROOM_BULLET, WORLD_BULLET, WHISPER }
