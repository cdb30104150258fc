package unnamed

/** The chat input's open panel: none (the keyboard), the emoji panel or the gift panel (ChatViewModel's toggles). */
enum class InputMode { None, Emoji, Gift }
