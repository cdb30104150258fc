package unnamed

/** Which lines a room's chat list drops: all, the gift lines, or the chat lines. */
enum class ClearType { ALL, GIFT, CHAT }
